/*
 * Renders each unit-test bean as one row that contains six nested vertical lists, one for each
 * question group type0 to type5. Each group uses one of three child adapter kinds and its own
 * click listener. Every bind rebuilds all six child adapters. The latest bean and the last two
 * child adapters are kept in fields. getEdit reads those fields to gather the typed answers of the
 * two groups that use RecycleUnitTestOneChildAdapter, so it reflects only the most recently bound
 * row.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishUnitTestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Show:单元测试适配器
 */
public class RecycleUnitTestAdapter extends RecyclerView.Adapter<RecycleUnitTestAdapter.MyHolder> {
    private Context context;
    private List<EnglishUnitTestBean> list;
    private LayoutInflater inflater;
    private View view;
    /**
     * Overwritten on every bind, so it always holds the bean at the last position bound. getEdit
     * depends on it.
     */
    private EnglishUnitTestBean englishUnitTestBean;
    private RecycleMemoryTestCommonOneChildAdapter.MemoryCommonOneClickListener childItemOnClick;
    /**
     * Shared by the type4 and type5 groups, the two that use RecycleUnitTestOneChildAdapter.
     */
    private RecycleUnitTestOneChildAdapter.UnitTestOneClickListener childItemOnClickThree;//编辑题监听
    private RecycleMemoryTestCommonTwoChildAdapter.MemoryCommonTwoClickListener childItemOnClickTwo;
    /**
     * Holds the type4 child adapter from the latest bind, read by getEdit.
     */
    private RecycleUnitTestOneChildAdapter commonFiveChildAdapter;
    /**
     * Holds the type5 child adapter from the latest bind, read by getEdit.
     */
    private RecycleUnitTestOneChildAdapter commonSixChildAdapter;
    /**
     * Handed to all six child adapters as their base item click listener.
     */
    private BaseRecylerAdapter.ItemClickListener baseItemClick;

    public RecycleUnitTestAdapter(Context context, List<EnglishUnitTestBean> list, RecycleMemoryTestCommonOneChildAdapter.MemoryCommonOneClickListener childItemOnClick,
                                  RecycleMemoryTestCommonTwoChildAdapter.MemoryCommonTwoClickListener childItemOnClickTwo, RecycleUnitTestOneChildAdapter.UnitTestOneClickListener childItemOnClickThree, BaseRecylerAdapter.ItemClickListener baseItemClick) {
        this.context = context;
        this.list = list;
        this.childItemOnClick = childItemOnClick;
        this.childItemOnClickTwo = childItemOnClickTwo;
        this.childItemOnClickThree = childItemOnClickThree;
        this.baseItemClick = baseItemClick;
        inflater = LayoutInflater.from(context);
    }

    /**
     * An inner, non-static holder, so each instance keeps a reference to this adapter.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private RecyclerView recycle_yingyihan, recycle_hanyiying, recycle_xuanhanyu
                , recycle_xuanyingyu, recycle_xieyingyu, recycle_kanhanyu;

        public MyHolder(View view) {
            super(view);
            recycle_yingyihan = (RecyclerView) view.findViewById(R.id.recycle_yingyihan);
            recycle_hanyiying = (RecyclerView) view.findViewById(R.id.recycle_hanyiying);
            recycle_xuanhanyu = (RecyclerView) view.findViewById(R.id.recycle_xuanhanyu);
            recycle_xuanyingyu = (RecyclerView) view.findViewById(R.id.recycle_xuanyingyu);
            recycle_xieyingyu = (RecyclerView) view.findViewById(R.id.recycle_xieyingyu);
            recycle_kanhanyu = (RecyclerView) view.findViewById(R.id.recycle_kanhanyu);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is not attached to the parent; RecyclerView adds the view itself.
        view = inflater.inflate(R.layout.list_item_english_unit_test_main, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The holder is never returned to the recycle pool, so a holder and its six nested
        // adapters are not reused for other positions.
        holder.setIsRecyclable(false);
        englishUnitTestBean = list.get(position);
        // type0 and type1 both use RecycleMemoryTestCommonOneChildAdapter with page 0 and
        // childItemOnClick.
        RecycleMemoryTestCommonOneChildAdapter yingyihanAdapter = new RecycleMemoryTestCommonOneChildAdapter<>(context, englishUnitTestBean.getType0(), 0, baseItemClick, childItemOnClick);
        LinearLayoutManager yingyihanManager = new LinearLayoutManager(context);
        yingyihanManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recycle_yingyihan.setLayoutManager(yingyihanManager);
        holder.recycle_yingyihan.setAdapter(yingyihanAdapter);

        RecycleMemoryTestCommonOneChildAdapter hanyiyingAdapter = new RecycleMemoryTestCommonOneChildAdapter<>(context, englishUnitTestBean.getType1(), 0, baseItemClick, childItemOnClick);
        LinearLayoutManager hanyiyingManager = new LinearLayoutManager(context);
        hanyiyingManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recycle_hanyiying.setLayoutManager(hanyiyingManager);
        holder.recycle_hanyiying.setAdapter(hanyiyingAdapter);

        // type2 and type3 use RecycleMemoryTestCommonTwoChildAdapter with childItemOnClickTwo.
        RecycleMemoryTestCommonTwoChildAdapter xuanhanyuAdapter = new RecycleMemoryTestCommonTwoChildAdapter<>(context, englishUnitTestBean.getType2(), 0, baseItemClick, childItemOnClickTwo);
        LinearLayoutManager xuanhanyuManager = new LinearLayoutManager(context);
        xuanhanyuManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recycle_xuanhanyu.setLayoutManager(xuanhanyuManager);
        holder.recycle_xuanhanyu.setAdapter(xuanhanyuAdapter);

        RecycleMemoryTestCommonTwoChildAdapter xuanyingyuAdapter = new RecycleMemoryTestCommonTwoChildAdapter<>(context, englishUnitTestBean.getType3(), 0, baseItemClick, childItemOnClickTwo);
        LinearLayoutManager xuanyingyuManager = new LinearLayoutManager(context);
        xuanyingyuManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recycle_xuanyingyu.setLayoutManager(xuanyingyuManager);
        holder.recycle_xuanyingyu.setAdapter(xuanyingyuAdapter);

        // type4 and type5 use RecycleUnitTestOneChildAdapter. Unlike the other four, these
        // adapters are stored in fields so their entered text can be read back.
        commonFiveChildAdapter = new RecycleUnitTestOneChildAdapter<>(context, englishUnitTestBean.getType4(), 0, baseItemClick, childItemOnClickThree);
        LinearLayoutManager xieyingyuManager = new LinearLayoutManager(context);
        xieyingyuManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recycle_xieyingyu.setLayoutManager(xieyingyuManager);
        holder.recycle_xieyingyu.setAdapter(commonFiveChildAdapter);

        commonSixChildAdapter = new RecycleUnitTestOneChildAdapter<>(context, englishUnitTestBean.getType5(), 0, baseItemClick, childItemOnClickThree);
        LinearLayoutManager kanhanyuManager = new LinearLayoutManager(context);
        kanhanyuManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recycle_kanhanyu.setLayoutManager(kanhanyuManager);
        holder.recycle_kanhanyu.setAdapter(commonSixChildAdapter);
    }


    @Override
    public int getItemCount() {
        // One row per bean. An empty list shows nothing, and binding never runs.
        return list.size();
    }

    /**
     * 返回Edittext 数据
     **/
    public List<String> getEdit() {
        // Needs at least one earlier bind: before that, the bean and both adapter fields are null.
        // Text is read by index, all of the type4 group first and then all of the type5 group. For
        // example, 3 and 2 entries give a list of 5, where indices 0 to 2 come from type4 and 3 to
        // 4 come from type5.
        List<String> editList = new ArrayList<>();
        for (int j = 0; j < englishUnitTestBean.getType4().size(); j++) {
            editList.add(commonFiveChildAdapter.getEditText(j));
        }
        for (int k = 0; k < englishUnitTestBean.getType5().size(); k++) {
            editList.add(commonSixChildAdapter.getEditText(k));
        }
        return editList;
    }
}

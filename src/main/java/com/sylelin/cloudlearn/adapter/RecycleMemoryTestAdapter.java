/*
 * Shows an outer list with one row per EnglishMemoryTestBean, where each row holds four nested
 * vertical RecyclerViews. The nested lists are filled from the bean's getType0 to getType3 lists.
 * The first two use RecycleMemoryTestCommonOneChildAdapter and share childItemOnClick, while the
 * last two use RecycleMemoryTestCommonTwoChildAdapter and share childItemOnClickTwo. All four also
 * share baseItemClick. New child adapters and layout managers are built on every bind.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestBean;

import java.util.List;

public class RecycleMemoryTestAdapter extends RecyclerView.Adapter<RecycleMemoryTestAdapter.MyHolder> {
    private Context context;
    private List<EnglishMemoryTestBean> list;
    private LayoutInflater inflater;
    /**
     * Holds only the most recently inflated row view and is overwritten on each
     * onCreateViewHolder.
     */
    private View view;
    private BaseRecylerAdapter.ItemClickListener baseItemClick;

    private RecycleMemoryTestCommonOneChildAdapter.MemoryCommonOneClickListener childItemOnClick;
    private RecycleMemoryTestCommonTwoChildAdapter.MemoryCommonTwoClickListener childItemOnClickTwo;

    public RecycleMemoryTestAdapter(Context context, List<EnglishMemoryTestBean> list, RecycleMemoryTestCommonOneChildAdapter.MemoryCommonOneClickListener childItemOnClick, RecycleMemoryTestCommonTwoChildAdapter.MemoryCommonTwoClickListener childItemOnClickTwo, BaseRecylerAdapter.ItemClickListener baseItemClick) {
        this.context = context;
        this.list = list;
        this.childItemOnClick = childItemOnClick;
        this.childItemOnClickTwo = childItemOnClickTwo;
        this.baseItemClick = baseItemClick;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with its parent for layout params but not attached, since
        // RecyclerView attaches it itself.
        view = inflater.inflate(R.layout.list_item_english_memory_test_main, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Marks the holder not recyclable, so RecyclerView does not reuse it for another position.
        // Each bind still replaces all four child adapters.
        holder.setIsRecyclable(false);
        EnglishMemoryTestBean bean = list.get(position);
        //英译汉
        RecycleMemoryTestCommonOneChildAdapter yingyihanAdapter = new RecycleMemoryTestCommonOneChildAdapter(context, bean.getType0(), 0, baseItemClick,childItemOnClick);
        LinearLayoutManager yingyihanManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        // Each nested list gets its own LinearLayoutManager, because a layout manager can serve
        // only one RecyclerView. The 0 passed to every child adapter is their layout id argument.
        holder.recycle_yingyihan.setLayoutManager(yingyihanManager);
        holder.recycle_yingyihan.setAdapter(yingyihanAdapter);
        //汉译英
        RecycleMemoryTestCommonOneChildAdapter hanyiyingAdapter = new RecycleMemoryTestCommonOneChildAdapter(context, bean.getType1(), 0, baseItemClick,childItemOnClick);
        LinearLayoutManager hanyiyingManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        holder.recycle_hanyiying.setLayoutManager(hanyiyingManager);
        holder.recycle_hanyiying.setAdapter(hanyiyingAdapter);
        //选择汉译英
        RecycleMemoryTestCommonTwoChildAdapter xuanhanyuAdapter = new RecycleMemoryTestCommonTwoChildAdapter(context, bean.getType2(), 0, baseItemClick,childItemOnClickTwo);
        LinearLayoutManager xuanhanyuManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        holder.recycle_xuanhanyu.setLayoutManager(xuanhanyuManager);
        holder.recycle_xuanhanyu.setAdapter(xuanhanyuAdapter);
        //选择英译汉
        RecycleMemoryTestCommonTwoChildAdapter xuanyingyuAdapter = new RecycleMemoryTestCommonTwoChildAdapter(context, bean.getType3(), 0, baseItemClick,childItemOnClickTwo);
        LinearLayoutManager xuanyingyuManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        holder.recycle_xuanyingyu.setLayoutManager(xuanyingyuManager);
        holder.recycle_xuanyingyu.setAdapter(xuanyingyuAdapter);

    }

    @Override
    public int getItemCount() {
        // The list reference stored by the constructor is read directly, so the count follows any
        // changes the caller makes to that list once the adapter is notified.
        return list.size();
    }

    /**
     * Caches the four nested RecyclerViews so onBindViewHolder can attach adapters without
     * repeating view lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private RecyclerView recycle_yingyihan;
        private RecyclerView recycle_hanyiying;
        private RecyclerView recycle_xuanhanyu;
        private RecyclerView recycle_xuanyingyu;

        public MyHolder(View view) {
            super(view);
            recycle_yingyihan = (RecyclerView) view.findViewById(R.id.recycle_yingyihan);
            recycle_hanyiying = (RecyclerView) view.findViewById(R.id.recycle_hanyiying);
            recycle_xuanhanyu = (RecyclerView) view.findViewById(R.id.recycle_xuanhanyu);
            recycle_xuanyingyu = (RecyclerView) view.findViewById(R.id.recycle_xuanyingyu);
        }
    }
}

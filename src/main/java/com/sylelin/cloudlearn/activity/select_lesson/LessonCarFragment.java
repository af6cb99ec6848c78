/*
 * Shows the lesson cart as a list and lets the user tick rows, change quantities, delete rows and
 * go on to checkout. loadData fetches the whole cart and hands the rows both to lessonCarBeanList
 * and to the base class's onLoadSuccess, so the fragment and the adapter each hold the rows in the
 * same order. Selection lives in each bean's chosen flag; every path that changes a flag, a
 * quantity or the rows then calls statistics to redraw the footer totals. Each network call goes
 * through the Retrofit instance of the hosting ShoppingCarActivity, so the fragment only works
 * attached to that activity. An error code of 1 in any answer is passed to noLogin.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.gift_shopping.ShoppingCarActivity;
import com.sylelin.cloudlearn.adapter.RecyclerShoppingCarAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonCarBean;
import com.sylelin.cloudlearn.beans.structure.LessonCarListStructure;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives row callbacks from the adapter (tick, plus, minus, delete, click) as well as clicks on
 * the select-all box and the checkout area.
 */
public class LessonCarFragment extends BaseListFragment implements View.OnClickListener, RecyclerShoppingCarAdapter.GiftShoppingCarItemClickListener {

    @BindView(R.id.ck_all)
    CheckBox ckAll;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.tv_show_price)
    TextView tvHejijine;
    @BindView(R.id.tv_settlement)
    TextView tvXuanZhongShuLiang;
    @BindView(R.id.swipe_target)
    RecyclerView listShoppingCart;

    @BindView(R.id.ll_count)
    LinearLayout llCount;
    /**
     * Set in onViewCreated and used only to show the empty-selection toast.
     */
    Context appContext;
    /*购物车的列表*/
    private List<LessonCarBean> lessonCarBeanList = new ArrayList<>();
    /**
     * Both totals are reset and rebuilt from the rows on every statistics call, never added to
     * between calls.
     */
    private double totalPrice = 0;
    private int totalCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_car, container, false);
        ButterKnife.bind(this, view);
        isPrepared = true;
        // currentPage is passed into the adapter by setAdapter, so it must be set before that
        // call.
        currentPage = 3;
        // The adapter starts with an empty list; rows reach it later through onLoadSuccess.
        setAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appContext = getContext();
        setOnClickListene();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Unticks every row currently held, unchecks the select-all box and recomputes, so the
        // footer reads zero after a refresh.
        for (int i = 0; i < lessonCarBeanList.size(); i++) {
            lessonCarBeanList.get(i).setChoosed(false);
        }
        ckAll.setChecked(false);
        adapter.notifyDataSetChanged();
        statistics();
    }

    private void setOnClickListene(){
        ckAll.setOnClickListener(this);
        llCount.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ck_all:
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // holds the new state here. With an empty cart no flag changes, but statistics
                // still runs and shows zero.
                if (lessonCarBeanList.size() != 0) {
                    if (ckAll.isChecked()) {
                        for (int i = 0; i < lessonCarBeanList.size(); i++) {
                            lessonCarBeanList.get(i).setChoosed(true);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < lessonCarBeanList.size(); i++) {
                            lessonCarBeanList.get(i).setChoosed(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                statistics();
                break;
            case R.id.ll_count:
                // Collects the ids of the ticked rows in list order; for example, rows A (ticked),
                // B, C (ticked) give {A, C}.
                String[] ids = new String[getSelectIdList().size()];
                for(int i=0;i<getSelectIdList().size();i++){
                    ids[i] = getSelectIdList().get(i);
                }
                // With nothing ticked no request is sent, and only the toast appears.
                if(ids.length>0){
                    ((ShoppingCarActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).partialClearingLessonCar(ids )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread(
                            ))
                            .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    // The chosen ids go to the server first, and the order screen
                                    // opens only once the server confirms.
                                    if(baseBean.getSuccess()){
                                        Intent intent = new Intent(getActivity(), Lesson_OrderActivity.class);//跳转到进入订单
                                        startActivity(intent);
                                        setActivityInAnim();
                                    }else if(baseBean.getErrorCode()==1){
                                        noLogin(baseBean.getKill());
                                    }
                                }
                            });
                }else{
                    Toast.makeText(appContext, "请选择要购买的课程", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void checkGroup(int pos, Object bean) {
        // Flips the tapped row's flag, then syncs the select-all box. For example, with three rows
        // and two ticked, ticking the third makes isAllCheck true and checks the box; unticking
        // any row clears it.
        LessonCarBean lessonCarBean = (LessonCarBean) bean;
        if (lessonCarBean.isChoosed()) {
            lessonCarBean.setChoosed(false);
        } else {
            lessonCarBean.setChoosed(true);
        }
        if (isAllCheck())
            ckAll.setChecked(true);
        else
            ckAll.setChecked(false);
        adapter.notifyDataSetChanged();
        statistics();
    }


    /**
     * 判断是否全选
     */

    private boolean isAllCheck() {
        // Returns true for an empty list, since no row fails the test.
        for (LessonCarBean group : lessonCarBeanList) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    /**
     * 获取选中条目的id
     */
    private List<String> getSelectIdList() {
        List<String> idList = new ArrayList<>();
        for (LessonCarBean lessonCarBean : lessonCarBeanList) {
            if (lessonCarBean.isChoosed()){
                idList.add(lessonCarBean.getId());
            }
        }
        return idList;
    }

    /**
     * 统计操作
     * 1.先清空全局计数器<br>
     * 2.遍历所有的子元素,只要是被选中状态的,就进行相关的计算操作<br>
     * 3.给底部的textView进行数据填充
     */
    public void statistics() {
        // totalCount counts ticked rows, not units. For example, ticked rows with count 2 at 15.5
        // and count 1 at 10 give totalCount 2 and totalPrice 41.0, shown as "¥ 41.0金币" and "(2)".
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < lessonCarBeanList.size(); i++) {
            LessonCarBean group = lessonCarBeanList.get(i);
            if (group.isChoosed()) {
                totalCount++;
                totalPrice += group.getProductCount() * group.getSalePrice();
            }
        }
        tvHejijine.setText("¥ " + totalPrice + "金币");
        tvXuanZhongShuLiang.setText("(" + totalCount + ")");
    }

    @Override
    public void doIncrease(int groupPosition, View showCountView, Object bean) {
        LessonCarBean lessonCarBean = (LessonCarBean) bean;
        // The new count is sent to the server, but the local count and the footer change at once,
        // whatever the server answers.
        int currentCount = lessonCarBean.getProductCount();
        currentCount++;
        upDateLessonCount(currentCount,bean);
        lessonCarBean.setProductCount(currentCount);
        ((TextView) showCountView).setText(currentCount + "");
        adapter.notifyDataSetChanged();
        statistics();
    }

    @Override
    public void doDecrease(int groupPosition, View showCountView, Object bean) {
        LessonCarBean lessonCarBean = (LessonCarBean) bean;
        int currentCount = lessonCarBean.getProductCount();
        // A quantity never goes below 1: at 1 the tap does nothing and sends no request.
        if (currentCount <= 1) return;
        currentCount--;
        upDateLessonCount(currentCount,bean);
        lessonCarBean.setProductCount(currentCount);
        ((TextView) showCountView).setText(currentCount + "");
        adapter.notifyDataSetChanged();
        statistics();
    }

    /**
     * Sends the row id and the new count. The success branch is empty, so the answer never changes
     * the screen.
     */
    private void upDateLessonCount(int count,Object lesson){
        LessonCarBean lessonCarBean = (LessonCarBean) lesson;
        ((ShoppingCarActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).updateLessonCount(lessonCarBean.getId(),count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if(baseBean.getSuccess()){

                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object bean) {

    }

    @Override
    public void onChildItemDelete(Object bean, int position) {
        // The row stays on screen until the server confirms the delete.
        LessonCarBean ShopBean = (LessonCarBean) bean;
        ((ShoppingCarActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).deleteLessonCaritem(ShopBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if(baseBean.getSuccess()){
                            // Removed only after the server confirms, at the line's index when the
                            // reply arrives (an earlier delete may have moved it since the tap, and
                            // a refresh may have dropped it). The adapter keeps its own copy of
                            // these rows, in the same order.
                            int index = lessonCarBeanList.indexOf(ShopBean);
                            if (index >= 0) {
                                lessonCarBeanList.remove(index);
                                adapter.removeAt(index);
                            }
                            // Recomputed after removal, so a deleted row that was ticked no longer
                            // counts in the footer.
                            statistics();
                        }else if(baseBean.getErrorCode()==1){
                            noLogin(baseBean.getKill());
                        }
                    }
                });

    }

    @Override
    public void loadData(boolean isRefresh) {
        ((ShoppingCarActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getLessonCarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonCarListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(LessonCarListStructure lessonCarListStructure) {
                        if(lessonCarListStructure.getSuccess()){
                            // total takes the server's count from the same answer that supplies
                            // the rows.
                            total = lessonCarListStructure.getCount();
                            // The field is replaced by the server rows, so any earlier local
                            // selection is dropped. records is the number of rows returned, total
                            // the server's count. The list isn't paged: each answer is the whole
                            // cart, so a load-more answer too replaces the rows shown.
                            lessonCarBeanList = lessonCarListStructure.getRows();
                            records = lessonCarBeanList.size();
                            onLoadSuccess(lessonCarListStructure.getRows(), true, records);
                        }else if(lessonCarListStructure.getErrorCode()==1){
                            noLogin(lessonCarListStructure.getKill());
                        }
                    }
                });
    }

    @Override
    public void setAdapter() {
        // Created with a fresh empty list, currentPage and the fragment itself in both listener
        // slots.
        adapter = new RecyclerShoppingCarAdapter(getContext(), new ArrayList(),currentPage, this ,this);
    }


    @Override
    public void onDestroyView() {
        // Adds nothing to the base teardown.
        super.onDestroyView();
    }
}

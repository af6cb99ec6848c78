/*
 * Binds a user's course orders; each row shows a fixed shop name, the product count, the order
 * total and a nested vertical list of the order's products. createSelfViewHolder wires four
 * controls (study, delete, pay and the row body) to the matching CourseChildItemClickListener
 * methods, each passing the bean and the position read at click time. onBindSelfChildHolder builds
 * a new CourseChildAdapter for the nested list. It then shows either the pay button or the study
 * button according to the order's pay status string.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.CourseOrderBean;

import java.util.List;

/**
 * 功能：课程订单列表适配器
 */
public class RecyclerSelfCourseOrderAdapter extends  BaseRecylerAdapter<CourseOrderBean> {
    private Context mContext;
    /**
     * Reassigned on each bind, so it only refers to the nested adapter of the row bound most
     * recently.
     */
    private CourseChildAdapter courseChildAdapter;
    /**
     * Receives every button and row click; the ItemClickListener passed with it goes to the base
     * class instead.
     */
    private CourseChildItemClickListener coursechilditemclicklistener;
    public RecyclerSelfCourseOrderAdapter(Context context, List<CourseOrderBean> items, int selection, ItemClickListener listener, CourseChildItemClickListener coursechilditemclicklistener) {
        super(items, selection, listener);
        this.coursechilditemclicklistener = coursechilditemclicklistener;
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent,R.layout.list_item_course_order);
        final ChildHolder childHolder = new ChildHolder(view);
        // getLayoutPosition is read inside each handler, so the callback gets the row the holder
        // shows when tapped, not the row it was created for.
        childHolder.tv_quxuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coursechilditemclicklistener.onItemQuXueXi(items.get(childHolder.getLayoutPosition()),childHolder.getLayoutPosition());
            }
        });
        childHolder.tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coursechilditemclicklistener.onItemShanchu(items.get(childHolder.getLayoutPosition()),childHolder.getLayoutPosition());
            }
        });
        childHolder.tv_paymoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coursechilditemclicklistener.onItemQuZhiFu(items.get(childHolder.getLayoutPosition()),childHolder.getLayoutPosition());
            }
        });
        childHolder.rl_course_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coursechilditemclicklistener.onItemDetail(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
            }
        });
        return childHolder;
    }


    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, final int pos) {
        ChildHolder childHolder = (ChildHolder) holder;
        final CourseOrderBean courseOrderBean = items.get(pos);
        String state = courseOrderBean.getPayStatus();
        childHolder.name.setText("示例书苑");
        // A shangpinshuliang of 2 shows as "共计2商品".
        childHolder.tv_course_giftnum.setText("共计"+courseOrderBean.getShangpinshuliang()+"商品");
        childHolder.tv_course_gold_moneynum.setText(courseOrderBean.getShangpinheji());
        // A new adapter and layout manager are made on every bind, replacing whatever the recycled
        // nested list showed before.
        courseChildAdapter  = new CourseChildAdapter(mContext,courseOrderBean.getProducts());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        childHolder.recycle_course.setLayoutManager(linearLayoutManager);
        childHolder.recycle_course.setAdapter(courseChildAdapter);
        // "0" shows only the pay button and "1" shows only the study button; any other status
        // changes neither. The status string is compared directly, so it must not be null.
        if(state.equals("0")){    // 待付款
                childHolder.tv_paymoney.setVisibility(View.VISIBLE);
                childHolder.tv_quxuexi.setVisibility(View.GONE);
        }else if (state.equals("1")){   // 已付款  去学习
                childHolder.tv_quxuexi.setVisibility(View.VISIBLE);
                childHolder.tv_paymoney.setVisibility(View.GONE);
        }
    }

    static class ChildHolder extends RecyclerView.ViewHolder{
        public LinearLayout rl_course_item;
        public TextView name,tv_course_giftnum ,tv_course_gold_moneynum,tv_quxuexi,tv_shanchu,tv_paymoney;
        public RecyclerView recycle_course;
        public View course_divider;
        public ChildHolder(View view){
            super(view);
            rl_course_item = view.findViewById(R.id.rl_course_item);
            name=view.findViewById(R.id.shop_name);
            recycle_course = view.findViewById(R.id.recycle_course);
            tv_course_giftnum = view.findViewById(R.id.tv_course_giftnum);
            tv_course_gold_moneynum = view.findViewById(R.id.tv_course_gold_moneynum);
            tv_quxuexi = view.findViewById(R.id.tv_quxuexi);
            tv_shanchu= view.findViewById(R.id.tv_shanchu);
            tv_paymoney = view.findViewById(R.id.tv_paymoney);
            course_divider = view.findViewById(R.id.course_divider);

        }
    }

    /**
     * The field holding this listener is raw-typed, so each method receives the CourseOrderBean as
     * Object.
     */
    public interface  CourseChildItemClickListener<T>{
        void onItemQuXueXi(T t, int pos); // 去学习
        void onItemShanchu(T t, int pos); // 删除
        void onItemQuZhiFu(T t, int pos); // 支付
        void onItemDetail(T t,int pos); // 详情
    }
}

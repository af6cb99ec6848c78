/*
 * Binds paid course rows that show a picture, a title, a learner count, a sale price and a
 * struck-through original price. createSelfViewHolder inflates the row and sends a click on its
 * container to the base adapter's item click listener with the clicked bean. onBindSelfChildHolder
 * fills every view from the bean at the bound position.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.LessonCourseRowsBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

/**
 * 功能：课程列表适配器
 */
public class RecyclerLessonListAdapter extends BaseRecylerAdapter<LessonCourseRowsBean> {
    Context context;

    public RecyclerLessonListAdapter(Context context,List<LessonCourseRowsBean> items, int selection, ItemClickListener listener) {
        super(items, selection, listener);
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view= inflate(parent,R.layout.lesson_list_item);
        ChildHolder childHolder=new ChildHolder(view);
        childHolder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a recycled holder reports the row it
                // currently shows.
                itemClickListener.onItemClick(items.get(childHolder.getLayoutPosition()));
            }
        });
        return childHolder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
      ChildHolder childHolder= (ChildHolder) holder;
        LessonCourseRowsBean lessonListRowsBean=items.get(position);
        String img= lessonListRowsBean.getPicture();
      // The picture is loaded on every bind, so a reused holder gets the current bean's image.
      GlideUtils.loadImage(context,img,((ChildHolder) holder).lesson_list_img);
        childHolder.tv_title.setText(lessonListRowsBean.getProductName());
        // A buy count of 120 shows as "120人已学习".
        childHolder.tv_num.setText(lessonListRowsBean.getBuyCount()+"人已学习");
        // The sale price gets a yuan-sign prefix, so 9.9 shows as "¥9.9"; the original price goes
        // to the next view behind a label.
        childHolder.tv_price.setText("¥"+lessonListRowsBean.getSalePrice());
        childHolder.tv_sale_price.setText("课程原价："+lessonListRowsBean.getPrice());
        // setFlags replaces the paint's whole flag set with the strike-through flag, and since
        // this runs on every bind the line stays when the holder is reused.
        childHolder.tv_sale_price.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG); //中间横线


    }

    static class ChildHolder extends RecyclerView.ViewHolder{
      public ImageView lesson_list_img;
        public RelativeLayout list_item;
        public TextView tv_title,tv_num,tv_price,tv_sale_price;
        public ChildHolder(View view){
            super(view);
            lesson_list_img=view.findViewById(R.id.lesson_list_item_img);
            list_item=view.findViewById(R.id.list_item);
            tv_title=view.findViewById(R.id.lesson_list_item_title);
            tv_num=view.findViewById(R.id.lesson_list_item_num);
            tv_price=view.findViewById(R.id.lesson_list_item_price);
            tv_sale_price=view.findViewById(R.id.lesson_list_item_salePrice);
        }
    }


}

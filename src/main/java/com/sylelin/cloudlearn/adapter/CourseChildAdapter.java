/*
 * Shows course order items in a RecyclerView, one row per item with a picture, course name, grade
 * text and price. onCreateViewHolder inflates a row into the shared view field, and MyHolder reads
 * its child views from that field, so each holder must be built right after the inflate that set
 * it. onBindViewHolder then copies the item at the given position into those views.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.CourseOrderItemBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class CourseChildAdapter extends RecyclerView.Adapter<CourseChildAdapter.MyHolder> {


    private Context context;
    private View view;
    List<CourseOrderItemBean> orderItems;
    private LayoutInflater inflater;
    public CourseChildAdapter(Context context,List<CourseOrderItemBean> orderItems) {
        this.context = context;
        this.orderItems = orderItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is stored in the adapter-wide view field before the holder is built, because
        // MyHolder's field initializers find child views through that field rather than through
        // the itemView argument.
        view = inflater.inflate(R.layout.list_item_course_order_item, viewGroup, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // With recycling turned off, the RecyclerView does not reuse this holder for another
        // position after it scrolls away.
        holder.setIsRecyclable(false);
        CourseOrderItemBean itemEntity = orderItems.get(position);
        // The picture is loaded through the project's GlideUtils helper into the row's image view.
        GlideUtils.loadImage(context, itemEntity.getProductPicture(),holder.course_order_img);
        holder.course_order_coursename.setText(itemEntity.getProductName());
        holder.course_order_nianji.setText(itemEntity.getNianji());
        holder.course_order_money.setText(itemEntity.getJiage());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, which is kept by reference and
        // not copied.
        return orderItems.size();
    }
    class MyHolder extends RecyclerView.ViewHolder{
        /**
         * These initializers run in the constructor right after super(itemView), and they read the
         * adapter's view field, which onCreateViewHolder has just set to this row.
         */
        private ImageView course_order_img = view.findViewById(R.id.course_order_img);
        private TextView course_order_coursename = view.findViewById(R.id.course_order_coursename);
        private TextView course_order_nianji = view.findViewById(R.id.course_order_nianji);
        private TextView course_order_money = view.findViewById(R.id.course_order_money);

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}

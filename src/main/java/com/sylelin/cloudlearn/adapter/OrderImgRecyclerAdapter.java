/*
 * Shows LessonOrder entries as a picture plus a name, loading each picture through GlideUtils.
 * Binding and click handling both index into the orders field, the list reference given to the
 * constructor. A row click reports only the tapped order to the inherited itemClickListener,
 * without its position.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.LessonOrder;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class OrderImgRecyclerAdapter extends BaseRecylerAdapter<LessonOrder> {

    /**
     * List reference passed to the constructor; every lookup in this adapter indexes into it
     * rather than the inherited list.
     */
    List<LessonOrder> orders;
    Context context;

    public OrderImgRecyclerAdapter(Context context, List<LessonOrder> entities, int layoutRes, ItemClickListener itemClickListener) {
        super(entities, layoutRes, itemClickListener);
        this.orders = entities;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_lesson_order_more);
        final ChildHolder holder = new ChildHolder(view);

        holder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the order up by the holder's current layout position, so the click reports
                // the order now shown in that row.
                itemClickListener.onItemClick(orders.get(holder.getLayoutPosition()));
            }
        });

        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder childHolder = (ChildHolder)holder;

        LessonOrder _order = orders.get(position);

        // Holders here stay recyclable, so both the image and the name are set on every bind to
        // replace whatever a previous order left in the row.
        GlideUtils.loadImage(context, _order.getPicture(), childHolder.gift_img);
        childHolder.gift_item_name.setText(_order.getName());

    }

    /**
     * Looks up its three views once from the given itemView, so each bind only sets values on
     * them.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {

        public ImageView gift_img;
        public TextView gift_item_name;
        public RelativeLayout list_item;

        public ChildHolder(View itemView) {
            super(itemView);
            gift_img = (ImageView) itemView.findViewById(R.id.gift_item_imgs);
            gift_item_name = (TextView) itemView.findViewById(R.id.gift_item_name);
            list_item = (RelativeLayout) itemView.findViewById(R.id.list_item);
        }
    }
}

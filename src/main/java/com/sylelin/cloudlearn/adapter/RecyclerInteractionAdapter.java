/*
 * Shows interaction messages from InteractionBean items. Each row loads the sender icon and an
 * attached message image through GlideUtils and shows the name, time and message text. Clicks are
 * left to the base adapter's ItemClickListener, since no handlers are attached here.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.InteractionBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class RecyclerInteractionAdapter extends BaseRecylerAdapter<InteractionBean> {
    private Context mContext;

    public RecyclerInteractionAdapter(Context mContext, List<InteractionBean> items, int resId, ItemClickListener itemClickListener) {
        super(items, resId, itemClickListener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // No click handler is attached to the row here.
        View view = inflate(parent, R.layout.list_item_interaction);
        ChildHolder childHolder = new ChildHolder(view);
        return childHolder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder childHolder = (ChildHolder) holder;
        InteractionBean mInteractionBean = items.get(position);
        // Both images are loaded on every bind so that a recycled row gets this item's pictures.
        GlideUtils.loadImage(mContext, mInteractionBean.getmIcon(), ((ChildHolder) holder).interaction_icon);
        childHolder.interaction_name.setText(mInteractionBean.getmName());
        // The time text comes from getmDeta and is shown exactly as the bean stores it.
        childHolder.interaction_time.setText(mInteractionBean.getmDeta());
        childHolder.interaction_context.setText(mInteractionBean.getmLeaveMessage());
        GlideUtils.loadImage(mContext, mInteractionBean.getmLeaveImg(), ((ChildHolder) holder).interaction_img);
    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        public ImageView interaction_icon;
        public TextView interaction_name;
        public TextView interaction_time;
        public TextView interaction_context;
        public ImageView interaction_img;

        /**
         * The IDs match the list_item_interaction layout inflated in createSelfViewHolder.
         */
        public ChildHolder(View itemView) {
            super(itemView);
            interaction_icon = (ImageView) itemView.findViewById(R.id.interaction_icon);
            interaction_name = (TextView) itemView.findViewById(R.id.interaction_name);
            interaction_time = (TextView) itemView.findViewById(R.id.interaction_time);
            interaction_context = (TextView) itemView.findViewById(R.id.interaction_context);
            interaction_img = (ImageView) itemView.findViewById(R.id.interaction_img);
        }
    }
}

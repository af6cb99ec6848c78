/*
 * Shows the comments under one answer entry as a vertical list of rows, each with an avatar, name,
 * time and text. The parent adapter creates one of these on every bind and passes it the entry's
 * comment list and a shared listener. createSelfViewHolder wires a tap on a row to that listener.
 * onBindSelfChildHolder fills the row, shows the comment icon only on the first row, and colours
 * the background by flagTeacher.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.CYDKComments;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

/**
 *
 * 参与答卷子列表适配器
 *
 */

public class RecycleCYDKJoinInChildAdapter extends BaseRecylerAdapter<CYDKComments> {
    private Context context;
    /**
     * Either the entry's own comment list or an empty list from the parent; the tap handler and
     * the bind index into it by position.
     */
    private List<CYDKComments> list;
    private CYDKJoinInChildClickListener mlisttener;
    private LayoutInflater inflater;
    /**
     * Overwritten on each createSelfViewHolder call, so it holds only the latest inflated row.
     */
    private View view;

    public RecycleCYDKJoinInChildAdapter(Context context, List<CYDKComments> list, CYDKJoinInChildClickListener mlisttener) {
        super(list, 0, null);
        this.context = context;
        this.list = list;
        this.mlisttener = mlisttener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Used raw, so the callback gets the tapped CYDKComments as an Object, together with its
     * position.
     */
    public interface CYDKJoinInChildClickListener<T> {
        void onChildItemClick(T v, int postion);
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_item_cydk_join_in_child, parent, false);
        final MyHolder myHolder = new MyHolder(view);
        myHolder.rl_cydk_join_in_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the row is tapped, so the reported comment matches
                // what the row shows at that moment.
                mlisttener.onChildItemClick(list.get(myHolder.getLayoutPosition()),
                        myHolder.getLayoutPosition());
            }
        });
        return myHolder;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_cydk_join_in_child;
        public ImageView comments;
        public ImageView iv_cydk_join_in_child_icon;
        public TextView tv_cydk_join_in_child_name;
        public TextView tv_cydk_join_in_child_time;
        public TextView tv_cydk_join_in_child_content;

        public MyHolder(View itemView) {
            super(itemView);
            rl_cydk_join_in_child = (RelativeLayout) itemView.findViewById(R.id.rl_cydk_join_in_child);
            comments = (ImageView) itemView.findViewById(R.id.comments);
            iv_cydk_join_in_child_icon = (ImageView) itemView.findViewById(R.id.iv_cydk_join_in_child_icon);
            tv_cydk_join_in_child_name = (TextView) itemView.findViewById(R.id.tv_cydk_join_in_child_name);
            tv_cydk_join_in_child_time = (TextView) itemView.findViewById(R.id.tv_cydk_join_in_child_time);
            tv_cydk_join_in_child_content = (TextView) itemView.findViewById(R.id.tv_cydk_join_in_child_content);
        }
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder sholder, int position) {
        // Like the parent rows, comment holders are not reused for other positions.
        sholder.setIsRecyclable(false);
        MyHolder holder = (MyHolder) sholder;
        CYDKComments comments = list.get(position);
        // Only the first comment shows the comment icon. Later rows use INVISIBLE, not GONE, so
        // they keep the icon's space and their text lines up with the first row.
        if (position == 0) {
            holder.comments.setVisibility(View.VISIBLE);
        } else {
            holder.comments.setVisibility(View.INVISIBLE);
        }
        //教师评论高亮显示
        if (comments.getFlagTeacher() == 0) {
            // flagTeacher 0 gives a transparent background and 1 gives the yellow background; any
            // other value leaves the background as it is.
            holder.rl_cydk_join_in_child.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else if (comments.getFlagTeacher() == 1) {
            holder.rl_cydk_join_in_child.setBackgroundColor(context.getResources().getColor(R.color.cydk_yellow_bg));
        }
        GlideUtils.loadCircleImage(context, comments.getPicture(), holder.iv_cydk_join_in_child_icon, R.mipmap.preson_data_icon);
        holder.tv_cydk_join_in_child_name.setText(comments.getUserName());
        holder.tv_cydk_join_in_child_time.setText(comments.getTime());
        holder.tv_cydk_join_in_child_content.setText(comments.getContent());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in, so an empty list shows no rows.
        return list.size();
    }
}

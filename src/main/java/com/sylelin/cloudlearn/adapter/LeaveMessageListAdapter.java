/*
 * Shows teacher leave messages with name, content, date and avatar using BaseRecylerAdapter, and
 * sends row clicks to a separate LeaveMessageItemClickListener that receives both the message and
 * its position. createSelfViewHolder inflates the row into the shared view field, builds a
 * ChildHolder from it and attaches the click handler. onBindSelfChildHolder then fills the text,
 * loads the avatar and picks text colours from the message type.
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
import com.sylelin.cloudlearn.beans.TeacherLeaveMessageList;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class LeaveMessageListAdapter extends BaseRecylerAdapter<TeacherLeaveMessageList> {
    private Context mContext;
    private View view;
    List<TeacherLeaveMessageList> leaveMessages;

    private LeaveMessageItemClickListener itemOnClick;

    /**
     * Row-click callback; the adapter stores it raw, so the TeacherLeaveMessageList arrives as the
     * unbound type parameter.
     */
    public interface LeaveMessageItemClickListener<T>{

        //数据
        void onItemClick(T o,int pos);
    }

    /**
     * The header click listener goes to the base class, while itemOnClick handles ordinary rows
     * and must be non-null, because the row click calls it without a check.
     */
    public LeaveMessageListAdapter(Context mContext, List<TeacherLeaveMessageList> items, int headResId,
                                   ItemClickListener headItemClickListener,LeaveMessageItemClickListener itemOnClick) {
        super(items, headResId, headItemClickListener);
        this.itemOnClick=itemOnClick;
        this.mContext= mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view =  inflate(parent,R.layout.list_item_leave_message);
        final ChildHolder holder= new ChildHolder(view);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's layout position at click time both for the list lookup and for
                // the index it reports.
                itemOnClick.onItemClick(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        ChildHolder childHolder= (ChildHolder) holder;
        TeacherLeaveMessageList item = items.get(position);

        childHolder.tv_name.setText(item.getName());
        childHolder.tv_content.setText(item.getContent());
        childHolder.tv_date.setText(item.getDate());
        // Skips the image load when the URL is null or empty, so the avatar view then keeps what
        // the layout shows.
        if (item.getHeadimg_url()!=null&&!item.getHeadimg_url().equals("")){
            GlideUtils.loadImage(mContext,item.getHeadimg_url(),childHolder.iv_head);
        }

        // Type "1" gives all three texts the same colour, while type "2" uses another colour for
        // name and content but keeps the date colour; null or any other type leaves the colours as
        // inflated.
        if (item.getType()!=null&&item.getType().equals("1")){
            childHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
            childHolder.tv_content.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
            childHolder.tv_date.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        }else if (item.getType()!=null&&item.getType().equals("2")){
            childHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.text_colorbalck));
            childHolder.tv_content.setTextColor(mContext.getResources().getColor(R.color.text_colorbalck));
            childHolder.tv_date.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        }


    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_date;

        private ImageView iv_head;

        public ChildHolder(View itemView) {
            super(itemView);
            item=itemView.findViewById(R.id.leave_word_item_ll);
            // Child views come from the adapter's view field, which holds this row because
            // createSelfViewHolder assigns it immediately before the constructor runs.
            tv_name=view.findViewById(R.id.leave_word_item_username_tv);
            tv_content=view.findViewById(R.id.leave_word_item_content_tv);
            tv_date=view.findViewById(R.id.leave_word_item_date_tv);
            iv_head=view.findViewById(R.id.leave_word_item_head_iv);

        }
    }

}

/*
 * Lists reply entries from a list given at construction, each showing the author's picture, name,
 * time and content. onCreateViewHolder inflates the row into the shared view field, and MyHolder
 * reads its children from that field. onBindViewHolder copies the fields of the element at that
 * position, and no click handling is attached.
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
import com.sylelin.cloudlearn.beans.StudyMyReplyChildBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class MyReplyChildAdapter extends RecyclerView.Adapter<MyReplyChildAdapter.MyHolder> {

    List<StudyMyReplyChildBean> replies;
    private Context context;

    private LayoutInflater inflater;
    private View view;

    public MyReplyChildAdapter(Context context, List<StudyMyReplyChildBean> list) {
        this.context = context;
        this.replies = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_item_study_reply_child, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Kept out of recycling, so each reply keeps its own holder and loaded image.
        holder.setIsRecyclable(false);
        StudyMyReplyChildBean replyChild = replies.get(position);
        GlideUtils.loadImage(context,replyChild.getUserPicture(),holder.iv_reply_icon);
        holder.tv_reply_name.setText(replyChild.getUserName());
        holder.tv_reply_time.setText(replyChild.getTime());
        holder.tv_reply_context.setText(replyChild.getContent());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return replies.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_reply_icon;
        private TextView tv_reply_name,tv_reply_time,tv_reply_context;
        public MyHolder(View itemView) {
            super(itemView);
            // The lookups use view, which onCreateViewHolder sets to this same row immediately
            // before it constructs the holder.
            iv_reply_icon = view.findViewById(R.id.iv_reply_icon);
            tv_reply_name = view.findViewById(R.id.tv_reply_name);
            tv_reply_time = view.findViewById(R.id.tv_reply_time);
            tv_reply_context = view.findViewById(R.id.tv_reply_context);
        }
    }


}

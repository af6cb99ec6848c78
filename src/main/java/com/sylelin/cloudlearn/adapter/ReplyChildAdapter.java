/*
 * Shows the replies under a study post, each with a round avatar, name, time and content that is
 * rendered as HTML. onCreateViewHolder stores the inflated row in the view field and then builds
 * MyHolder, which finds its child views through that field. Tapping a reply sends it and its
 * current position to ReplyNoteClickListener. Binding marks each holder as non-recyclable and
 * fills it from the reply at that position.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.StudyReplyChildBean;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.utils.MImageGetter;

import java.util.List;

public class ReplyChildAdapter extends RecyclerView.Adapter<ReplyChildAdapter.MyHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Holds the most recently inflated row; MyHolder reads its children from here rather than from
     * its own itemView.
     */
    private View view;
    private ReplyNoteClickListener replyNoteClickListener;
    /**
     * getItemCount and the click handler both read this list, so it sets the row count and which
     * reply each tap returns.
     */
    List<StudyReplyChildBean> replies;

    public ReplyChildAdapter(Context context, List<StudyReplyChildBean> replies, ReplyNoteClickListener replyNoteClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.replies = replies;
        this.replyNoteClickListener = replyNoteClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_item_study_reply_child, parent, false);
        // Must follow the assignment to view, because MyHolder's constructor looks up its children
        // through that field.
        final MyHolder holder = new MyHolder(view);
        //跳转详情留言
        holder.ll_study_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout position is read at click time, so the reply passed matches what this
                // row now shows.
                replyNoteClickListener.onItemReplyClick(replies.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Marks this holder as not recyclable, so RecyclerView does not reuse it for another
        // reply.
        holder.setIsRecyclable(false);
        StudyReplyChildBean studyCommentBean = replies.get(position);
        GlideUtils.loadCircleImage(context, studyCommentBean.getUserPicture(), holder.iv_reply_icon, R.mipmap.preson_data_icon);
        holder.tv_reply_name.setText(studyCommentBean.getUserName());
        holder.tv_reply_time.setText(studyCommentBean.getEvalTime());
        // Content is parsed as HTML, and MImageGetter gets the target TextView and context to
        // supply any images embedded in it.
        holder.tv_reply_context.setText(Html.fromHtml(studyCommentBean.getContent(), new MImageGetter(holder.tv_reply_context, context), null));
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_reply_icon;
        private TextView tv_reply_name;
        private TextView tv_reply_time;
        private TextView tv_reply_context;
        private LinearLayout ll_study_message;

        public MyHolder(View itemView) {
            super(itemView);
            iv_reply_icon = (ImageView) view.findViewById(R.id.iv_reply_icon);
            tv_reply_name = (TextView) view.findViewById(R.id.tv_reply_name);
            tv_reply_time = (TextView) view.findViewById(R.id.tv_reply_time);
            tv_reply_context = (TextView) view.findViewById(R.id.tv_reply_context);
            ll_study_message = (LinearLayout) view.findViewById(R.id.ll_study_message);
        }
    }

    /**
     * Callback for a tapped reply, given the reply and its layout position.
     */
    public interface ReplyNoteClickListener<T> {
        void onItemReplyClick(T t, int position); // 回复的详情
    }
}

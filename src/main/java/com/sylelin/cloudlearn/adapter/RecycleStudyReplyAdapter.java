/*
 * Binds reply items into rows that show an avatar, name, time, plain-text content, an optional
 * nested list of child replies, and a source link line. The holder inflates the same
 * list_item_study_reply layout and sets up the same right-edge SwipeLayout, and swiping stays
 * enabled only when the inherited page value is 3. Row taps go to
 * ReplyItemClickListener.onItemDetail. The reply-note listener from the constructor is passed into
 * each ReplyChildAdapter built during binding.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.StudyReplyBean;
import com.sylelin.cloudlearn.common.view.SwipeLayout;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

/**
 * Show:指尖学习回复-适配器
 */
public class RecycleStudyReplyAdapter extends BaseRecylerAdapter<StudyReplyBean> {

    private ReplyChildAdapter replyChildAdapter;
    private Context mContext;
    private ReplyItemClickListener childItemClickListener;
    /**
     * Passed through to every nested ReplyChildAdapter, so child reply clicks reach the caller.
     */
    private ReplyChildAdapter.ReplyNoteClickListener replyNoteClickListener;


    public RecycleStudyReplyAdapter(Context context, List<StudyReplyBean> list, int page,
                                    ItemClickListener itemClickListener, ReplyItemClickListener childItemClickListener, ReplyChildAdapter.ReplyNoteClickListener replyNoteClickListener) {
        super(list, page, itemClickListener);
        this.childItemClickListener = childItemClickListener;
        this.replyNoteClickListener = replyNoteClickListener;
        this.mContext = context;

    }

    /**
     * Swipe is wired here, but this holder looks up no delete button.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_reply;
        public ImageView iv_reply_icon;
        public TextView tv_reply_name;
        public TextView tv_reply_time;
        public TextView tv_reply_context;
        public RecyclerView rel_reply;
        public TextView tv_reply_original;
        public SwipeLayout swipeLayout;

        public ChildHolder(View view) {
            super(view);
            rl_reply = (RelativeLayout) view.findViewById(R.id.rl_reply);
            iv_reply_icon = (ImageView) view.findViewById(R.id.iv_reply_icon);
            tv_reply_name = (TextView) view.findViewById(R.id.tv_reply_name);
            tv_reply_time = (TextView) view.findViewById(R.id.tv_reply_time);
            tv_reply_context = (TextView) view.findViewById(R.id.tv_reply_context);
            rel_reply = (RecyclerView) view.findViewById(R.id.rel_reply);
            tv_reply_original = (TextView) view.findViewById(R.id.tv_reply_original);

            swipeLayout = (SwipeLayout) view.findViewById(R.id.recyclerview_swipe_reply);
            swipeLayout.setDrag(SwipeLayout.DragEdge.Right, R.id.dragChild_reply);
            //PullOut：item布局移开露出右侧，并不是覆盖在上方
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        }
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_study_reply);
        final ChildHolder holder = new ChildHolder(view);
        // Evaluated once per holder at creation. Every page value except 3 disables dragging.
        if(page!=3){
            holder.swipeLayout.setSwipeEnabled(false);//禁止划动
        }
        holder.rl_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current layout position is used, so a recycled holder reports the row it
                // shows now, not the one it was created for.
                childItemClickListener.onItemDetail(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());

            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holders, int position) {
        final ChildHolder holder = (ChildHolder) holders;

        StudyReplyBean studyReplyBean = items.get(position);
        ImageView iv_reply_icon = holder.iv_reply_icon;
        // GlideUtils loads the avatar as a circle, and preson_data_icon is the fallback.
        GlideUtils.loadCircleImage(mContext, studyReplyBean.getUserPicture(), iv_reply_icon, R.mipmap.preson_data_icon);
        holder.tv_reply_name.setText(studyReplyBean.getUsername());
        holder.tv_reply_time.setText(studyReplyBean.getTime());
        // Content is shown as raw text, with no HTML parsing or image loading.
        holder.tv_reply_context.setText(studyReplyBean.getContent());
        // When the child list is null, any adapter an earlier bind gave this holder is cleared.
        if (studyReplyBean.getStudyReplyChildBeen() == null) {
            holder.rel_reply.setAdapter(null);
        } else {
            // A new child adapter and layout manager are set on each non-null bind, replacing any
            // earlier ones on this holder.
            replyChildAdapter = new ReplyChildAdapter(mContext, studyReplyBean.getStudyReplyChildBeen(), replyNoteClickListener);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rel_reply.setLayoutManager(linearLayoutManager);
            holder.rel_reply.setAdapter(replyChildAdapter);
        }
        // For example, a name of Lesson 2 gives 原文：Lesson 2  >.
        holder.tv_reply_original.setText("原文：" + studyReplyBean.getName() + "" + "  >");
    }

    /**
     * 定义子Item  内部监听 接口
     **/
    public interface ReplyItemClickListener<T> {

        /**
         * Called with the tapped row's bean and its layout position at click time.
         */
        void onItemDetail(T data, int position);

    }


}

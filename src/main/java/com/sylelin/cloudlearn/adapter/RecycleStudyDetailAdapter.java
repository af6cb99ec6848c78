/*
 * Binds study-detail comments into rows that show an avatar, name, time and HTML content, with a
 * nested vertical list of replies beneath each row. Click handlers for the like and message areas
 * are attached once, when each holder is created. They read the current item at click time and
 * pass it to a StudyDetailMoreClickListener. Each bind builds a new ReplyChildAdapter from the
 * item's children and passes it the reply-note listener that was given to the constructor.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.StudyDetailListBean;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.utils.MImageGetter;

import java.util.List;

/**
 * Show:指尖学习详情-适配器
 */
public class RecycleStudyDetailAdapter extends BaseRecylerAdapter<StudyDetailListBean> {

    private Context mContext;
    /**
     * Rebuilt on every bind, so it holds only the reply adapter of the row bound last.
     */
    private ReplyChildAdapter replyChildAdapter;
    /**
     * Gets like and talk clicks for each row, with the row's bean and its layout position.
     */
    private StudyDetailMoreClickListener childItemClickListener;
    /**
     * Forwarded to every ReplyChildAdapter, so reply-level clicks reach the caller that built this
     * adapter.
     */
    private ReplyChildAdapter.ReplyNoteClickListener replyNoteClickListener;

    public RecycleStudyDetailAdapter(Context context, List<StudyDetailListBean> list,
                                     int page, BaseRecylerAdapter.ItemClickListener itemClickListener,
                                     StudyDetailMoreClickListener childItemClickListener,
                                     ReplyChildAdapter.ReplyNoteClickListener replyNoteClickListener) {
        super(list, page, itemClickListener);
        this.childItemClickListener = childItemClickListener;
        this.replyNoteClickListener = replyNoteClickListener;
        this.mContext = context;
    }

    /**
     * Caches view lookups from list_item_study_detail so that binding does not call findViewById
     * again.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_study_like;
        private LinearLayout ll_study_message;
        private ImageView iv_detail_icon;
        private ImageView iv_study_like;
        private TextView tv_detail_name;
        private TextView tv_detail_time;
        private TextView tv_detail_context;
        private TextView tv_study_detail_like;
        private RecyclerView rel_reply;

        public ChildHolder(View view) {
            super(view);
            ll_study_like = (LinearLayout) view.findViewById(R.id.ll_study_like);
            ll_study_message = (LinearLayout) view.findViewById(R.id.ll_study_message);
            iv_detail_icon = (ImageView) view.findViewById(R.id.iv_detail_icon);
            iv_study_like = (ImageView) view.findViewById(R.id.iv_study_like);
            tv_detail_name = (TextView) view.findViewById(R.id.tv_detail_name);
            tv_detail_time = (TextView) view.findViewById(R.id.tv_detail_time);
            tv_detail_context = (TextView) view.findViewById(R.id.tv_detail_context);
            tv_study_detail_like = (TextView) view.findViewById(R.id.tv_study_detail_like);
            rel_reply = (RecyclerView) view.findViewById(R.id.rel_reply);
        }
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_study_detail);
        final ChildHolder holder = new ChildHolder(view);
        /**点赞图标监听**/
        holder.ll_study_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured here, because
                // one holder is reused across many positions.
                childItemClickListener.onItemLike(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        /**留言图标监听**/
        holder.ll_study_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lookup as the like handler: the item comes from the holder's current layout
                // position.
                childItemClickListener.onItemTalk(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());

            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holders, int position) {
        final ChildHolder holder = (ChildHolder) holders;
        StudyDetailListBean studyDetailListBean = items.get(position);
        ImageView iv_reply_icon = holder.iv_detail_icon;
        // The avatar is loaded as a circle through GlideUtils, with preson_data_icon as the
        // fallback resource.
        GlideUtils.loadCircleImage(mContext, studyDetailListBean.getUserPicture(), iv_reply_icon, R.mipmap.preson_data_icon);
        holder.tv_detail_name.setText(studyDetailListBean.getUsername());
        holder.tv_detail_time.setText(studyDetailListBean.getEvalTime());
        // Image tags in the HTML are resolved by MImageGetter against this TextView. No tag
        // handler is given, so tags that Html does not know are handled by its defaults.
        holder.tv_detail_context.setText(Html.fromHtml(studyDetailListBean.getContent(), new MImageGetter(holder.tv_detail_context, mContext), null));

        /**子条目留言布局展示**/
        replyChildAdapter = new ReplyChildAdapter(mContext, studyDetailListBean.getChildren(), replyNoteClickListener);
        // A new layout manager and a new reply adapter are set on each bind, which replaces
        // whatever this reused holder showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rel_reply.setLayoutManager(linearLayoutManager);
        holder.rel_reply.setAdapter(replyChildAdapter);
    }

    /**
     * 定义子Item  内部监听 接口
     **/
    public interface StudyDetailMoreClickListener<T> {

        /**
         * Called from the like area with the row's bean and its layout position at click time.
         */
        void onItemLike(T data, int position);

        /**
         * Called from the message area, with the same arguments as onItemLike.
         */
        void onItemTalk(T data, int position);

    }


}

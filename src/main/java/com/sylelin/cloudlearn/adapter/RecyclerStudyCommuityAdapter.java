/*
 * Shows study-community posts with title, author avatar and name, comment and like counts, an
 * optional horizontal image strip and a pinned badge. Each row is built once with a click handler
 * that sends the current post and its position to StudyItemClickListener. Binding reads the post
 * at the position and builds a fresh nested image adapter for that post whenever it has images.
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
import com.sylelin.cloudlearn.beans.StudyCommunityBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class RecyclerStudyCommuityAdapter extends BaseRecylerAdapter<StudyCommunityBean> {
    /**
     * Handles taps on a whole post row, separate from the base ItemClickListener.
     */
    private StudyItemClickListener childItemClickListener;
    /**
     * Replaced on every bind that has images, so it refers only to the adapter of the most
     * recently bound row.
     */
    private StudyChildAdapter studyChildAdapter;
    private Context mContext;
    /**
     * Stored from the constructor and only checked for null during binding.
     */
    private String mGroupName;

    public RecyclerStudyCommuityAdapter(Context context,
                                        List<StudyCommunityBean> data,
                                        int page,
                                        ItemClickListener itemClickListener,
                                        StudyItemClickListener studyItemClickListener,
                                        String groupName) {
        super(data, page, itemClickListener);
        this.childItemClickListener = studyItemClickListener;
        this.mContext = context;
        this.mGroupName = groupName;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_study_commuity);
        final ChildHolder holder = new ChildHolder(view);
        //跳转到帖子详情页面
        holder.rl_study_community.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, so the detail callback gets the post now shown
                // in this row.
                childItemClickListener.onItemDetail(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder mHolder = (ChildHolder) holder;
        StudyCommunityBean studyCommunityBean = items.get(position);
        // A stick value of 1 marks a pinned post and turns on the badge further down.
        int stick = studyCommunityBean.getStick();
        mHolder.tv_study_title.setText(studyCommunityBean.getName());
        ImageView imageView = ((ChildHolder) holder).iv_study_icon;
        // Avatar is loaded as a circle, with the default person icon as placeholder.
        GlideUtils.loadCircleImage(mContext, studyCommunityBean.getUserPicture(), imageView, R.mipmap.preson_data_icon);
        mHolder.tv_study_name.setText(studyCommunityBean.getUserName());
        if (mGroupName != null) {
        }
        mHolder.tv_study_leave_message.setText(studyCommunityBean.getCommentCount());
        mHolder.tv_study_like.setText(studyCommunityBean.getGoodCount());
        // A new StudyChildAdapter and a horizontal LinearLayoutManager are created on each bind,
        // so the image strip always shows this post's images.
        if (studyCommunityBean.getImgs() != null) {
            studyChildAdapter = new StudyChildAdapter(mContext, studyCommunityBean.getImgs());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mHolder.rel_study_imgs.setLayoutManager(linearLayoutManager);
            mHolder.rel_study_imgs.setAdapter(studyChildAdapter);
        } else {
            // Clearing the adapter stops a recycled row from showing the previous post's images
            // when this post has none.
            mHolder.rel_study_imgs.setAdapter(null);
        }
        // The badge is hidden for every value other than 1; the divider is only ever switched to
        // visible here.
        if (stick == 1) {
            mHolder.tv_study_stick.setVisibility(View.VISIBLE);
            mHolder.view_study_divider_10dp.setVisibility(View.VISIBLE);
        } else {
            mHolder.tv_study_stick.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the views of one post row, found once when the row is created.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_study_community;//总布局
        public TextView tv_study_stick;//置顶
        public TextView tv_study_title;//文章标题
        public RecyclerView rel_study_imgs;//文章图片
        public ImageView iv_study_icon;//头像
        public TextView tv_study_name;//姓名
        public TextView tv_study_leave_message;//留言view
        public TextView tv_study_like;//点赞
        public View view_study_divider_10dp;

        public ChildHolder(View v) {
            super(v);
            rl_study_community = (RelativeLayout) v.findViewById(R.id.rl_study_community);
            tv_study_stick = (TextView) v.findViewById(R.id.tv_study_stick);
            tv_study_title = (TextView) v.findViewById(R.id.tv_study_title);
            rel_study_imgs = (RecyclerView) v.findViewById(R.id.rel_study_imgs);
            iv_study_icon = (ImageView) v.findViewById(R.id.iv_study_icon);
            tv_study_name = (TextView) v.findViewById(R.id.tv_study_name);
            tv_study_leave_message = (TextView) v.findViewById(R.id.tv_study_leave_message);
            tv_study_like = (TextView) v.findViewById(R.id.tv_study_like);
            view_study_divider_10dp= v.findViewById(R.id.view_study_divider_10dp);
        }
    }

    /**
     * Callback for opening a post's detail; it receives the post and its layout position.
     */
    public interface StudyItemClickListener<T> {
        void onItemDetail(T t, int position); // 帖子详情
    }
}

/*
 * Binds the user's own replies into swipeable rows that show an avatar, name, time, HTML content,
 * an optional nested list of child replies, and a link line to the source item. A holder's swipe
 * is enabled only when the inherited page value is 3, and swiping reveals a delete button on the
 * right edge. Tapping the row goes to MyReplyItemClickListener.onItemDetail. Tapping delete goes
 * to the inherited itemClickListener.onItemDelete. In both cases the item is looked up at its
 * layout position when the click happens.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.StudyMyReplyBean;
import com.sylelin.cloudlearn.common.view.SwipeLayout;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.utils.MImageGetter;

import java.util.List;

/**
 * Show:指尖学习个人中心-回复适配器
 */
public class RecycleStudyMyReplyAdapter extends BaseRecylerAdapter<StudyMyReplyBean> {

    /**
     * Rebuilt on each bind that has a child list, so it refers only to the latest one.
     */
    private MyReplyChildAdapter myReplyChildAdapter;
    private Context mContext;
    /**
     * Receives row taps. Delete taps go to the inherited itemClickListener instead.
     */
    private MyReplyItemClickListener childItemClickListener;

    public RecycleStudyMyReplyAdapter(Context context, List<StudyMyReplyBean> list, int page,
                                      ItemClickListener itemClickListener, MyReplyItemClickListener childItemClickListener) {
        super(list, page, itemClickListener);
        this.childItemClickListener = childItemClickListener;
        this.mContext = context;
    }

    static class ChildHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_reply;
        public ImageView iv_reply_icon;
        public TextView tv_reply_name;
        public TextView tv_reply_time;
        public TextView tv_reply_context;
        public RecyclerView rel_reply;
        public TextView tv_reply_original;
        public Button deleteButton;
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
            deleteButton = (Button) view.findViewById(R.id.reply_delete);
            swipeLayout = (SwipeLayout) view.findViewById(R.id.recyclerview_swipe_reply);
            // Dragging from the right edge reveals the dragChild_reply view, which holds the
            // delete button.
            swipeLayout.setDrag(SwipeLayout.DragEdge.Right, R.id.dragChild_reply);
            //PullOut：item布局移开露出右侧，并不是覆盖在上方
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        }
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_study_reply);
        final ChildHolder holder = new ChildHolder(view);
        // Swipe is set once, when the holder is created. Any page value other than 3 locks the
        // row, so the delete button cannot be revealed.
        if(page!=3){
            holder.swipeLayout.setSwipeEnabled(false);//禁止划动
        }
        holder.rl_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is fetched at click time from the layout position, because holders are
                // reused for other rows.
                childItemClickListener.onItemDetail(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());

            }
        });
        // Only reachable while swipe is enabled. The bean and its position go to the base class
        // listener's onItemDelete.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**操作父类接口**/
                itemClickListener.onItemDelete(items.get(holder.getLayoutPosition()), holder.getLayoutPosition() );
            }
        });

        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holders, int position) {
        final ChildHolder holder = (ChildHolder) holders;

        StudyMyReplyBean studyReplyBean = items.get(position);
        ImageView iv_reply_icon = holder.iv_reply_icon;
        // The circular avatar falls back to preson_data_icon.
        GlideUtils.loadCircleImage(mContext, studyReplyBean.getUserPicture(), iv_reply_icon, R.mipmap.preson_data_icon);
        holder.tv_reply_name.setText(studyReplyBean.getUsername());
        holder.tv_reply_time.setText(studyReplyBean.getTime());
        holder.tv_reply_context.setText(studyReplyBean.getContent());
        // This HTML-parsed content replaces the plain text set on the line above, so only this
        // version is displayed. MImageGetter loads any embedded images into this TextView.
        holder.tv_reply_context.setText(Html.fromHtml(studyReplyBean.getContent(), new MImageGetter(holder.tv_reply_context, mContext), null));
        // When the child list is null, the adapter is cleared, so rel_reply shows nothing from an
        // earlier bind of this holder.
        if (studyReplyBean.getStudyMyReplyChildBeen() == null) {
            holder.rel_reply.setAdapter(null);
        } else {
            // Child replies get their own adapter and vertical layout manager on each bind. No
            // click listener is passed to it.
            myReplyChildAdapter = new MyReplyChildAdapter(mContext, studyReplyBean.getStudyMyReplyChildBeen());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rel_reply.setLayoutManager(linearLayoutManager);
            holder.rel_reply.setAdapter(myReplyChildAdapter);
        }
        // The source line is built from the item's name, for example Unit 1 gives 原文：Unit 1  >.
        holder.tv_reply_original.setText("原文：" + studyReplyBean.getName() + "" + "  >");
    }

    /**
     * 定义子Item  内部监听 接口
     **/
    public interface MyReplyItemClickListener<T> {

        /**
         * Called with the tapped row's bean and its layout position at click time.
         */
        void onItemDetail(T data, int position);

    }


}

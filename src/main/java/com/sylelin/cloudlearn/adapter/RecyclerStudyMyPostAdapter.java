/*
 * Lists the user's own posts, each showing time and title, with an optional swipe-out delete
 * button. Rows are built once: a tap on the row goes to MyPostItemClickListener to open the post,
 * and a tap on the revealed delete button goes to the base ItemClickListener's onItemDelete. Both
 * look up the post by the row's position when the click happens. Binding only sets the two text
 * fields.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.MyPostBean;
import com.sylelin.cloudlearn.common.view.SwipeLayout;

import java.util.List;

/**
 * 学习园地--我的帖子
 */
public class RecyclerStudyMyPostAdapter extends BaseRecylerAdapter<MyPostBean> {
    /**
     * Handles opening a post, separate from the base listener that handles deletion.
     */
    private MyPostItemClickListener childItemClickListener;
    private Context mContext;

    public RecyclerStudyMyPostAdapter(Context context, List<MyPostBean> data, int page, ItemClickListener itemClickListener, MyPostItemClickListener myPostItemClickListener) {
        super(data, page, itemClickListener);
        this.childItemClickListener = myPostItemClickListener;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_my_post);
        final ChildHolder holder = new ChildHolder(view);
        // Swipe is left enabled only when page is 3; on any other page the delete button cannot be
        // dragged into view.
        if (page != 3) {
            holder.swipeLayout.setSwipeEnabled(false);
        }
        // 点击跳转
        holder.rl_my_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so the detail opened
                // matches the post now in this row.
                childItemClickListener.onItemDetail(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });

        // 侧滑删除
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete goes through the base listener with the current item and position, so
                // that listener is where the list entry is removed.
                itemClickListener.onItemDelete(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder mHolder = (ChildHolder) holder;
        MyPostBean MyPost = items.get(position);
        mHolder.tv_my_post_time.setText(MyPost.getTime());
        mHolder.tv_my_post_title.setText(MyPost.getName());
    }

    /**
     * Finds the row views once; the constructor pulls the drag child out from the right edge when
     * swiping.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {
        public Button deleteButton;
        public SwipeLayout swipeLayout;
        public RelativeLayout rl_my_post;
        public TextView tv_my_post_time;
        public TextView tv_my_post_title;

        public ChildHolder(View v) {
            super(v);
            rl_my_post = (RelativeLayout) v.findViewById(R.id.rl_my_post);
            tv_my_post_time = (TextView) v.findViewById(R.id.tv_my_post_time);
            tv_my_post_title = (TextView) v.findViewById(R.id.tv_my_post_title);

            deleteButton = (Button) v.findViewById(R.id.reply_delete);
            swipeLayout = (SwipeLayout) v.findViewById(R.id.recyclerview_swipe_reply);
            swipeLayout.setDrag(SwipeLayout.DragEdge.Right, R.id.dragChild_reply);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        }
    }

    /**
     * Callback for opening a post's detail, given the post and its layout position.
     */
    public interface MyPostItemClickListener<T> {
        void onItemDetail(T t, int position); // 点击跳转详情
    }
}

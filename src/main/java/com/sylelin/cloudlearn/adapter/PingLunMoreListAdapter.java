/*
 * Lists course reviews: each XueXiJiHuaPingLunBean row shows the reviewer's name, the comment, a
 * circular avatar and a star rating parsed from its score string. The holder finds its views
 * through a view field that createSelfViewHolder sets just before building it. A row click passes
 * the tapped item to the inherited itemClickListener.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.TeacherLeaveMessageList;
import com.sylelin.cloudlearn.beans.XueXiJiHuaPingLunBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class PingLunMoreListAdapter<T> extends BaseRecylerAdapter<T> {

    private Context mContext;

    List<TeacherLeaveMessageList> leaveMessages;

    public PingLunMoreListAdapter(Context context, List<T> entities, int layoutRes, ItemClickListener itemClickListener) {
        super(entities, layoutRes, itemClickListener);
        this.mContext = context;
    }

    /**
     * Most recently inflated row; ChildHolder's initializer and constructor read it, so it must be
     * set before each holder is created.
     */
    private View view;

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_kechengpingjia);
        final ChildHolder holder = new ChildHolder(view);
        // The item is looked up by layout position at click time, so it matches the row as
        // currently laid out.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so a row's rating and texts are not reused for a
        // different review.
        holder.setIsRecyclable(false);
        ChildHolder childHolder = null;
        childHolder = (ChildHolder) holder;

        T teacherLeaveMessageList = items.get(position);
        // Only review beans are bound; items of any other type keep the layout's default content.
        if (teacherLeaveMessageList instanceof XueXiJiHuaPingLunBean) {
            XueXiJiHuaPingLunBean bean = (XueXiJiHuaPingLunBean) teacherLeaveMessageList;
            // A null score shows 5 stars; otherwise the string is parsed, so "3.5" gives 3.5, and
            // a non-numeric string throws NumberFormatException during binding.
            childHolder.ratingBar_pj.setRating(bean.getScore() == null ? 5 : Float.valueOf(bean.getScore()));
            childHolder.tv_pingjia_name.setText(bean.getUser_name());
            childHolder.tv_pingjia_comments.setText(bean.getContent());
            // Avatar is loaded as a circle, with R.mipmap.self_icon passed along as the drawable
            // argument.
            GlideUtils.loadCircleImage(mContext, bean.getUser_picture(), childHolder.iv_pingjia_icon,R.mipmap.self_icon);
        }

    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;
        /**
         * Initialized during construction from the outer view field, which then holds the itemView
         * this holder was built with.
         */
        private ImageView iv_pingjia_icon = (ImageView) view.findViewById(R.id.iv_pingjia_icon);
        private TextView tv_pingjia_name;
        private ScaleRatingBar ratingBar_pj;
        private TextView tv_pingjia_comments;


        public ChildHolder(View itemView) {
            super(itemView);
            this.item = (RelativeLayout) itemView.findViewById(R.id.list_item);
            this.tv_pingjia_name = (TextView) view.findViewById(R.id.tv_pingjia_name);
            this.ratingBar_pj = (ScaleRatingBar) view.findViewById(R.id.ratingBar_pj);
            this.tv_pingjia_comments = (TextView) view.findViewById(R.id.tv_pingjia_comments);
        }
    }
}

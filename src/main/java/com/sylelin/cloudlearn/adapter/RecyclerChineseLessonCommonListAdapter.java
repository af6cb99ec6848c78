/*
 * Lists Chinese lesson courses with a picture, a name and a study-status label. Only
 * ChineseStudyModelCourseListBean items supply data. For any other item type the texts are set to
 * null and no image is requested. Taps on a row's list_item view go to OnChineseLessonListClick
 * with the item and its position.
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
import com.sylelin.cloudlearn.beans.ChineseStudyModelCourseListBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class RecyclerChineseLessonCommonListAdapter<T> extends BaseRecylerAdapter<T> {

    /**
     * Called directly from the row click handler, so it must be non-null.
     */
    OnChineseLessonListClick clickListener;
    Context context;

    public RecyclerChineseLessonCommonListAdapter(Context context, List<T> items, int resId, ItemClickListener itemClickListener, OnChineseLessonListClick clickListener) {
        super(items, resId, itemClickListener);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_lesson_english);
        final ChildHolder childHolder = new ChildHolder(view);
        childHolder.list_item.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, so the reported item matches what the row
                // currently shows.
                clickListener.onItemClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
            }
        }));
        return childHolder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder childHolder = (ChildHolder) holder;
        T model = items.get(position);

        // These stay null unless the item is a ChineseStudyModelCourseListBean, and the text views
        // below are then cleared.
        String courseImg = null;
        String courseName = null;
        String courseStu = null;
        if (model instanceof ChineseStudyModelCourseListBean) {
            ChineseStudyModelCourseListBean bean = (ChineseStudyModelCourseListBean) model;
            courseImg = bean.getYxCoursePicture();
            courseName = bean.getYxCourseName();
            // A study status of 0 gives 未学习 and any other value, such as 1 or 2, gives 已学习.
            courseStu = bean.getStudyStatus() == 0 ? "未学习" : "已学习";
        }
        // With a null picture no load is started, so the ImageView keeps what it showed before.
        if (courseImg != null) {
            GlideUtils.loadImage(context, courseImg, childHolder.lesson_img);
        }
        childHolder.lesson_name.setText(courseName);
        childHolder.lesson_name_1.setText(courseStu);
        // The third text line is always cleared for this list.
        childHolder.lesson_name_2.setText(null);
    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        public ImageView lesson_img;
        public RelativeLayout list_item;
        public TextView lesson_name;
        public TextView lesson_name_1;
        public TextView lesson_name_2;

        public ChildHolder(View itemView) {
            super(itemView);

            lesson_img = (ImageView) itemView.findViewById(R.id.lesson_img);
            list_item = (RelativeLayout) itemView.findViewById(R.id.list_item);
            lesson_name = (TextView) itemView.findViewById(R.id.lesson_name);
            lesson_name_1 = (TextView) itemView.findViewById(R.id.lesson_name_1);
            lesson_name_2 = (TextView) itemView.findViewById(R.id.lesson_name_2);
        }
    }

    /**
     * T is unbound; the adapter passes the raw list item as the model.
     */
    public interface OnChineseLessonListClick<T> {
        void onItemClick(T model, int position);
    }
}

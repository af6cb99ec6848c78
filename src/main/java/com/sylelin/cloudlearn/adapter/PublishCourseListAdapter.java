/*
 * Renders live-course rows from a generic list holding either GetLiveRows or MyLiveListBean items,
 * each with a name, a labelled teacher, a labelled start time and a cover image. Only GetLiveRows
 * rows show a participant count; MyLiveListBean rows hide that field. Holders take their views
 * from the view field set just before they are built, and a row click passes the item to the
 * inherited itemClickListener.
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
import com.sylelin.cloudlearn.beans.GetLiveRows;
import com.sylelin.cloudlearn.beans.MyLiveListBean;
import com.sylelin.cloudlearn.beans.TeacherLeaveMessageList;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class PublishCourseListAdapter<T> extends BaseRecylerAdapter<T> {

    private Context mContext;

    List<TeacherLeaveMessageList> leaveMessages;

    public PublishCourseListAdapter(Context context, List<T> entities, int layoutRes, ItemClickListener itemClickListener) {
        super(entities, layoutRes, itemClickListener);
        this.mContext = context;
    }

    /**
     * Holds the view inflated in createSelfViewHolder; ChildHolder's lookups read it, so it must
     * be assigned before the holder is constructed.
     */
    private View view;

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_publish_course);
        final ChildHolder holder = new ChildHolder(view);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the layout position when tapped, so the reported item is the one the row
                // shows now.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so state set per row, such as a hidden count, stays
        // with that row.
        holder.setIsRecyclable(false);
        ChildHolder childHolder = null;
        childHolder = (ChildHolder) holder;

        T teacherLeaveMessageList = items.get(position);
        if (teacherLeaveMessageList instanceof GetLiveRows) {
            GetLiveRows liveBiter = (GetLiveRows) teacherLeaveMessageList;
            childHolder.course_name.setText(liveBiter.getName());
            // Teacher and time get fixed labels in front of the values; a null getter result is
            // appended as the text "null".
            childHolder.course_teacher.setText("主讲老师：" + liveBiter.getTeacher_name());
            childHolder.course_time.setText("时间：" + liveBiter.getStartTime());
            // Count is concatenated with a participation suffix, so an ordered number of 12 shows
            // as "12人已参与".
            childHolder.course_num.setText(liveBiter.getOrderedNum() + "人已参与");
            GlideUtils.loadImagePlaceholder(mContext, liveBiter.getPicture(), childHolder.course_img, R.drawable.item_load);
        } else if (teacherLeaveMessageList instanceof MyLiveListBean) {
            MyLiveListBean bean = (MyLiveListBean) teacherLeaveMessageList;
            childHolder.course_name.setText(bean.getLiveName());
            childHolder.course_teacher.setText("主讲老师：" + bean.getTeacherName());
            childHolder.course_time.setText("时间：" + bean.getStartTime());
            // MyLiveListBean rows show no count, so the field is hidden; since holders are not
            // recyclable, a row in this GONE state is not reused for a GetLiveRows item.
            childHolder.course_num.setVisibility(View.GONE);
            GlideUtils.loadImagePlaceholder(mContext, bean.getPicture(), childHolder.course_img, R.drawable.item_load);
        }
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;
        /**
         * Initialized from the outer view field during construction, when it holds this holder's
         * itemView.
         */
        private ImageView course_img = (ImageView) view.findViewById(R.id.course_img);
        private TextView course_name;
        private TextView course_teacher;
        private TextView course_time;
        private TextView course_num;

        public ChildHolder(View itemView) {
            super(itemView);
            this.item = (RelativeLayout) itemView.findViewById(R.id.list_item);
            this.course_name = (TextView) view.findViewById(R.id.course_name);
            this.course_teacher = (TextView) view.findViewById(R.id.course_teacher);
            this.course_time = (TextView) view.findViewById(R.id.course_time);
            this.course_num = (TextView) view.findViewById(R.id.course_num);
        }
    }
}

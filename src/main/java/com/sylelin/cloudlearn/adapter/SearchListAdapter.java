/*
 * Shows search results as rows of HotLearnPlantBean entries inside the paged base adapter,
 * choosing one of two row layouts for each item. createSelfViewHolder inflates a row and stores it
 * in the shared view field, which ChildHolder reads while it is being built. It also wires the row
 * click to the base item listener, passing the clicked element. onBindSelfChildHolder then fills
 * the row: an item without a book version gets the course layout with teacher and counts, and an
 * item with one gets the textbook layout, which shows the version where the teacher would be.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.HotLearnPlantBean;
import com.sylelin.cloudlearn.beans.TeacherLeaveMessageList;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class SearchListAdapter<T> extends BaseRecylerAdapter<T> {

    /**
     * Holds the most recently inflated row. ChildHolder's field initializers and constructor look
     * their views up in it, so it must be assigned just before each new ChildHolder.
     */
    private View view;
    private Context mContext;
    List<TeacherLeaveMessageList> teacherLeaveMessages;

    public SearchListAdapter(Context context, List<T> items, int pageSize,
                             ItemClickListener itemClickListener) {
        super(items, pageSize, itemClickListener);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent,
                                                        int viewType) {
        view = inflate(parent, R.layout.list_item_weiketang);
        final ChildHolder holder = new ChildHolder(view);
        holder.item
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read when the click happens, so the item passed
                        // matches the row's current place in the list, not its place when the
                        // holder was created.
                        itemClickListener.onItemClick(items.get(holder
                                .getLayoutPosition()));
                    }
                });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder,
                                      int position) {
        // While this flag is false, RecyclerView does not return the holder to its pool for reuse.
        holder.setIsRecyclable(false);
        ChildHolder childHolder = (ChildHolder) holder;
        // Every element is cast to HotLearnPlantBean whatever T is, so the list must hold only
        // that type or this line throws ClassCastException.
        HotLearnPlantBean hotLearnPlantBean = (HotLearnPlantBean) items.get(position);
        // A null book version selects the course layout. For example, a bean with users 12 and
        // comments 3 shows "12" and "3", each built by concatenating the number with an empty
        // string.
        if(hotLearnPlantBean.getBook_version() == null){
            childHolder.tv_weiketang_name.setText(hotLearnPlantBean.getName());
            // TextUtils.isEmpty is true for both null and "", so the grade label is hidden in
            // either case and shown only when there is real text.
            if(!TextUtils.isEmpty(hotLearnPlantBean.getGrade())){
                childHolder.tv_weiketang_grade.setText(hotLearnPlantBean.getGrade());
                childHolder.tv_weiketang_grade.setVisibility(View.VISIBLE);
            }else{
                childHolder.tv_weiketang_grade.setVisibility(View.GONE);
            }
            childHolder.ll_weiketang_message.setVisibility(View.VISIBLE);
            childHolder.tv_weiketang_teacher_name.setText(hotLearnPlantBean.getTeacher_name());
            childHolder.tv_weiketang_study_num.setText(hotLearnPlantBean.getUsers()+"");
            childHolder.tv_weiketang_comment_num.setText(hotLearnPlantBean.getComments()+"");
            GlideUtils.loadRounedCorners(mContext, hotLearnPlantBean.getPicture(), childHolder.iv_weiketang_img, R.drawable.item_load);
        }else{
            childHolder.tv_weiketang_name.setText(hotLearnPlantBean.getName());
            if(!TextUtils.isEmpty(hotLearnPlantBean.getGrade())){
                childHolder.tv_weiketang_grade.setText(hotLearnPlantBean.getGrade());
                childHolder.tv_weiketang_grade.setVisibility(View.VISIBLE);
            }else{
                childHolder.tv_weiketang_grade.setVisibility(View.GONE);
            }
            // Textbook rows hide the teacher/study/comment message row and reuse the teacher-name
            // view to show the book version.
            childHolder.ll_weiketang_message.setVisibility(View.GONE);
            childHolder.tv_weiketang_teacher_name.setText(hotLearnPlantBean.getBook_version());
            GlideUtils.loadRounedCorners(mContext, hotLearnPlantBean.getPicture(), childHolder.iv_weiketang_img, R.drawable.item_load);
        }
    }

    class ChildHolder extends RecyclerView.ViewHolder {

        private RelativeLayout item;
        private TextView tv_weiketang_comment_num;
        private TextView tv_weiketang_study_num;
        private TextView tv_weiketang_name;
        private TextView tv_weiketang_grade;
        private TextView tv_weiketang_teacher_name;
        /**
         * These initializers run after super(itemView) and before the constructor body. They read
         * the outer view field, not itemView; both refer to the same row because
         * createSelfViewHolder assigns view right before constructing the holder.
         */
        private ImageView iv_weiketang_img = (ImageView)view.findViewById(R.id.iv_weiketang_img);
        private LinearLayout ll_weiketang_message = (LinearLayout)view.findViewById(R.id.ll_weiketang_message);
        public ChildHolder(View itemView) {
            super(itemView);
            item = (RelativeLayout) itemView.findViewById(R.id.list_item);
            tv_weiketang_grade = (TextView)view.findViewById(R.id.tv_weiketang_grade);
            tv_weiketang_name = (TextView)view.findViewById(R.id.tv_weiketang_name);
            tv_weiketang_teacher_name = (TextView)view.findViewById(R.id.tv_weiketang_teacher_name);
            tv_weiketang_study_num = (TextView)view.findViewById(R.id.tv_weiketang_study_num);
            tv_weiketang_comment_num = (TextView)view.findViewById(R.id.tv_weiketang_comment_num);
        }
    }
}

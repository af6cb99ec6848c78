/*
 * Binds a mixed list of hot-learning and live-session beans into one shared row layout, choosing
 * which bean fields fill each view by the item's runtime type. createSelfViewHolder inflates a row
 * and stores it in the shared view field. It then builds a ChildHolder that reads its widgets from
 * that field and wires the row click to the listener. onBindSelfChildHolder then fills the holder
 * for its position.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.GetLiveRows;
import com.sylelin.cloudlearn.beans.HotLearnPlantBean;
import com.sylelin.cloudlearn.beans.TeacherLeaveMessageList;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class WKTListAdapter<T> extends BaseRecylerAdapter<T> {

    private Context mContext;
    private View view;
    List<TeacherLeaveMessageList> leaveMessages;

    public WKTListAdapter(Context context, List<T> list, int headerId, ItemClickListener itemClickListener) {
        super(list, headerId, itemClickListener);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // ChildHolder reads its widgets from this field, so the field must hold the new row before
        // the holder is built.
        view = inflate(parent, R.layout.list_item_weiketang);
        final ChildHolder holder = new ChildHolder(view);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the callback gets the item the row shows
                // now, not the one it showed when it was created.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });

        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder is kept out of the recycle pool, so RecyclerView does not hand this row to
        // another position.
        viewHolder.setIsRecyclable(false);
        ChildHolder holder = (ChildHolder) viewHolder;
        T data = items.get(position);
        if(data instanceof HotLearnPlantBean){
            HotLearnPlantBean data1 = (HotLearnPlantBean) data;
            holder.iv_right.setImageResource(R.mipmap.icon_huifu_s);
            holder.tv_weiketang_name.setText(data1.getName());
            // The grade label shows only when a grade is present; a null or empty grade hides it.
            if(!TextUtils.isEmpty(data1.getGrade())){
                holder.tv_weiketang_grade.setText(data1.getGrade());
                holder.tv_weiketang_grade.setVisibility(View.VISIBLE);
            }else{
                holder.tv_weiketang_grade.setVisibility(View.GONE);
            }
            // Appending an empty string turns the number into a CharSequence, so setText shows the
            // number instead of treating it as a resource id.
            holder.tv_weiketang_study_num.setText(data1.getUsers()+"");
            holder.tv_weiketang_comment_num.setText(data1.getComments()+"");
            holder.tv_weiketang_teacher_name.setText(data1.getTeacher_name());
            GlideUtils.loadRounedCorners(mContext,data1.getPicture(),holder.iv_weiketang_img,R.drawable.item_load);
        }else if(data instanceof GetLiveRows){
            GetLiveRows data1 = (GetLiveRows) data;
            // Live rows use the same slots differently: the teacher-name view shows the start
            // time, the study-count view shows the teacher name, and the comment-count view shows
            // the user count.
            holder.iv_right.setImageResource(R.mipmap.icon_student_s);
            holder.tv_weiketang_name.setText(data1.getName());
            holder.tv_weiketang_grade.setVisibility(View.GONE);
            holder.tv_weiketang_teacher_name.setText("时间："+data1.getStartTime());
            holder.tv_weiketang_study_num.setText(data1.getTeacher_name());
            holder.tv_weiketang_comment_num.setText(data1.getUsers()+"");
            // Items of any other type leave the row as inflated.
            GlideUtils.loadRounedCorners(mContext,data1.getPicture(),holder.iv_weiketang_img,R.drawable.item_load);
        }

    }

    /**
     * Widget lookups go through the outer view field, which matches itemView only while each
     * holder is built right after inflate.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        private ImageView iv_weiketang_img = (ImageView) view.findViewById(R.id.iv_weiketang_img);
        private TextView tv_weiketang_grade,tv_weiketang_name,tv_weiketang_teacher_name,tv_weiketang_study_num,tv_weiketang_comment_num;
        private RelativeLayout item;
        private ImageView iv_right;
        public ChildHolder(View itemView) {
            super(itemView);
            item = (RelativeLayout) itemView.findViewById(R.id.list_item);
            tv_weiketang_grade = (TextView) view.findViewById(R.id.tv_weiketang_grade);
            tv_weiketang_name = (TextView) view.findViewById(R.id.tv_weiketang_name);
            tv_weiketang_teacher_name = (TextView) view.findViewById(R.id.tv_weiketang_teacher_name);
            tv_weiketang_study_num = (TextView) view.findViewById(R.id.tv_weiketang_study_num);
            tv_weiketang_comment_num = (TextView) view.findViewById(R.id.tv_weiketang_comment_num);
            iv_right = (ImageView) view.findViewById(R.id.iv_right);
        }
    }
}

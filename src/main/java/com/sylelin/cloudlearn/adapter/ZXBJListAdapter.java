/*
 * Shows class beans in hot-class rows with a name, evaluation count, teacher, member count, star
 * rating and an enrolment status badge. createSelfViewHolder inflates a row into the shared view
 * field and builds a ChildHolder that looks up its widgets through that field. It sends row clicks
 * to the listener with the item at the row's current position. onBindSelfChildHolder fills the row
 * only when the item is a ClassListBean.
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
import com.sylelin.cloudlearn.beans.ClassListBean;
import com.sylelin.cloudlearn.beans.TeacherLeaveMessageList;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class ZXBJListAdapter<T> extends BaseRecylerAdapter<T> {

    private Context mContext;
    private View view;
    List<TeacherLeaveMessageList> leaveMessages;

    public ZXBJListAdapter(Context context, List<T> list, int headerId, ItemClickListener itemClickListener) {
        super(list, headerId, itemClickListener);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // This is set before ChildHolder is built, since the holder's widget lookups read this
        // field rather than their argument.
        view = inflate(parent, R.layout.list_item_hot_class);
        final ChildHolder holder = new ChildHolder(view);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read on each click, so the reported item tracks the row's
                // position at that moment.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });

        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder is marked non-recyclable, so RecyclerView does not hand it to another
        // position.
        viewHolder.setIsRecyclable(false);
        ChildHolder holder = (ChildHolder) viewHolder;
        T data = items.get(position);
        // Items that are not a ClassListBean leave the row as inflated.
        if(data instanceof ClassListBean){
            ClassListBean data1 = (ClassListBean) data;
            holder.tv_hot_class_name.setText(data1.getName());
            // The count is joined with the suffix meaning "people rated", so 12 becomes "12人评价".
            holder.tv_hot_class_pingjia_num.setText(data1.getEvaluate_count()+"人评价");
            holder.tv_hot_class_teacher_name.setText(data1.getTeacher_name());
            holder.tv_hot_class_num.setText(data1.getUsers());
            holder.ratingBar_zxbj.setRating(data1.getScore());
            // Status 0, and any value outside 1 to 4, leaves the badge text and background
            // untouched. Status 1 is full, 2 is enrolling, 3 is applied and 4 is joined, and each
            // has its own background shape.
            if (data1.getStatus()!=0){
                switch (data1.getStatus()){
                    case 1:
                        holder.tv_hot_class_state.setText("已满员");
                        holder.tv_hot_class_state.setBackgroundResource(R.drawable.shape_class_huise50);
                        break;
                    case 2:
                        holder.tv_hot_class_state.setText("招生中");
                        holder.tv_hot_class_state.setBackgroundResource(R.drawable.shape_class_yellow);
                        break;
                    case 3:
                        holder.tv_hot_class_state.setText("已申请");
                        holder.tv_hot_class_state.setBackgroundResource(R.drawable.shape_class_green50);
                        break;
                    case 4:
                        holder.tv_hot_class_state.setText("已加入");
                        holder.tv_hot_class_state.setBackgroundResource(R.drawable.shape_self_giftorder_zise_select);
                        break;
                }
            }
            GlideUtils.loadRounedCorners(mContext,data1.getPicture(),holder.iv_hot_class_img,R.drawable.item_load);
        }

    }

    /**
     * Widget lookups use the outer view field, which is this row only because each holder is built
     * right after inflate; only item is taken from itemView.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        private ImageView iv_hot_class_img = (ImageView) view.findViewById(R.id.iv_hot_class_img);
        private TextView tv_hot_class_name,tv_hot_class_pingjia_num,tv_hot_class_teacher_name,tv_hot_class_num,tv_hot_class_state;
        private ScaleRatingBar ratingBar_zxbj;
        private RelativeLayout item;
        public ChildHolder(View itemView) {
            super(itemView);
            item = (RelativeLayout) itemView.findViewById(R.id.list_item);
            tv_hot_class_name = (TextView) view.findViewById(R.id.tv_hot_class_name);
            ratingBar_zxbj = (ScaleRatingBar) view.findViewById(R.id.ratingBar_zxbj);
            tv_hot_class_pingjia_num = (TextView) view.findViewById(R.id.tv_hot_class_pingjia_num);
            tv_hot_class_teacher_name = (TextView) view.findViewById(R.id.tv_hot_class_teacher_name);
            tv_hot_class_num = (TextView) view.findViewById(R.id.tv_hot_class_num);
            tv_hot_class_state = (TextView) view.findViewById(R.id.tv_hot_class_state);

        }
    }
}

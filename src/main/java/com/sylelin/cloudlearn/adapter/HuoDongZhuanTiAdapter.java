/*
 * Displays activity entries, each with an image, a date range, a name, day counts and a sign-up
 * badge, on top of BaseRecylerAdapter, which supplies the items list, inflation and the header
 * setup passed to the constructor. createSelfViewHolder inflates a row into the shared view field,
 * builds a ChildHolder that reads its children from that field, and wires the row click to the
 * inherited item listener. onBindSelfChildHolder fills the row only when the element is a
 * HuoDongList; elements of any other type leave the inflated layout as it is.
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
import com.sylelin.cloudlearn.beans.HuoDongList;
import com.sylelin.cloudlearn.beans.TeacherLeaveMessageList;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class HuoDongZhuanTiAdapter<T> extends BaseRecylerAdapter<T> {
    private   Context mContext;
    private   View view;
    List<TeacherLeaveMessageList> leaveMessages;
    /**
     * headResId and headItemClickListener go straight to the base class; the context is kept here
     * only for image loading.
     */
    public HuoDongZhuanTiAdapter(Context mContext, List<T> items, int headResId, ItemClickListener headItemClickListener) {
        super(items, headResId, headItemClickListener);
        this.mContext= mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view =  inflate(parent,R.layout.list_item_huodongzhuanti);
        final ChildHolder holder= new ChildHolder(view);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the clicked element by the holder's layout position at click time, not
                // by the position it was bound at.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps the holder out of recycling, so a bound row keeps its own views instead of being
        // reused for another position.
        holder.setIsRecyclable(false);
        ChildHolder childHolder= (ChildHolder) holder;
        T t = items.get(position);
        if (t instanceof HuoDongList){
            HuoDongList huoDongList = (HuoDongList) t;
            GlideUtils.loadRounedCorners(mContext,huoDongList.getPicture(),childHolder.iv_hd_img,R.drawable.item_load);
            // Joins the two times with a hyphen after the label; for example, start 9:00 and end
            // 10:00 give the label followed by "9:00-10:00".
            childHolder.tv_hd_time.setText("活动时间："+huoDongList.getStartTime()+"-"+huoDongList.getEndTime());
            childHolder.tv_action_name.setText(huoDongList.getName());
            childHolder.tv_jieshu_day_num.setText(huoDongList.getEndDay()+"天");
            childHolder.tv_kaishi_day_num.setText(huoDongList.getStartDay()+"天前");
            // The participant-count view is always cleared, whatever the element holds.
            childHolder.tv_action_student_num.setText("");
            // Flag 0 shows the not-signed-up text on the yellow shape and 1 the signed-up text on
            // the grey shape; any other value sets neither text nor background.
            switch (huoDongList.getFlagUser()){
                case 0:
                    childHolder.tv_hot_class_state.setText("未报名");
                    childHolder.tv_hot_class_state.setBackgroundResource(R.drawable.shape_class_yellow);
                    break;
                case 1:
                    childHolder.tv_hot_class_state.setText("已报名");
                    childHolder.tv_hot_class_state.setBackgroundResource(R.drawable.shape_class_huise10);
                    break;
            }
        }
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;
        private ImageView iv_hd_img;
        private TextView tv_hd_time;
        private TextView tv_action_name;
        private TextView tv_jieshu_day_num;
        private TextView tv_kaishi_day_num;
        private TextView tv_action_student_num;
        private TextView tv_hot_class_state;
        public ChildHolder(View itemView) {
           super(itemView);
            item=itemView.findViewById(R.id.list_item);
            // Reads from the adapter's view field rather than itemView, which works because
            // createSelfViewHolder assigns this same inflated row to view just before it
            // constructs the holder.
            iv_hd_img=view.findViewById(R.id.iv_hd_img);
            tv_hd_time=view.findViewById(R.id.tv_hd_time);
            tv_action_name=view.findViewById(R.id.tv_action_name);
            tv_jieshu_day_num=view.findViewById(R.id.tv_jieshu_day_num);
            tv_kaishi_day_num=view.findViewById(R.id.tv_kaishi_day_num);
            tv_action_student_num=view.findViewById(R.id.tv_action_student_num);
            tv_hot_class_state=view.findViewById(R.id.tv_hot_class_state);
        }
    }
}

/*
 * Lists textbook entries in the hot-learn-plan row layout inside the paged base adapter.
 * createSelfViewHolder inflates a row into the view field, builds ChildHolder from it and sends
 * row clicks, with the clicked element, to the base item listener. onBindSelfChildHolder fills a
 * row only for XueXiJiHuaBean elements; any other type leaves the inflated layout untouched.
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
import com.sylelin.cloudlearn.beans.TeacherLeaveMessageList;
import com.sylelin.cloudlearn.beans.XueXiJiHuaBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class TBJCListAdapter<T> extends BaseRecylerAdapter<T> {

    private View view;
    private Context mContext;
    List<TeacherLeaveMessageList> teacherLeaveMessages;

    public TBJCListAdapter(Context context, List<T> items, int pageSize,
                          ItemClickListener itemClickListener) {
        super(items, pageSize, itemClickListener);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent,
                                                        int viewType) {
        view = inflate(parent, R.layout.list_item_hot_learn_plant);
        final ChildHolder holder = new ChildHolder(view);
        holder.item
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The layout position is read when the click happens, so the item matches
                        // the row's current place in the list.
                        itemClickListener.onItemClick(items.get(holder
                                .getLayoutPosition()));
                    }
                });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder,
                                      int position) {
        holder.setIsRecyclable(false);
        ChildHolder childHolder = (ChildHolder) holder;
        T t = items.get(position);
        // instanceof is false for null and for other types, so such rows keep the layout's default
        // text and image.
        if(t instanceof XueXiJiHuaBean) {
            XueXiJiHuaBean xueXiJiHuaBean = (XueXiJiHuaBean)t;

            // The teacher icon is hidden for every textbook row, because the teacher-name view
            // carries the book version instead.
            childHolder.iv_hot_learn_plant_teacher_icon.setVisibility(View.GONE);
            // The grade goes into the number label. A null or empty grade hides the label instead
            // of showing blank text.
            if(!TextUtils.isEmpty(xueXiJiHuaBean.getGrade())){
                childHolder.tv_hot_learn_plant_num.setText(xueXiJiHuaBean.getGrade());
                childHolder.tv_hot_learn_plant_num.setVisibility(View.VISIBLE);
            }else{
                childHolder.tv_hot_learn_plant_num.setVisibility(View.GONE);
            }
            childHolder.tv_hot_learn_plant_name.setText(xueXiJiHuaBean.getName());
            childHolder.tv_hot_learn_plant_teacher_name.setText(xueXiJiHuaBean.getBook_version());
            // The cover picture is loaded with rounded corners, with item_load passed as the
            // drawable argument.
            GlideUtils.loadRounedCorners(mContext, xueXiJiHuaBean.getPicture(), childHolder.iv_picture, R.drawable.item_load);
        }
    }

    class ChildHolder extends RecyclerView.ViewHolder {

        private RelativeLayout item;
        private TextView tv_hot_learn_plant_num;
        private TextView tv_hot_learn_plant_name;
        private TextView tv_hot_learn_plant_teacher_name;
        /**
         * These field initializers read the adapter's view field, which is set to this row just
         * before the holder is constructed.
         */
        private ImageView iv_hot_learn_plant_teacher_icon = (ImageView) view.findViewById(R.id.iv_hot_learn_plant_teacher_icon);
        private ImageView iv_picture = (ImageView) view.findViewById(R.id.iv_picture);

        public ChildHolder(View itemView) {
            super(itemView);
            item = (RelativeLayout) itemView.findViewById(R.id.list_item);
            tv_hot_learn_plant_num = (TextView) view.findViewById(R.id.tv_hot_learn_plant_num);
            tv_hot_learn_plant_name = (TextView) view.findViewById(R.id.tv_hot_learn_plant_name);
            tv_hot_learn_plant_teacher_name = (TextView) view.findViewById(R.id.tv_hot_learn_plant_teacher_name);
        }
    }
}

/*
 * Fills a grid of course tiles from a generic list in which only PinPaiJiaoFuList items get a name
 * and a rounded-corner picture. Each holder is built right after its view is inflated into a
 * field, and the holder reads its views from that field. A tile click hands the tapped item to the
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
import com.sylelin.cloudlearn.beans.PinPaiJiaoFuList;
import com.sylelin.cloudlearn.beans.TeacherLeaveMessageList;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class PPJFGridListAdapter<T> extends BaseRecylerAdapter<T> {

    private Context mContext;

    List<TeacherLeaveMessageList> leaveMessages;

    public PPJFGridListAdapter(Context context, List<T> entities, int layoutRes, ItemClickListener itemClickListener) {
        super(entities, layoutRes, itemClickListener);
        this.mContext = context;
    }

    /**
     * Holds the view just inflated in createSelfViewHolder; ChildHolder reads its image and name
     * views from it while being constructed.
     */
    private View view;

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.grid_item_pinpaijiaofu);
        final ChildHolder holder = new ChildHolder(view);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the layout position at click time to pick the item currently shown in that
                // tile.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so a tile's views are not reused for another item.
        holder.setIsRecyclable(false);
        ChildHolder childHolder = null;
        childHolder = (ChildHolder) holder;

        T teacherLeaveMessageList = items.get(position);
        // Items of other types are skipped, leaving the tile with the text and image the layout
        // was inflated with.
        if (teacherLeaveMessageList instanceof PinPaiJiaoFuList) {
            PinPaiJiaoFuList ppjfList = (PinPaiJiaoFuList) teacherLeaveMessageList;
            childHolder.tv_course_name.setText(ppjfList.getName());
            GlideUtils.loadRounedCorners(mContext, ppjfList.getPicture(), childHolder.iv_course_pic, R.drawable.item_load);
        }

    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private TextView tv_course_name;
        private RelativeLayout item;
        /**
         * Runs after super(itemView) and reads the outer view field, which at that moment is this
         * holder's own itemView.
         */
        private ImageView iv_course_pic = (ImageView) view.findViewById(R.id.iv_course_pic);

        public ChildHolder(View itemView) {
            super(itemView);
            this.item = (RelativeLayout) itemView.findViewById(R.id.list_item);
            this.tv_course_name = (TextView) view.findViewById(R.id.tv_course_name);
        }
    }
}

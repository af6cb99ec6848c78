/*
 * Lists shared study recordings, one row per ShareStudyList, showing the sharer's name, time and
 * avatar. Row clicks go to a second listener, ShareStudyItemClickListener, which receives both the
 * item and its position; the base class's ItemClickListener is only handed to the superclass.
 * createSelfViewHolder sets the view field before building ChildHolder, because the holder's
 * lookups read that field.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.ShareStudyList;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class ShareStudyAdapter extends BaseRecylerAdapter<ShareStudyList> {

    private View view;
    private Context mContext;
    /**
     * Receives row clicks with the element and its layout position. The click handler does not
     * null-check it, so it must be non-null whenever rows can be clicked.
     */
    private ShareStudyItemClickListener itemOnClick;
    List<ShareStudyList> shareStudyList;

    public ShareStudyAdapter(Context context, List<ShareStudyList> items, int pageSize,
                             ItemClickListener itemClickListener3, ShareStudyItemClickListener itemOnClick) {
        super(items, pageSize, itemClickListener3);
        this.itemOnClick = itemOnClick;
        this.mContext = context;
    }

    /**
     * A generic callback; the adapter passes it a ShareStudyList and the index of the clicked row.
     */
    public interface ShareStudyItemClickListener<T> {
        void onItemClick(T t, int position);
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent,
                                                        int viewType) {
        view = inflate(parent, R.layout.share_study_item);
        final ChildHolder holder = new ChildHolder(view);
        holder.item
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read once at click time and used both to pick the item
                        // and as the second argument, so the two always refer to the same row.
                        itemOnClick.onItemClick(items.get(holder
                                .getLayoutPosition()), holder.getLayoutPosition());
                    }
                });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder,
                                      int position) {
        holder.setIsRecyclable(false);
        ChildHolder childHolder = (ChildHolder) holder;
        ShareStudyList shareStudyList = items.get(position);
        childHolder.tv_name.setText(shareStudyList.getUserName());
        childHolder.tv_date.setText(shareStudyList.getTime());
        // Every row shows the same fixed caption inviting the reader to listen to a shared
        // recording, whatever the item holds.
        childHolder.share_study_item_course_name_tv.setText("我分享了一段录音，来试听吧！");
        // The avatar is loaded as a circle, with self_icon passed along, only when the URL is
        // non-null and non-empty. Otherwise no load starts and the image view keeps what it
        // already shows.
        if( shareStudyList.getUserPicture() != null && !shareStudyList.getUserPicture().equals("")) {
            GlideUtils.loadCircleImage(mContext, shareStudyList.getUserPicture(), childHolder.iv_head, R.mipmap.self_icon);
        }
    }


    class ChildHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_date;
        private TextView share_study_content;
        private TextView share_study_item_course_name_tv;

        public ChildHolder(View itemView) {
            super(itemView);
            item = (LinearLayout) itemView.findViewById(R.id.share_study_item_ll);
            // Looked up through the adapter's view field, which refers to this itemView because
            // createSelfViewHolder sets it just before constructing the holder.
            iv_head = (ImageView) view.findViewById(R.id.share_study_item_head_iv);
            tv_name = (TextView) view.findViewById(R.id.share_study_item_username_tv);
            tv_date = (TextView) view.findViewById(R.id.share_study_item_date_tv);
            share_study_content = (TextView)view.findViewById(R.id.share_study_content);
            share_study_item_course_name_tv = (TextView)view.findViewById(R.id.share_study_item_course_name_tv);
        }
    }
}

/*
 * Lists teacher help entries. Each row shows a title, date, author name and an optional avatar,
 * with text colours chosen by the entry's type. Row clicks go to TeacherHelpItemClickListener with
 * the element and its position; the base ItemClickListener is only passed to the superclass.
 * createSelfViewHolder sets the view field before constructing ChildHolder, because the holder's
 * lookups read it.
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
import com.sylelin.cloudlearn.beans.TeacherHelpList;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class TeacherHelpListAdapter extends BaseRecylerAdapter<TeacherHelpList> {

    private View view;
    private Context mContext;
    /**
     * The click handler does not null-check it, so it must be non-null whenever rows can be
     * clicked.
     */
    private TeacherHelpItemClickListener itemOnClick;
    List<TeacherHelpList> teacherHelpList;

    public TeacherHelpListAdapter(Context context, List<TeacherHelpList> items, int pageSize,
                                  ItemClickListener itemClickListener3, TeacherHelpItemClickListener itemOnClick) {
        super(items, pageSize, itemClickListener3);
        this.itemOnClick = itemOnClick;
        this.mContext = context;
    }

    public interface TeacherHelpItemClickListener<T> {
        void onItemClick(T t, int position);
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent,
                                                        int viewType) {
        view = inflate(parent, R.layout.teacher_help_item);
        final ChildHolder holder = new ChildHolder(view);
        holder.item
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is taken at click time and used both to look up the item
                        // and as the reported index.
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
        TeacherHelpList teacherHelpList = items.get(position);
        childHolder.tv_title.setText(teacherHelpList.getTitle());
        childHolder.tv_date.setText(teacherHelpList.getDate());
        childHolder.tv_name.setText(teacherHelpList.getName());
        // The avatar is requested only for a non-null, non-empty URL; with no URL, the image view
        // keeps its layout content.
        if( teacherHelpList.getHeadimg_url() != null && !teacherHelpList.getHeadimg_url().equals(""))
            GlideUtils.loadImage(mContext, teacherHelpList.getHeadimg_url(), childHolder.iv_head);
        // Type "1" colours all three texts giftcontenttext. Type "2" makes the title
        // text_colorbalck, keeps the date giftcontenttext and colours the name colorAccent. A null
        // type, or any other string such as "01", sets no colour, so the layout's own colours
        // apply.
        if (teacherHelpList.getType() != null && teacherHelpList.getType().equals("1")) {
            childHolder.tv_title.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
            childHolder.tv_date.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
            childHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        } else if (teacherHelpList.getType() != null && teacherHelpList.getType().equals("2")) {
            childHolder.tv_title.setTextColor(mContext.getResources().getColor(R.color.text_colorbalck));
            childHolder.tv_date.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
            childHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }
    }


    class ChildHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_title;
        private TextView tv_date;
        private TextView tv_content;

        public ChildHolder(View itemView) {
            super(itemView);
            // item is found from itemView while the other views come from the adapter's view
            // field. Both refer to the same row, since view is assigned just before construction.
            item = (LinearLayout) itemView.findViewById(R.id.teacher_help_item_ll);
            tv_name = (TextView) view.findViewById(R.id.teacher_help_item_username_tv);
            tv_title = (TextView) view.findViewById(R.id.teacher_help_item_title_tv);
            tv_date = (TextView) view.findViewById(R.id.teacher_help_item_date_tv);
            iv_head = (ImageView)view.findViewById(R.id.teacher_help_item_head_iv);
        }
    }
}

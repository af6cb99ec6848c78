/*
 * Binds ClassNoticeList entries through BaseRecylerAdapter. The base class asks
 * createSelfViewHolder for a holder and onBindSelfChildHolder to fill it, here with the notice
 * name and time. A tap on a row's layout goes to the NoticeItemClickListener with the notice at
 * that position and the position.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.ClassNoticeList;

import java.util.List;

/**
 *
 * 班级公告适配器
 * @see BaseRecylerAdapter
 * @see ClassNoticeList
 */
public class ClassNoticeListAdapter extends BaseRecylerAdapter<ClassNoticeList> {

	private Context mContext;
	List<ClassNoticeList> notices;

	/**
	 * Set to each new row before its ChildHolder is built; ChildHolder finds its text views
	 * through this field.
	 */
	private View view;
	private NoticeItemClickListener itemOnClick;

	public ClassNoticeListAdapter(Context mContext, List<ClassNoticeList> items, int layoutRes, ItemClickListener clickListener,NoticeItemClickListener itemOnClick) {
		super(items, layoutRes, clickListener);
		this.itemOnClick = itemOnClick;
		this.mContext = mContext;
	}

	@Override
	public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
		view = inflate(parent,R.layout.class_notice_item);
		final ChildHolder holder = new ChildHolder(view);
		holder.item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getLayoutPosition is read at click time, so the reported notice follows the
				// row's current place in the list.
				itemOnClick.onItemClick(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
			}
		});
		return holder;
	}

	@Override
	public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
		// Marks the holder so RecyclerView does not recycle it.
		holder.setIsRecyclable(false);
		ChildHolder holder1 = (ChildHolder) holder;
		ClassNoticeList list = items.get(position);
		holder1.tv_type.setText(list.getName());
		holder1.tv_date.setText(list.getTime());

	}

	public interface NoticeItemClickListener<T> {
		void onItemClick(T t, int pos);
	}

	class ChildHolder extends RecyclerView.ViewHolder{
		private TextView tv_type;
		private TextView tv_title;
		private TextView tv_date;
		private LinearLayout item;
		public ChildHolder(View itemView) {
			super(itemView);

			item = itemView.findViewById(R.id.class_notice_item_ll);
			tv_type = view.findViewById(R.id.class_notice_item_type_tv);
			tv_title = view.findViewById(R.id.class_notice_item_title_tv);
			tv_date = view.findViewById(R.id.class_notice_item_date_tv);
		}

	}
}

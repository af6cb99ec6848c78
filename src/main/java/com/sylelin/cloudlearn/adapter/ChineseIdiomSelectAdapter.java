/*
 * Shows idioms of two bean types as single-choice radio buttons. onBindViewHolder takes the text
 * from getJichuchengyu for ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind items and from
 * getYicuochengyu for ChineseYiCuoIdiomList items. A click stores the row position as the
 * selection, reports the item and position to the listener and redraws all rows, so only that row
 * stays checked.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.ChineseJiChuIdiomBean;
import com.sylelin.cloudlearn.beans.ChineseYiCuoIdiomList;

import java.util.ArrayList;
import java.util.List;

public class ChineseIdiomSelectAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private OnSelectClickListener listener;

	List<T> items = new ArrayList<>();
	private Context context;

	private LayoutInflater inflater;


	/**
	 * -1 equals no position, so every button starts unchecked.
	 */
	private int mSelectedItem = -1;

	public ChineseIdiomSelectAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chinese_idiom_select, parent, false);
		// The holder keeps the listener that is current when it is created; set the listener
		// first, or clicks on rows created earlier are not reported.
		return new Holder(view, listener);

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Holder holder1 = (Holder) holder;
		T t = items.get(position);
		// An item of any other type is skipped, which leaves the row's text and checked state as
		// they were from the holder's previous use.
		if (t instanceof ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind) {
			ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind idiomBeanChind = (ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind) t;
			holder1.getRadioButton().setChecked(position == mSelectedItem);
			holder1.item_cydk_select_todo.setText(idiomBeanChind.getJichuchengyu());
		} else if (t instanceof ChineseYiCuoIdiomList) {
			ChineseYiCuoIdiomList idiomBeanChind = (ChineseYiCuoIdiomList) t;
			holder1.getRadioButton().setChecked(position == mSelectedItem);
			holder1.item_cydk_select_todo.setText(idiomBeanChind.getYicuochengyu());
		}

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public void setItemClickListener(OnSelectClickListener listener) {
		this.listener = listener;
	}

	public void setmSelectedItem(int mSelectedItem) {
		this.mSelectedItem = mSelectedItem;
		// Rebinds every row so that the given position is checked, or no row for -1.
		notifyDataSetChanged();
	}

	class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private RadioButton item_cydk_select_todo;
		private OnSelectClickListener mItemListener;

		public Holder(View itemView, OnSelectClickListener itemListener) {
			super(itemView);
			this.mItemListener = itemListener;
			this.item_cydk_select_todo = itemView.findViewById(R.id.item_cydk_select_todo);
			item_cydk_select_todo.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (getAdapterPosition() == RecyclerView.NO_POSITION) {
				return;
			}
			// Example: with row 1 checked, clicking row 4 sets the selection to 4, reports
			// items.get(4) and 4, and the full redraw unchecks row 1.
			mSelectedItem = getAdapterPosition();
			if (mItemListener != null) {
				mItemListener.onItemClick(items.get(ChineseIdiomSelectAdapter.this.mSelectedItem), mSelectedItem);
			}
			notifyDataSetChanged();
		}

		RadioButton getRadioButton() {
			return item_cydk_select_todo;
		}
	}

	public interface OnSelectClickListener<T> {
		void onItemClick(T t, int pos);
	}
}

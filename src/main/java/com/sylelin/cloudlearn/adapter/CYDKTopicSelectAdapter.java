package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.CYDKGrades;

import java.util.ArrayList;
import java.util.List;

public class CYDKTopicSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private OnSelectCommonClickListener listener;

	List<CYDKGrades> grades = new ArrayList<>();
	private Context context;

	private LayoutInflater inflater;

	private static final int TYPE_TODO = 0;
	private static final int TYPE_DONE = 1;

	/**
	 * -1 matches no position, so no radio row is checked at first.
	 */
	private int mSelectedItem = -1;

	public CYDKTopicSelectAdapter(Context context, List<CYDKGrades> grades) {
		this.context = context;
		this.grades = grades;
		this.inflater = LayoutInflater.from(context);

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Stays null only if viewType is neither constant, which getItemViewType never returns.
		RecyclerView.ViewHolder holder = null;
		if (viewType == TYPE_TODO) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cydk_topic_todo, parent, false);
			// The listener is captured when the holder is created, so set it before the list is
			// laid out.
			holder = new TODOHolder(view, listener);
		} else if (viewType == TYPE_DONE) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cydk_topic_done, parent, false);
			holder = new DONEHolder(view, listener);
		}
		return holder;

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (holder instanceof TODOHolder) {
			TODOHolder holder1 = (TODOHolder) holder;

			CYDKGrades grades1 = grades.get(position);

			// Checks the button only on the row equal to mSelectedItem. A DONE row's position can
			// be stored there too, and then no radio row is checked.
			holder1.getRadioButton().setChecked(position == mSelectedItem);

			holder1.item_cydk_select_todo.setText(grades1.getName());

		} else if (holder instanceof DONEHolder) {
			DONEHolder donHolder = (DONEHolder) holder;

			CYDKGrades grade = grades.get(position);
			donHolder.item_cydk_select.setText(grade.getName());
		}

	}

	@Override
	public int getItemCount() {
		return grades.size();
	}

	public void setItemClickListener(OnSelectCommonClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Sets the selection from outside and rebinds every row to show it.
	 */
	public void setmSelectedItem(int mSelectedItem) {
		this.mSelectedItem = mSelectedItem;
		notifyDataSetChanged();
	}

	class TODOHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private RadioButton item_cydk_select_todo;
		private OnSelectCommonClickListener mItemListener;

		public TODOHolder(View itemView, OnSelectCommonClickListener itemListener) {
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
			mSelectedItem = getAdapterPosition();
			if (mItemListener != null) {
				// Passes the grade at the clicked position and that position; for example, a click
				// on row 3 reports grades.get(3) and 3.
				mItemListener.onTODOItemClick(grades.get(CYDKTopicSelectAdapter.this.mSelectedItem), mSelectedItem);
			}
			notifyDataSetChanged();
		}

		RadioButton getRadioButton() {
			return item_cydk_select_todo;
		}
	}

	class DONEHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private TextView item_cydk_select;
		private OnSelectCommonClickListener mItemListener;

		public DONEHolder(View itemView, OnSelectCommonClickListener itemListener) {
			super(itemView);
			this.mItemListener = itemListener;
			this.item_cydk_select = itemView.findViewById(R.id.item_cydk_select_done);
			item_cydk_select.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (getAdapterPosition() == RecyclerView.NO_POSITION) {
				return;
			}
			// A DONE click also moves the selection, so the redraw clears any checked radio row.
			mSelectedItem = getAdapterPosition();
			if (mItemListener != null) {
				mItemListener.onDONEItemClick(grades.get(CYDKTopicSelectAdapter.this.mSelectedItem), mSelectedItem);
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public int getItemViewType(int position) {
		CYDKGrades grades1 = grades.get(position);
		int viewType;
		switch (grades1.getFlagAdd()) {
			case 0:
				viewType = TYPE_TODO;
				break;

			case 1:
				viewType = TYPE_DONE;
				break;

			default:
				viewType = TYPE_TODO;
				break;
		}
		return viewType;
	}

	public interface OnSelectCommonClickListener<T> {
		void onTODOItemClick(T t, int pos);

		void onDONEItemClick(T t, int pos);
	}
}

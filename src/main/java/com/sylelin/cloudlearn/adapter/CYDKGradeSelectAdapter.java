/*
 * Shows a list of CYDKGrades as single-choice radio buttons, one grade name per row. The adapter
 * holds the selected position. Each row click stores its position there, tells the listener the
 * grade and position, and redraws every row so only the matching button is checked.
 * setmSelectedItem sets the choice from outside in the same way.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.CYDKGrades;

import java.util.ArrayList;
import java.util.List;

public class CYDKGradeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private OnSelectClickListener listener;
	List<CYDKGrades> grades = new ArrayList<>();
	private Context context;

	private LayoutInflater inflater;


	/**
	 * Starts at -1, which matches no row, so nothing is checked until a click or a call to
	 * setmSelectedItem.
	 */
	private int mSelectedItem = -1;

	public CYDKGradeSelectAdapter(Context context, List<CYDKGrades> grades) {
		this.context = context;
		this.grades = grades;
		this.inflater = LayoutInflater.from(context);

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cydk_topic_todo, parent, false);
		// The listener is handed over when the holder is built, so setItemClickListener must be
		// called before rows are created; holders made earlier keep the old, possibly null,
		// listener.
		return new Holder(view, listener);

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Holder holder1 = (Holder) holder;
		CYDKGrades grades1 = grades.get(position);

		holder1.getRadioButton().setChecked(position == mSelectedItem);

		holder1.item_cydk_select_todo.setText(grades1.getName());
	}

	@Override
	public int getItemCount() {
		return grades.size();
	}

	public void setItemClickListener(OnSelectClickListener listener) {
		this.listener = listener;
	}

	public void setmSelectedItem(int mSelectedItem) {
		this.mSelectedItem = mSelectedItem;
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
			// Skips clicks on a row whose adapter position is no longer known, such as one that is
			// being removed.
			if (getAdapterPosition() == RecyclerView.NO_POSITION) {
				return;
			}
			mSelectedItem = getAdapterPosition();
			if (mItemListener != null) {
				mItemListener.onItemClick(grades.get(CYDKGradeSelectAdapter.this.mSelectedItem), mSelectedItem);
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

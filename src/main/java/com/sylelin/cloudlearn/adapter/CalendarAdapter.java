/*
 * Shows calendar entries as rows with a week name and a date radio button, keeping one selected
 * position that is first given at construction. Clicking a date stores its position, reports the
 * item and position to the listener and redraws all rows. Items that are WeekCalendarBean get
 * their texts set; other items get only their checked state.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.WeekCalendarBean;

import java.util.List;

public class CalendarAdapter<T extends Object> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Holds the most recently inflated row. MyHolder reads its child views from this field, so it
	 * must be set just before each holder is constructed.
	 */
	private View view;
	List<T> items;

	private PublishCourseClickListener listener;



	private LayoutInflater inflater;

	private int mSelectedItem;
	private Context context;

	public CalendarAdapter(Context context, List<T> items, int selectPos) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
		this.mSelectedItem = selectPos;
	}

	@Override
	public CalendarAdapter<T>.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		view = inflater.inflate(R.layout.list_item_calendar_select, parent, false);

		return new MyHolder(view, listener);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Marks the holder as not recyclable, so RecyclerView does not reuse it for another
		// position.
		holder.setIsRecyclable(false);
		MyHolder baseHolder = (MyHolder) holder;
		Object object = items.get(position);
		if (object instanceof WeekCalendarBean) {
			WeekCalendarBean bean = (WeekCalendarBean) object;
			baseHolder.tv_calendar_week_name.setText(bean.getWeekName());
			baseHolder.tv_calendar_name.setText(bean.getDateName());
		}
		baseHolder.getRadioButton().setChecked(position == mSelectedItem);

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public void setItemClickListener(PublishCourseClickListener listener) {
		this.listener = listener;
	}

	public void setmSelectedItem(int mSelectedItem) {
		// Does not call notifyDataSetChanged, so the new selection shows only when rows are next
		// bound.
		this.mSelectedItem = mSelectedItem;
	}

	class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		/**
		 * These field initialisers run after super(itemView) and read the adapter's view field,
		 * which onCreateViewHolder set to this row's layout just before.
		 */
		private TextView tv_calendar_week_name = view.findViewById(R.id.tv_calendar_week_name);
		private RadioButton tv_calendar_name = view.findViewById(R.id.tv_calendar_name);
		private TextView tv_calendar_week_content = view.findViewById(R.id.tv_calendar_week_content);
		private View v_left_divider = view.findViewById(R.id.v_left_divider);
		private View v_right_divider = view.findViewById(R.id.v_right_divider);

		private PublishCourseClickListener mItemListener;

		public MyHolder(View itemView, PublishCourseClickListener itemListener) {
			super(itemView);
			this.mItemListener = itemListener;

			// The listener comes from the constructor argument, so setItemClickListener must run
			// before holders are created.
			tv_calendar_name.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			if (getAdapterPosition() == RecyclerView.NO_POSITION) {
				return;
			}
			mSelectedItem = getAdapterPosition();
			if (null != mItemListener) {
				mItemListener.onItemClick(items.get(CalendarAdapter.this.mSelectedItem), mSelectedItem);
			}
			notifyDataSetChanged();
		}

		RadioButton getRadioButton() {
			return tv_calendar_name;
		}
	}

	public interface PublishCourseClickListener<T> {
		void onItemClick(T t, int pos);
	}
}

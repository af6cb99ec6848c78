/*
 * ListView adapter for a popup list of strings that highlights one row. getView reuses convertView
 * together with a ViewHolder stored in its tag. On every call it restyles the text, so the row at
 * selectedPosition gets the highlight colour and background and every other row gets the plain
 * ones.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;

import java.util.ArrayList;
import java.util.List;

public class LessonListAdapter extends BaseAdapter {

	private List<String> List = new ArrayList<String>();
	private LayoutInflater inflater=null;

	/**
	 * Starts at 0, so the first row is highlighted until clearSelection changes it.
	 */
	private int selectedPosition = 0;

	public LessonListAdapter( Context context ,  List<String> list) {
		inflater = LayoutInflater.from(context);
		List = list;
	}

	@Override
	public int getCount() {
		return List.size();
	}

	@Override
	public Object getItem(int position) {
		return List.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	/**
	 * Sets the highlighted index despite its name; the caller needs notifyDataSetChanged for the
	 * change to appear.
	 */
	public void clearSelection(int position) {
		selectedPosition = position;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.lessonlist_popupwindow_item,null);
			holder.textview = (TextView) convertView.findViewById(R.id.lessonlist_popupwindow_text);
			convertView.setTag(holder);


		} else {
			holder = (ViewHolder) convertView.getTag();

		}

		if (List.get(position).length()>0){
			holder.textview.setText(List.get(position));
		} else {
			holder.textview.setText("");
		}

		// Both branches set colour and background, so a reused view never keeps the highlight of
		// the row it showed before.
		if (selectedPosition ==  position) {
			holder.textview.setTextColor(Color.parseColor("#b23aee"));
			holder.textview.setBackgroundResource(R.drawable.tv_background_shape2);
		} else {
			holder.textview.setTextColor(Color.parseColor("#000000"));
			holder.textview.setBackgroundResource(R.drawable.tv_background_shape1);
		}

		return convertView;
	}
	public class ViewHolder {
		public TextView textview;
	}


}

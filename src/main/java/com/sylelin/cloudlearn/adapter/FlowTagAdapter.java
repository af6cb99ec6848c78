/*
 * Supplies tag views to a FlowTagLayout from a list of items, acting as a plain BaseAdapter. Each
 * getView call inflates a fresh row and sets its text only when the item is a BookVersionBean. The
 * list can be extended or replaced, with a refresh each time, and the layout asks
 * isSelectedPosition which tags begin selected.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.BookVersionBean;
import com.sylelin.cloudlearn.common.view.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class FlowTagAdapter<T> extends BaseAdapter implements FlowTagLayout.OnInitSelectedPosition {
    private List<T> mDataList = new ArrayList<>();
    private Context mContext;
    public FlowTagAdapter(Context context, List<T> list) {
        mContext = context;
        // The list is kept directly, so onlyAddAll and clearAndAddAll also change the caller's
        // list.
        mDataList = list;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The convertView passed in is not reused; a new row is inflated on every call, with no
        // parent.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_tbjc_flow_secect, null);
        TextView mTextView = convertView.findViewById(R.id.lessonlist_popupwindow_text);
        Object o = mDataList.get(position);
        if (o instanceof BookVersionBean){
            mTextView.setText(((BookVersionBean) o).getName());
        }
        return convertView;
    }

    public void onlyAddAll(List<T> datas) {
        // Appends the items and then refreshes the attached layout.
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }


    public void clearAndAddAll(List<T> list) {
        // Empties the list first, and then onlyAddAll adds the new items and notifies once.
        mDataList.clear();
        onlyAddAll(list);
    }
    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions report as selected. For example, positions 0, 2 and 4 start selected,
        // while 1 and 3 do not.
        return position % 2 == 0;
    }
}

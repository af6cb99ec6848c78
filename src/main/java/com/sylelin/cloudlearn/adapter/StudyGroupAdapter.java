/*
 * Shows study groups as a single-choice list of radio buttons. The adapter keeps the chosen index
 * in mSelectedItem, and each bind checks only the button whose position matches it. A click in
 * MyHolder updates that index, reports the group to the listener and redraws every row so the
 * previous choice becomes unchecked.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.StudyCommuityGridItem;

import java.util.ArrayList;
import java.util.List;

public class StudyGroupAdapter extends RecyclerView.Adapter<StudyGroupAdapter.MyHolder> {
    private Context context;
    private View view;
    private LayoutInflater inflater;
    /**
     * The index of the checked row. It starts at defaultPos and is not range-checked, so a value
     * outside the list leaves every row unchecked.
     */
    private int mSelectedItem;

    List<StudyCommuityGridItem> StudyGroups = new ArrayList<>();

    public StudyGroupAdapter(Context context, List<StudyCommuityGridItem> studyGroups, int defaultPos) {
        this.context = context;
        StudyGroups = studyGroups;
        mSelectedItem = defaultPos;
        inflater = LayoutInflater.from(context);
    }

    public interface OnStudyItemClickListener<T> {
        void onItemClick(T t, int position);


    }

    private OnStudyItemClickListener listener;

    /**
     * Each holder captures the listener when it is created, so the listener must be set before the
     * list first creates its rows; rows created earlier keep the old listener.
     */
    public void setItemClickListener(OnStudyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_item_study_group, parent, false);
        return new MyHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setIsRecyclable(false);
        StudyCommuityGridItem grideitem = StudyGroups.get(position);
        // For example, with mSelectedItem 2, rows 0, 1 and 3 are unchecked and row 2 is checked.
        holder.getStudyGroupName().setChecked(position == mSelectedItem);
        holder.study_group_name.setText(grideitem.getmGroupName());

    }

    @Override
    public int getItemCount() {
        return StudyGroups.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RadioButton study_group_name;


        RadioButton getStudyGroupName() {
            return study_group_name;
        }

        private OnStudyItemClickListener mItemListener;

        public MyHolder(View itemView, OnStudyItemClickListener listener) {
            super(itemView);
            this.mItemListener = listener;
            study_group_name = (RadioButton) view.findViewById(R.id.rbtn_study_group);
            study_group_name.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A click can arrive while the row is being removed or before layout, when
            // getAdapterPosition returns NO_POSITION. Returning here avoids indexing the list with
            // -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedItem = position;
            if (mItemListener != null) {
                mItemListener.onItemClick(StudyGroups.get(mSelectedItem), mSelectedItem);
            }
            // Rebinds all rows so the radio buttons show the new single selection; without it, the
            // previously checked button would stay checked.
            notifyDataSetChanged();
        }

    }

    /**
     * Only stores the index; the rows show it when the owner triggers a rebind.
     */
    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }
}

/*
 * Single-choice list of purchased lessons shown as radio buttons. mSelectedItem holds the chosen
 * index. A click in MyHolder stores the new index, passes the lesson and index to the listener and
 * redraws all rows, after which onBindViewHolder checks only the button at that index. Each holder
 * copies the listener when it is created, so setItemClickListener has to run before the list is
 * laid out.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.PurchasedLesson;

import java.util.ArrayList;
import java.util.List;

public class LessonSelectAdapter extends RecyclerView.Adapter<LessonSelectAdapter.MyHolder> {

    List<PurchasedLesson> lessons = new ArrayList<>();

    private View view;
    private OnLessonItemClickListener listener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * setmSelectedItem can preselect a row; an index outside the list leaves every button
     * unchecked.
     */
    private int mSelectedItem = -1; // nothing selected by default

    public LessonSelectAdapter(Context context, List<PurchasedLesson> lessons) {
        this.context = context;
        this.lessons = lessons;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_item_lesson_select, parent, false);
        return new MyHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setIsRecyclable(false);
        PurchasedLesson purchasedLesson = lessons.get(position);
        // Worked out again on each bind, so after a refresh only the row equal to mSelectedItem is
        // checked.
        holder.getLessonName().setChecked(position == mSelectedItem);
        holder.lesson_name.setText(purchasedLesson.getName());

    }


    @Override
    public int getItemCount() {
        return lessons.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnLessonItemClickListener mItemListener;
        private RadioButton lesson_name;

        public MyHolder(View view, OnLessonItemClickListener mItemListener) {
            super(view);
            this.mItemListener = mItemListener;
            lesson_name = view.findViewById(R.id.item_lesson_select);
            lesson_name.setOnClickListener(this);

        }

        public void onClick(View v) {
            // Skips clicks on rows without an adapter position, which would otherwise make
            // lessons.get receive -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedItem = getAdapterPosition();
            if (mItemListener != null) {
                mItemListener.onItemClick(lessons.get(mSelectedItem), mSelectedItem);
            }
            // The full refresh is what unchecks the previously chosen button, since that row
            // changes only when it is bound again.
            notifyDataSetChanged();
        }

        RadioButton getLessonName() {
            return lesson_name;
        }


    }

    public void setItemClickListener(OnLessonItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnLessonItemClickListener<T> {
        void onItemClick(T t, int prs);
    }

    /**
     * Stores the index only; the caller must refresh the adapter.
     */
    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }
}

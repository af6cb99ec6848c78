/*
 * Shows course recommendation types as a single-choice list of radio buttons, with a marker view
 * visible only beside the selected row. The selected index lives in mSelectedItem. It is set by
 * the constructor or setmSelectedItem and changes when a row's radio button is clicked. A click
 * reports the item and its position to the listener and then rebinds every row, so only that row
 * shows as checked. Holders read their child views through the adapter's shared view field, which
 * onCreateViewHolder sets just before it builds each holder.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.CourseGridItem;

import java.util.List;

public class CourseRecommendTypeAdapter extends RecyclerView.Adapter<CourseRecommendTypeAdapter.MyHolder> {

    private Context context;
    private View view;
    List<CourseGridItem> recommendTypes;
    /**
     * Index of the selected row; a value outside 0..size-1, such as -1, leaves every row
     * unchecked.
     */
    private int mSelectedItem;
    public interface PublishCourseClickListener<T>{
        void onItemClick(T t,int pos);
    }

    /**
     * Each new holder is given this listener. Set it before rows are created, because a holder
     * built earlier keeps the listener it got.
     */
    private PublishCourseClickListener listener;
    private PublishCourseClickListener publishCourseClickListener;
    private LayoutInflater inflater;
    public void setItemClickListener(PublishCourseClickListener listener){
        this.listener = listener;
    }
    public CourseRecommendTypeAdapter(Context context,List<CourseGridItem> recommendTypes,int selecteditem) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.recommendTypes = recommendTypes;
        this.mSelectedItem = selecteditem;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = inflater.inflate(R.layout.list_item_course_recommend_type, viewGroup, false);
        // The listener current at this moment is captured in the holder and not read again later.
        MyHolder holder = new MyHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setIsRecyclable(false);
        CourseGridItem gridItem = recommendTypes.get(position);
        // The checked state is worked out again on every bind from mSelectedItem, so the radio
        // buttons act as one group even though they sit in separate rows.
        holder.getRadioButton().setChecked(position == mSelectedItem);

        if (position == mSelectedItem) {
            holder.v_point.setVisibility(View.VISIBLE);
        } else {
            holder.v_point.setVisibility(View.INVISIBLE);
        }
        holder.tv_publish_type.setText(gridItem.getmName());
    }

    @Override
    public int getItemCount() {
        return recommendTypes.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RadioButton tv_publish_type = view.findViewById(R.id.tv_course_recommend_type);
        private View v_point = view.findViewById(R.id.v_point);

        private PublishCourseClickListener mItemListener;

        public MyHolder(View itemView,PublishCourseClickListener listener) {
            super(itemView);
            this.mItemListener = listener;

            tv_publish_type.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores clicks on a row whose adapter position is unknown, such as one being
            // removed, so the list is never indexed with NO_POSITION.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // MyHolder is an inner class, so this writes the enclosing adapter's selection that
            // onBindViewHolder reads.
            mSelectedItem = getAdapterPosition();
            if (mItemListener != null) {
                mItemListener.onItemClick(recommendTypes.get(mSelectedItem), mSelectedItem);
            }
            // Rebinds all rows. For example, with the selection at 0, a click on row 2 sets
            // mSelectedItem to 2. Row 0 is then unchecked with its marker invisible, and row 2 is
            // checked with its marker visible.
            notifyDataSetChanged();
        }
        RadioButton getRadioButton(){
            return tv_publish_type;
        }
    }

    /**
     * Changes the selection without a refresh, so the caller must notify the adapter before rows
     * already on screen update.
     */
    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }
}

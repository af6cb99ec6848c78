/*
 * Shows live-course types as a single-choice list of radio buttons, one per GetLiveType. The
 * selected index lives in mSelectedItem; the constructor and setmSelectedItem set it, and a tap
 * replaces it. After a tap, the type and index go to the registered listener and every row is
 * rebound, so only the row at the selected index is checked.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.GetLiveType;

import java.util.List;

public class PublishCourseTypeAdapter extends RecyclerView.Adapter<PublishCourseTypeAdapter.MyHolder> {

    private LayoutInflater inflater;
    List<GetLiveType> types;
    private Context context;
    /**
     * Index of the checked row; a value outside 0..size-1, such as -1, leaves every button
     * unchecked.
     */
    private int mSelectedItem;

    public interface PublishCourseClickListener<T> {
        void onItemClick(T data, int position);
    }

    private PublishCourseClickListener publishCourseClickListener;
    private PublishCourseClickListener listener;
    private View view;

    public PublishCourseTypeAdapter(Context context, List<GetLiveType> types, int mSelectedItem) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.types = types;
        this.mSelectedItem = mSelectedItem;

    }

    /**
     * The listener is handed to each holder when it is created, so holders built before this call
     * keep the listener that was set then, which may be null.
     */
    public void setItemClickListener(PublishCourseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field is set before MyHolder is constructed because the holder's radio button
        // initializer reads it.
        view = inflater.inflate(R.layout.list_item_publish_type, parent, false);
        return new MyHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Marks the holder as not recyclable, so a row's radio button is not reused to show
        // another type.
        holder.setIsRecyclable(false);
        GetLiveType type = types.get(position);
        // Checked state is recomputed on each bind, so once a tap moves the selection, rebinding
        // clears the button in the previously selected row.
        holder.getRadioButton().setChecked(position == mSelectedItem);
        holder.tv_publish_type.setText(type.getName());
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private PublishCourseClickListener mItemListener;
        /**
         * Found in the outer view field, which holds this holder's itemView while the holder is
         * being constructed.
         */
        private RadioButton tv_publish_type = (RadioButton) view.findViewById(R.id.tv_publish_type);


        public MyHolder(View itemView, PublishCourseClickListener itemListener) {
            super(itemView);
            this.mItemListener = itemListener;
            this.tv_publish_type.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap on a holder not bound to an adapter position is ignored instead of indexing
            // the list with NO_POSITION.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Storing the index before notifying lets the listener and the following rebind both
            // see the new selection.
            mSelectedItem = getAdapterPosition();
            if (mItemListener != null) {
                mItemListener.onItemClick(types.get(mSelectedItem), mSelectedItem);
            }
            // Rebinds all rows so the radio buttons match the new selection; the tapped button
            // would otherwise stay checked next to the old one.
            notifyDataSetChanged();
        }

        RadioButton getRadioButton() {
            return tv_publish_type;
        }
    }

    /**
     * Only stores the index; callers must notify the adapter themselves for the checked buttons to
     * change.
     */
    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }
}

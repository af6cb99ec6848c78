/*
 * Shows a single-choice list of subjects or brand tutoring models as radio buttons, one per
 * element of a generic list. Binding picks each label by the element's runtime type and checks
 * only the row at mSelectedItem. A click in MyHolder moves that index, tells the listener and
 * rebinds all rows. The inflated row is stored in the view field that MyHolder's field initializer
 * reads, so inflation must come before construction.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.KeMuBean;
import com.sylelin.cloudlearn.beans.PinPaiJiaoFu;

import java.util.List;

public class TongBuJiaoCaiAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private View view;
    private LayoutInflater inflater;
    private int mSelectedItem;
    List<T> items;

    public TongBuJiaoCaiAdapter(Context context, List<T> items, int defaultPos) {

        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        mSelectedItem = defaultPos;
    }

    public interface PublishCourseClickListener<T> {
        void onItemClick(T t, int position);


    }

    /**
     * Each holder copies this when it is created, so setting it after rows exist affects only rows
     * created later.
     */
    private PublishCourseClickListener listener;
    private PublishCourseClickListener publishCourseClickListener;

    public void setItemClickListener(PublishCourseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returning MyHolder is allowed as a covariant override of the RecyclerView.ViewHolder
        // return type.
        view = inflater.inflate(R.layout.list_item_publish_type, parent, false);
        return new MyHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        MyHolder myHolder = (MyHolder) holder;
        T t = items.get(position);
        // KeMuBean rows show getName and PinPaiJiaoFu rows show getModelName. Other types keep the
        // layout's default label but still get the checked state set below.
        if (t instanceof KeMuBean) {
            KeMuBean keMuBean = (KeMuBean) t;
            myHolder.tv_publish_type.setText(keMuBean.getName());
        } else if (t instanceof PinPaiJiaoFu) {
            PinPaiJiaoFu pinPaiJiaoFu = (PinPaiJiaoFu) t;
            myHolder.tv_publish_type.setText(pinPaiJiaoFu.getModelName());
        }
        // For example, with mSelectedItem 1 and three items, only the second button is checked.
        myHolder.getTvPublishType().setChecked(position == mSelectedItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RadioButton tv_publish_type = (RadioButton) view.findViewById(R.id.tv_publish_type);

        RadioButton getTvPublishType() {
            return tv_publish_type;
        }

        private PublishCourseClickListener mItemListener;

        public MyHolder(View itemView, PublishCourseClickListener listener) {
            super(itemView);
            this.mItemListener = listener;
            tv_publish_type.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the row is not bound to an adapter position, for
            // example during removal. Stopping here avoids calling items.get(-1).
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedItem = position;
            if (mItemListener != null) {
                mItemListener.onItemClick(items.get(mSelectedItem), mSelectedItem);
            }
            // Rebinding all rows is what unchecks the previously checked button.
            notifyDataSetChanged();
        }

    }

    /**
     * Changes the selection without refreshing; the rows update on the next bind.
     */
    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }
}

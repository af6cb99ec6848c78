/*
 * Single-choice list of filter values for synchronous lessons, where one generic adapter serves
 * four bean types by taking the display string from whichever type the element is. The chosen
 * index lives in mSelectedItem. A click in MyHolder updates it, reports the element to the
 * listener and redraws every row, and onBindViewHolder then checks the radio button and shows the
 * divider and check mark only at that index. setItemClickListener must be called before rows are
 * created, because each holder copies the listener in its constructor.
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
import com.sylelin.cloudlearn.beans.LessonSynchronousCeBean;
import com.sylelin.cloudlearn.beans.LessonSynchronousNianJiBean;
import com.sylelin.cloudlearn.beans.LessonSynchronousQuanBuBean;
import com.sylelin.cloudlearn.beans.LessonSynchronousXueBuBean;

import java.util.ArrayList;
import java.util.List;

public class LessonCommonSelectAdapter<T> extends RecyclerView.Adapter<LessonCommonSelectAdapter<T>.MyHolder>{

    List<T> items = new ArrayList<>();

    private  View view;
    private   OnSelectCommonClickListener listener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * setmSelectedItem can preselect a row; any value outside 0 to size-1 leaves every row
     * unchecked.
     */
    private int mSelectedItem = -1; // nothing selected by default


    public LessonCommonSelectAdapter(Context context,List<T> items) {
        this.context = context;
        this.items = items;
        inflater=LayoutInflater.from(context);

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_item_common_select, parent, false);
        // Hands over the listener as it stands now; a listener set later does not reach holders
        // that already exist.
        return new MyHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setIsRecyclable(false);
        // Stays null when the element matches none of the four bean types, which leaves the row
        // text empty.
        String common = null;
        T t = items.get(position);
        if (t instanceof LessonSynchronousQuanBuBean){
            LessonSynchronousQuanBuBean q = (LessonSynchronousQuanBuBean) t;
            common = q.getAll();
        }else if (t instanceof LessonSynchronousXueBuBean){
            LessonSynchronousXueBuBean xue = (LessonSynchronousXueBuBean) t;
            common = xue.getXuebu();
        }else if (t instanceof LessonSynchronousNianJiBean){
            LessonSynchronousNianJiBean nian = (LessonSynchronousNianJiBean) t;
            common = nian.getNianji();
        }else if (t instanceof LessonSynchronousCeBean){
            LessonSynchronousCeBean ce = (LessonSynchronousCeBean) t;
            common = ce.getCe();
        }

        // The checked state is worked out again on every bind from mSelectedItem, so after
        // notifyDataSetChanged only that row appears selected.
        holder.getLessonName().setChecked(position == mSelectedItem);
        holder.lesson_name.setText(common);

        // show the divider and check mark only for the selected item
        if (holder.getLessonName().isChecked()) {
            holder.lesson_divider.setVisibility(View.VISIBLE);
            holder.lesson_true.setVisibility(View.VISIBLE);
        }else {
            holder.lesson_divider.setVisibility(View.GONE);
            holder.lesson_true.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private OnSelectCommonClickListener mItemListener;
        private RadioButton lesson_name;
        private View lesson_divider;
        private TextView lesson_true;

        public MyHolder(View view,OnSelectCommonClickListener listener) {
            super(view);
            this.mItemListener=listener;
            lesson_name = view.findViewById(R.id.item_lesson_common_select);
            lesson_divider = view.findViewById(R.id.item_lesson_common_divider);
            lesson_true = view.findViewById(R.id.item_lesson_common_true);
            lesson_name.setOnClickListener(this);

        }

        public void onClick(View v) {
            // Ignores clicks on rows with no adapter position, such as a row being removed, so the
            // lookup below never receives -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedItem = getAdapterPosition();
            if(mItemListener!=null){
                mItemListener.onItemClick(items.get(mSelectedItem),mSelectedItem);
            }
            // Redraws all rows so the previous selection loses its check mark and divider and the
            // new one gains them.
            notifyDataSetChanged();
        }

        RadioButton getLessonName() {
            return lesson_name;
        }
    }

    public void setItemClickListener(OnSelectCommonClickListener listener){
        this.listener=listener;
    }

    public interface OnSelectCommonClickListener<T>{
        void onItemClick(T t,int prs);
    }

    /**
     * Only stores the index; the caller must refresh the adapter for the change to show.
     */
    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }
}

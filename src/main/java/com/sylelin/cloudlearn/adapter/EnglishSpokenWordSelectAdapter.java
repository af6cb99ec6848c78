/*
 * Shows words as single-choice radio buttons. Clicking a row makes it the only checked one and
 * reports the word and its position to an optional listener. The selection is held in
 * mSelectedItem and starts at -1, so nothing is checked until a click or a call to
 * setmSelectedItem. Each holder looks up its radio button through the adapter's view field, which
 * onCreateViewHolder sets to the newly inflated row right before it constructs the holder.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sylelin.cloudlearn.R;

import java.util.ArrayList;
import java.util.List;

public class EnglishSpokenWordSelectAdapter<T> extends RecyclerView.Adapter<EnglishSpokenWordSelectAdapter<T>.MyHolder> {

    List<T> words = new ArrayList<>();

    public interface OnSpokenSelectItemListener<T>{
        void onItemClick(T t,int pos);
    }

    /**
     * -1 matches no position, so it means no row is selected.
     */
    private int mSelectedItem = -1;
    private OnSpokenSelectItemListener listener;
    private LayoutInflater inflater;
    private View view;
    private Context context;
    public void setItemClickListener(OnSpokenSelectItemListener listener){
        this.listener = listener;
    }
    public EnglishSpokenWordSelectAdapter(Context context, List<T> words) {
        this.context = context;
        this.words = words;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = inflater.inflate(R.layout.list_item_english_spoken_word_select, viewGroup, false);
        // The listener is captured here, so set it before rows are created.
        MyHolder holder = new MyHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setIsRecyclable(false);
        T t = words.get(position);
        // Only String items produce text; an item of any other type leaves word null, and null is
        // what gets passed to setText.
        String word = null;
        if (t instanceof String){
            word = (String) t;
        }
        // The checked state comes from mSelectedItem on every bind, which keeps a single row
        // checked across the list.
        holder.getRadioButton().setChecked(position == mSelectedItem);
        holder.english_spoken_word_select.setText(word);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RadioButton english_spoken_word_select;
        private OnSpokenSelectItemListener mItemListener;

        public MyHolder(View v,OnSpokenSelectItemListener listener) {
            super(v);

            this.mItemListener = listener;

            // The adapter's view field is used here; at this point it holds the row just inflated,
            // the same view as v.
            english_spoken_word_select = view.findViewById(R.id.english_spoken_word_select);
            english_spoken_word_select.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks on a row with no known adapter position are dropped, so words.get is never
            // called with NO_POSITION.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // This sets the enclosing adapter's selection, and the rebind below reads it.
            mSelectedItem = getAdapterPosition();
            if (mItemListener != null) {
                mItemListener.onItemClick(words.get(mSelectedItem), mSelectedItem);
            }
            // Rebinds every row so the previously checked button is cleared and the clicked one is
            // checked.
            notifyDataSetChanged();
        }
        RadioButton getRadioButton(){
            return english_spoken_word_select;
        }
    }
    /**
     * Sets the selection without notifying, so the caller must refresh the adapter for the change
     * to show.
     */
    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }
}

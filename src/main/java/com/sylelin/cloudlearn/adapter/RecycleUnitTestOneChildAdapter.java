/*
 * Shows a list of word-test rows, each with an editable answer field. EnglishUnitTestChildOneBean
 * rows show a clickable image icon, and EnglishUnitTestChildTwoBean rows show a text title
 * instead. A TextWatcher stored on each holder copies every edit back into the bound bean, so
 * typed answers outlive view recycling. getEditText later reads those answers from the beans by
 * position. Icon taps go to UnitTestOneClickListener with the current item and position.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishUnitTestChildOneBean;
import com.sylelin.cloudlearn.beans.EnglishUnitTestChildTwoBean;

import java.util.List;

public class RecycleUnitTestOneChildAdapter<T> extends BaseRecylerAdapter<T> {

    private Context mContext;
    /**
     * Receives icon taps; onClick calls it with no null check, so the constructor must be given a
     * non-null listener.
     */
    private UnitTestOneClickListener mClickListener;
    private View mView;

    public RecycleUnitTestOneChildAdapter(Context mContext, List<T> items, int resId, ItemClickListener itemClickListener, UnitTestOneClickListener ClickListener) {
        super(items, resId, itemClickListener);
        this.mClickListener = ClickListener;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        mView = inflate(parent, R.layout.list_item_english_word_unit_test);
        final ChildHolder childHolder = new ChildHolder(mView);
        childHolder.iv_english_word_unit_test_title.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so a holder that has since been
                // rebound to another row reports that row's item.
                mClickListener.onItemMp3Click(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
            }
        }));
        return childHolder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, final int position) {
        final ChildHolder childHolder = (ChildHolder) holder;
        // Detach the watcher from the previous bind first: setText below would otherwise fire it
        // and write this row's text into the old row's bean, and watchers would pile up on a
        // reused EditText.
        if (childHolder.watcher != null) {
            childHolder.edt_english_word_unit_test_word.removeTextChangedListener(childHolder.watcher);
        }
        T model = items.get(position);
        if (model instanceof EnglishUnitTestChildOneBean) {
            final EnglishUnitTestChildOneBean bean = (EnglishUnitTestChildOneBean) model;
            // Both visibilities are set in each branch because a reused holder may still carry the
            // other layout from its last item.
            childHolder.iv_english_word_unit_test_title.setVisibility(View.VISIBLE);
            childHolder.tv_english_word_unit_test_title.setVisibility(View.GONE);
            // The stored answer is filled in before the new watcher is added, so the initial fill
            // does not echo back into the bean.
            childHolder.edt_english_word_unit_test_word.setText(bean.getmEdit());
            childHolder.edt_english_word_unit_test_word.addTextChangedListener(childHolder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The bean captured in this closure is the one bound at this time; the next
                    // bind replaces and detaches this watcher.
                    bean.setmEdit(childHolder.edt_english_word_unit_test_word.getText().toString());
                }
            });
        } else if (model instanceof EnglishUnitTestChildTwoBean) {
            final EnglishUnitTestChildTwoBean bean = (EnglishUnitTestChildTwoBean) model;
            childHolder.iv_english_word_unit_test_title.setVisibility(View.GONE);
            childHolder.tv_english_word_unit_test_title.setVisibility(View.VISIBLE);
            childHolder.tv_english_word_unit_test_title.setText(bean.getText());
            childHolder.edt_english_word_unit_test_word.setText(bean.getmEdit());
            childHolder.edt_english_word_unit_test_word.addTextChangedListener(childHolder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    bean.setmEdit(childHolder.edt_english_word_unit_test_word.getText().toString());
                }
            });
        }
    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        private ImageView iv_english_word_unit_test_title;
        private TextView tv_english_word_unit_test_title;
        private EditText edt_english_word_unit_test_word;
        /**
         * Kept on the holder only so the next bind can remove exactly the watcher it added.
         */
        private TextWatcher watcher;

        public ChildHolder(View itemView) {
            super(itemView);
            iv_english_word_unit_test_title = (ImageView) itemView.findViewById(R.id.iv_english_word_unit_test_MP3);
            tv_english_word_unit_test_title = (TextView) itemView.findViewById(R.id.tv_english_word_unit_test_title);
            edt_english_word_unit_test_word = (EditText) itemView.findViewById(R.id.edt_english_word_unit_test_word);
        }
    }

    public interface UnitTestOneClickListener<T> {
        /**
         * T is unbound here; the adapter passes items.get(...) as the model.
         */
        void onItemMp3Click(T model, int postion);
    }

    /**
     * Returns the answer held in the bean, not the EditText, so it works for rows that are off
     * screen; an item of neither bean type gives null.
     */
    public String getEditText(int position) {
        T model = items.get(position);
        String mEdit = null;
        if (model instanceof EnglishUnitTestChildOneBean) {
            mEdit = ((EnglishUnitTestChildOneBean) model).getmEdit();
        } else if (model instanceof EnglishUnitTestChildTwoBean) {
            mEdit = ((EnglishUnitTestChildTwoBean) model).getmEdit();
        }
        return mEdit;
    }
}

/*
 * Binds reading-comprehension questions of type EnglishReadingTrainTestBean into rows holding a
 * numbered question title, up to four answer texts and four letter buttons. createSelfViewHolder
 * inflates the row, routes each letter tap to the ReadingItemClickListener and then refreshes the
 * whole list. onBindSelfChildHolder fills the texts from HTML and picks which sections of the row
 * show from the bean's plant value. It then highlights the button matching the bean's select
 * value. State flows only through the items: the listener receives the tapped item, and the rebind
 * after each tap reads its current select value.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishReadingTrainTestBean;

import java.util.List;

/**
 * Items that are not EnglishReadingTrainTestBean are skipped by the bind, leaving a recycled row's
 * old content in place.
 */
public class RecycleReadingTrainTestCommonAdapter<T> extends BaseRecylerAdapter<T> {

    private Context mContext;
    /**
     * Receives the four letter taps; it must be non-null because each handler calls it directly.
     */
    private ReadingItemClickListener mMemoryCommonOneClickListener;

    /**
     * list, animModel and itemClickListener go to BaseRecylerAdapter; the context and reading
     * listener are kept for building and binding rows.
     */
    public RecycleReadingTrainTestCommonAdapter(Context mContext,List<T> list,
                                                int animModel, ItemClickListener itemClickListener,
                                                ReadingItemClickListener mMemoryCommonOneClickListener) {
        super(list, animModel, itemClickListener);
        this.mContext = mContext;
        this.mMemoryCommonOneClickListener = mMemoryCommonOneClickListener;
    }

    /**
     * Listeners are attached once per holder and look up the item by getLayoutPosition at tap
     * time, so they follow the holder when it is recycled to another position.
     */
    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflate(viewGroup, R.layout.list_item_reading_train_test);
        final ChildHolder childHolder = new ChildHolder(view);
        childHolder.btn_reading_test_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping A in the first row passes items.get(0) and 0; notifyDataSetChanged
                // afterwards rebinds every row so the highlight reflects any select value the
                // listener left on the item.
                mMemoryCommonOneClickListener.onItemAClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                notifyDataSetChanged();  //更新
            }
        });
        childHolder.btn_reading_test_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonOneClickListener.onItemBClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        childHolder.btn_reading_test_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonOneClickListener.onItemCClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        childHolder.btn_reading_test_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonOneClickListener.onItemDClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        return childHolder;
    }

    /**
     * i is the adapter position, used both to fetch the item and to number the question.
     */
    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ChildHolder childHolder = (ChildHolder) viewHolder;
        final T t = items.get(i);
        if (t instanceof EnglishReadingTrainTestBean) {
            final EnglishReadingTrainTestBean testBean = (EnglishReadingTrainTestBean) t;
            // Questions are numbered from the bind position, so position 0 shows "1." before its
            // text; the parsed HTML is joined to the number as a plain string, so tags are removed
            // and any styling they carried is not kept.
            childHolder.reading_test_title.setText((i + 1) + "." + Html.fromHtml(testBean.getText()));
            // 2, 3 or 4 answers show that many option rows; any other count matches no case and
            // leaves the holder's previous texts and visibility untouched.
            switch (testBean.getAnswers().size()) {
                case 2:
                    // Each answer goes through Html.fromHtml before the letter is prefixed, so an
                    // entity such as &amp; shows as its character after "A.".
                    childHolder.reading_test_context_a.setText("A." + Html.fromHtml(testBean.getAnswers().get(0)));
                    childHolder.reading_test_context_b.setText("B." + Html.fromHtml(testBean.getAnswers().get(1)));
                    childHolder.reading_test_context_c.setVisibility(View.GONE);
                    childHolder.reading_test_context_d.setVisibility(View.GONE);
                    // The buttons are hidden along with the texts so C and D cannot be tapped when
                    // they have no answer.
                    childHolder.btn_reading_test_c.setVisibility(View.GONE);
                    childHolder.btn_reading_test_d.setVisibility(View.GONE);
                    break;
                case 3:
                    childHolder.reading_test_context_a.setText("A." + Html.fromHtml(testBean.getAnswers().get(0)));
                    childHolder.reading_test_context_b.setText("B." + Html.fromHtml(testBean.getAnswers().get(1)));
                    childHolder.reading_test_context_c.setText("C." + Html.fromHtml(testBean.getAnswers().get(2)));
                    childHolder.reading_test_context_c.setVisibility(View.VISIBLE);
                    childHolder.reading_test_context_d.setVisibility(View.GONE);
                    childHolder.btn_reading_test_c.setVisibility(View.VISIBLE);
                    childHolder.btn_reading_test_d.setVisibility(View.GONE);
                    break;
                case 4:
                    childHolder.reading_test_context_a.setText("A." + Html.fromHtml(testBean.getAnswers().get(0)));
                    childHolder.reading_test_context_b.setText("B." + Html.fromHtml(testBean.getAnswers().get(1)));
                    childHolder.reading_test_context_c.setText("C." + Html.fromHtml(testBean.getAnswers().get(2)));
                    childHolder.reading_test_context_d.setText("D." + Html.fromHtml(testBean.getAnswers().get(3)));
                    childHolder.reading_test_context_c.setVisibility(View.VISIBLE);
                    childHolder.reading_test_context_d.setVisibility(View.VISIBLE);
                    childHolder.btn_reading_test_c.setVisibility(View.VISIBLE);
                    childHolder.btn_reading_test_d.setVisibility(View.VISIBLE);
                    break;
            }
            // plant picks the row's mode: "one" shows ll_reading_item only, "two" hides both
            // sections, and "three" shows both; any other value matches no case and keeps the
            // visibility from the last bind.
            switch (testBean.getPlant()) {
                case "one":
                    childHolder.ll_reading_item.setVisibility(View.VISIBLE);
                    childHolder.ll_answers_select_reading.setVisibility(View.GONE);
                    break;
                case "two":
                    childHolder.ll_reading_item.setVisibility(View.GONE);
                    childHolder.ll_answers_select_reading.setVisibility(View.GONE);
                    break;
                case "three":
                    childHolder.ll_reading_item.setVisibility(View.VISIBLE);
                    childHolder.ll_answers_select_reading.setVisibility(View.VISIBLE);
                    break;
            }
            // Must run before the highlight below so a recycled holder loses the previous item's
            // selected colour, leaving only the current letter to be repainted.
            setHindColor(childHolder); //根据是否选择做颜色显示
            //已选
            if (testBean.getSelect() != null) {
                // The null check guards this switch, since switching on a null String throws
                // NullPointerException; with no selection all buttons stay grey, and "B" paints
                // only button B with shape_english_test_zisese and white text.
                switch (testBean.getSelect()) {
                    case "A":
                        childHolder.btn_reading_test_a.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.btn_reading_test_a.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "B":
                        childHolder.btn_reading_test_b.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.btn_reading_test_b.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "C":
                        childHolder.btn_reading_test_c.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.btn_reading_test_c.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "D":
                        childHolder.btn_reading_test_d.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.btn_reading_test_d.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    // An unknown letter re-applies the grey state already set above, so no button
                    // is highlighted.
                    default:
                        setHindColor(childHolder);
                        break;
                }
            }
        }
    }

    /**
     * Greys all four letter buttons, hidden or not, with shape_lesson_huise and the
     * giftcontenttext colour.
     */
    private void setHindColor(ChildHolder childHolder) {
        childHolder.btn_reading_test_a.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.btn_reading_test_a.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        childHolder.btn_reading_test_b.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.btn_reading_test_b.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        childHolder.btn_reading_test_c.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.btn_reading_test_c.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        childHolder.btn_reading_test_d.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.btn_reading_test_d.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
    }

    /**
     * Each callback receives the tapped item and its layout position at tap time; the adapter
     * keeps this listener as a raw type, so its T is not tied to the adapter's T.
     */
    public interface ReadingItemClickListener<T> {
        void onItemAClick(T t, int position);

        void onItemBClick(T t, int position);

        void onItemCClick(T t, int position);

        void onItemDClick(T t, int position);
    }

    /**
     * Looks up the row's views once per holder so binding only sets text, visibility and colours.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {

        private TextView reading_test_title;
        private TextView reading_test_context_a;
        private TextView reading_test_context_b;
        private TextView reading_test_context_c;
        private TextView reading_test_context_d;
        /**
         * These two sections are the ones toggled by the bean's plant value.
         */
        private LinearLayout ll_answers_select_reading;
        private LinearLayout ll_reading_item;
        private TextView btn_reading_test_a;
        private TextView btn_reading_test_b;
        private TextView btn_reading_test_c;
        private TextView btn_reading_test_d;

        /**
         * Each cast assumes list_item_reading_train_test declares the id with the matching view
         * type.
         */
        public ChildHolder(View itemView) {
            super(itemView);
            reading_test_title = (TextView) itemView.findViewById(R.id.reading_test_title);
            reading_test_context_a = (TextView) itemView.findViewById(R.id.reading_test_context_a);
            reading_test_context_b = (TextView) itemView.findViewById(R.id.reading_test_context_b);
            reading_test_context_c = (TextView) itemView.findViewById(R.id.reading_test_context_c);
            reading_test_context_d = (TextView) itemView.findViewById(R.id.reading_test_context_d);
            ll_answers_select_reading = (LinearLayout) itemView.findViewById(R.id.ll_answers_select_reading);
            ll_reading_item = (LinearLayout) itemView.findViewById(R.id.ll_reading_item);
            btn_reading_test_a = (TextView) itemView.findViewById(R.id.btn_reading_test_a);
            btn_reading_test_b = (TextView) itemView.findViewById(R.id.btn_reading_test_b);
            btn_reading_test_c = (TextView) itemView.findViewById(R.id.btn_reading_test_c);
            btn_reading_test_d = (TextView) itemView.findViewById(R.id.btn_reading_test_d);
        }
    }
}

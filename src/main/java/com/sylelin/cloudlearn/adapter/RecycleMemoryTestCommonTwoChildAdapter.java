/*
 * Binds a list of listening-test questions, each an EnglishMemoryTestChildListenOneBean or an
 * EnglishMemoryTestChildListenTwoBean, into rows with up to four answer texts, four letter buttons
 * and an audio icon. createSelfViewHolder inflates one row layout and wires the letter buttons and
 * the icon to the MemoryCommonTwoClickListener given to the constructor. After each letter
 * callback it asks the whole list to rebind. onBindSelfChildHolder shows as many answer rows as
 * the bean has answers, greys all letters through setHindColor, then highlights the letter held in
 * the bean's select value. The listener and the binding share state only through the items: the
 * listener is handed the tapped item, and the next bind reads whatever select value that item then
 * holds.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildListenOneBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildListenTwoBean;

import java.util.List;

/**
 * Generic over T so one adapter can hold either bean type; an item of any other type is skipped by
 * onBindSelfChildHolder, so a recycled row keeps the content it last showed.
 */
public class RecycleMemoryTestCommonTwoChildAdapter<T> extends BaseRecylerAdapter<T> {

    /**
     * Receives every tap from a row's letter buttons and audio icon; it must be non-null because
     * each click handler calls it directly.
     */
    private MemoryCommonTwoClickListener mMemoryCommonTneClickListener;
    /**
     * Used only to look up the drawables and colours applied to the letter buttons.
     */
    private Context mContext;

    /**
     * list, animModel and itemClickListener go to BaseRecylerAdapter; the context and click
     * listener are kept here for building and binding rows.
     */
    public RecycleMemoryTestCommonTwoChildAdapter(Context mContext, List<T> list,
                                                  int animModel, ItemClickListener itemClickListener,
                                                  MemoryCommonTwoClickListener mMemoryCommonTneClickListener) {
        super(list, animModel, itemClickListener);
        this.mMemoryCommonTneClickListener = mMemoryCommonTneClickListener;
        this.mContext = mContext;
    }

    /**
     * Runs once per new holder rather than once per bind, so listeners are attached here and read
     * the row's position at click time instead of capturing a fixed position.
     */
    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflate(viewGroup, R.layout.list_item_memory_test_common_two);
        final ChildHolder childHolder = new ChildHolder(view);
        // Each letter handler passes the item at the holder's current layout position and that
        // position, so tapping B in the third row hands items.get(2) and 2 to onItemTwoBClick;
        // notifyDataSetChanged then rebinds every row so any select value the listener set on the
        // item is painted.
        childHolder.memory_test_common_two_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonTneClickListener.onItemTwoAClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        childHolder.memory_test_common_two_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonTneClickListener.onItemTwoBClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        childHolder.memory_test_common_two_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonTneClickListener.onItemTwoCClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        childHolder.memory_test_common_two_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonTneClickListener.onItemTwoDClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        // The audio icon only reports the tap; no notifyDataSetChanged follows, so no row is
        // rebound by it.
        childHolder.memory_test_common_two_MP3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonTneClickListener.onMp3Click(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
            }
        });
        return childHolder;
    }

    /**
     * i indexes the same item list the click handlers read from.
     */
    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ChildHolder childHolder = (ChildHolder) viewHolder;
        T t = items.get(i);
        if (t instanceof EnglishMemoryTestChildListenOneBean) {
            final EnglishMemoryTestChildListenOneBean childListenOneBean = (EnglishMemoryTestChildListenOneBean) t;
            // The answer count decides how many of the four text and button pairs show; with 3
            // answers C is shown and D hidden. Counts other than 2, 3 or 4 match no case, so texts
            // and visibility stay as the recycled holder last had them.
            switch (childListenOneBean.getAnswers().size()) {
                case 2:
                    // Labels are the letter plus the answer, so an answer "apple" at index 0 shows
                    // as "A.apple".
                    childHolder.memory_test_common_two_context_a.setText("A." + childListenOneBean.getAnswers().get(0));
                    childHolder.memory_test_common_two_context_b.setText("B." + childListenOneBean.getAnswers().get(1));
                    // Both the answer text and its letter button are hidden for C and D, so an
                    // option with no answer cannot be tapped.
                    childHolder.memory_test_common_two_context_c.setVisibility(View.GONE);
                    childHolder.memory_test_common_two_context_d.setVisibility(View.GONE);
                    childHolder.memory_test_common_two_c.setVisibility(View.GONE);
                    childHolder.memory_test_common_two_d.setVisibility(View.GONE);
                    break;
                case 3:
                    childHolder.memory_test_common_two_context_a.setText("A." + childListenOneBean.getAnswers().get(0));
                    childHolder.memory_test_common_two_context_b.setText("B." + childListenOneBean.getAnswers().get(1));
                    childHolder.memory_test_common_two_context_c.setText("C." + childListenOneBean.getAnswers().get(2));
                    // Set back to VISIBLE explicitly because a recycled holder may have hidden C
                    // during an earlier 2-answer bind.
                    childHolder.memory_test_common_two_context_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_two_context_d.setVisibility(View.GONE);
                    childHolder.memory_test_common_two_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_two_d.setVisibility(View.GONE);
                    break;
                case 4:
                    childHolder.memory_test_common_two_context_a.setText("A." + childListenOneBean.getAnswers().get(0));
                    childHolder.memory_test_common_two_context_b.setText("B." + childListenOneBean.getAnswers().get(1));
                    childHolder.memory_test_common_two_context_c.setText("C." + childListenOneBean.getAnswers().get(2));
                    childHolder.memory_test_common_two_context_d.setText("D." + childListenOneBean.getAnswers().get(3));
                    childHolder.memory_test_common_two_context_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_two_context_d.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_two_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_two_d.setVisibility(View.VISIBLE);
                    break;
            }
            // Grey every letter first so a highlight left by the item previously bound to this
            // holder is cleared before the current selection is painted.
            setHindColor(childHolder);
            //已选
            if (childListenOneBean.getSelect() != null) {
                // The null check guards the switch, since switching on a null String throws
                // NullPointerException; the letter is mapped to an index 0 to 3, and any string
                // other than A to D leaves clickSelect at -1.
                String choice = childListenOneBean.getSelect();
                int clickSelect = -1;
                switch (choice) {
                    case "A":
                        clickSelect = 0;
                        break;
                    case "B":
                        clickSelect = 1;
                        break;
                    case "C":
                        clickSelect = 2;
                        break;
                    case "D":
                        clickSelect = 3;
                        break;
                }
                // The index picks which button gets the shape_english_test_zisese drawable and
                // white text; e.g. "C" becomes 2 and only button C is painted.
                switch (clickSelect) {
                    case 0:
                        childHolder.memory_test_common_two_a.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_two_a.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case 1:
                        childHolder.memory_test_common_two_b.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_two_b.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case 2:
                        childHolder.memory_test_common_two_c.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_two_c.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case 3:
                        childHolder.memory_test_common_two_d.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_two_d.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    // Reached by -1; re-applies the grey state that setHindColor already set
                    // above, so nothing ends up highlighted.
                    default:
                        setHindColor(childHolder);
                        break;
                }
            }
        } else if (t instanceof EnglishMemoryTestChildListenTwoBean) {
            // Same layout logic as the first bean type; its selection switch below matches the
            // letter directly instead of going through an index, and both reach the same buttons.
            final EnglishMemoryTestChildListenTwoBean childListenTwoBean = (EnglishMemoryTestChildListenTwoBean) t;
            switch (childListenTwoBean.getAnswers().size()) {
                case 2:
                    childHolder.memory_test_common_two_context_a.setText("A." + childListenTwoBean.getAnswers().get(0));
                    childHolder.memory_test_common_two_context_b.setText("B." + childListenTwoBean.getAnswers().get(1));
                    childHolder.memory_test_common_two_context_c.setVisibility(View.GONE);
                    childHolder.memory_test_common_two_context_d.setVisibility(View.GONE);
                    childHolder.memory_test_common_two_c.setVisibility(View.GONE);
                    childHolder.memory_test_common_two_d.setVisibility(View.GONE);
                    break;
                case 3:
                    childHolder.memory_test_common_two_context_a.setText("A." + childListenTwoBean.getAnswers().get(0));
                    childHolder.memory_test_common_two_context_b.setText("B." + childListenTwoBean.getAnswers().get(1));
                    childHolder.memory_test_common_two_context_c.setText("C." + childListenTwoBean.getAnswers().get(2));
                    childHolder.memory_test_common_two_context_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_two_context_d.setVisibility(View.GONE);
                    childHolder.memory_test_common_two_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_two_d.setVisibility(View.GONE);
                    break;
                case 4:
                    childHolder.memory_test_common_two_context_a.setText("A." + childListenTwoBean.getAnswers().get(0));
                    childHolder.memory_test_common_two_context_b.setText("B." + childListenTwoBean.getAnswers().get(1));
                    childHolder.memory_test_common_two_context_c.setText("C." + childListenTwoBean.getAnswers().get(2));
                    childHolder.memory_test_common_two_context_d.setText("D." + childListenTwoBean.getAnswers().get(3));
                    childHolder.memory_test_common_two_context_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_two_context_d.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_two_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_two_d.setVisibility(View.VISIBLE);
                    break;
            }
            // Reset to grey before highlighting, for the same recycling reason as the first
            // branch.
            setHindColor(childHolder);
            //已选
            if (childListenTwoBean.getSelect() != null) {
                // Switching directly on the letter needs the null check above; a select of "D"
                // paints only button D, and with no selection all four buttons stay grey.
                switch (childListenTwoBean.getSelect()) {
                    case "A":
                        childHolder.memory_test_common_two_a.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_two_a.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "B":
                        childHolder.memory_test_common_two_b.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_two_b.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "C":
                        childHolder.memory_test_common_two_c.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_two_c.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "D":
                        childHolder.memory_test_common_two_d.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_two_d.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    // An unknown letter re-applies the grey state, leaving no button highlighted.
                    default:
                        setHindColor(childHolder);
                        break;
                }
            }
        }
    }

    /**
     * Resets all four letter buttons, including hidden C and D, to shape_lesson_huise with the
     * giftcontenttext colour; binding calls it before any highlight and again from the default
     * cases.
     */
    private void setHindColor(ChildHolder childHolder) {
        childHolder.memory_test_common_two_a.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.memory_test_common_two_a.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        childHolder.memory_test_common_two_b.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.memory_test_common_two_b.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        childHolder.memory_test_common_two_c.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.memory_test_common_two_c.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        childHolder.memory_test_common_two_d.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.memory_test_common_two_d.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
    }

    /**
     * Looks up the row's views once per holder so each bind only sets text, visibility and
     * colours.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {

        /**
         * The context_ views show the answer text, while the single-letter views are the tappable
         * buttons that take the highlight colours.
         */
        private ImageView memory_test_common_two_MP3;
        private TextView memory_test_common_two_context_a;
        private TextView memory_test_common_two_context_b;
        private TextView memory_test_common_two_context_c;
        private TextView memory_test_common_two_context_d;
        private TextView memory_test_common_two_a;
        private TextView memory_test_common_two_b;
        private TextView memory_test_common_two_c;
        private TextView memory_test_common_two_d;

        /**
         * Each cast assumes list_item_memory_test_common_two declares the id with a matching view
         * type.
         */
        public ChildHolder(View itemView) {
            super(itemView);
            memory_test_common_two_MP3 = (ImageView) itemView.findViewById(R.id.memory_test_common_two_MP3);
            memory_test_common_two_context_a = (TextView) itemView.findViewById(R.id.memory_test_common_two_context_a);
            memory_test_common_two_context_b = (TextView) itemView.findViewById(R.id.memory_test_common_two_context_b);
            memory_test_common_two_context_c = (TextView) itemView.findViewById(R.id.memory_test_common_two_context_c);
            memory_test_common_two_context_d = (TextView) itemView.findViewById(R.id.memory_test_common_two_context_d);
            memory_test_common_two_a = (TextView) itemView.findViewById(R.id.memory_test_common_two_a);
            memory_test_common_two_b = (TextView) itemView.findViewById(R.id.memory_test_common_two_b);
            memory_test_common_two_c = (TextView) itemView.findViewById(R.id.memory_test_common_two_c);
            memory_test_common_two_d = (TextView) itemView.findViewById(R.id.memory_test_common_two_d);
        }
    }

    /**
     * Each callback receives the tapped item and the holder's layout position at tap time; the
     * adapter stores this listener as a raw type, so its T is not checked against the adapter's T.
     */
    public interface MemoryCommonTwoClickListener<T> {
        void onItemTwoAClick(T t, int pos);

        void onItemTwoBClick(T t, int pos);

        void onItemTwoCClick(T t, int pos);

        void onItemTwoDClick(T t, int pos);

        /**
         * Fired by the audio icon; unlike the letter callbacks it is not followed by a list
         * refresh.
         */
        void onMp3Click(T t, int pos);
    }
}

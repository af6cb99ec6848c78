/*
 * Shows a list of multiple-choice questions in a RecyclerView, one row per question: a numbered
 * title, two to four answer texts labelled A to D, and four tappable option views.
 * createSelfViewHolder inflates a row, wraps it in a ChildHolder and attaches one click listener
 * per option. Each click reports the row's item and position to a MemoryCommonOneClickListener and
 * then redraws the whole list. onBindSelfChildHolder fills the texts, then resets all four options
 * to the plain style and highlights the one named by the item's getSelect value. A tap therefore
 * changes the highlight only if the callback changes that value before the redraw.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishGrammarTestCommonBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildOneBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildTwoBean;

import java.util.List;

/**
 * Items can be any type T, but binding only fills rows whose item is an
 * EnglishMemoryTestChildOneBean, EnglishMemoryTestChildTwoBean or EnglishGrammarTestCommonBean. A
 * row holding any other type is left as it is, so a recycled holder keeps the previous row's text
 * and colours.
 */
public class RecycleMemoryTestCommonOneChildAdapter<T> extends BaseRecylerAdapter<T> {
    /**
     * Called on every option tap with no null check, so it must be non-null whenever a row is
     * clickable.
     */
    private MemoryCommonOneClickListener mMemoryCommonOneClickListener;
    /**
     * Used only to look up drawables and colours through getResources.
     */
    private Context mContext;

    /**
     * items, raw and listener go to the base class, which owns the items list read below; this
     * class adds only the option listener and the context.
     */
    public RecycleMemoryTestCommonOneChildAdapter(Context context, List<T> items, int raw, ItemClickListener listener,MemoryCommonOneClickListener memoryCommonOneClickListener) {
        super(items, raw, listener);
        mMemoryCommonOneClickListener = memoryCommonOneClickListener;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // Runs only when the RecyclerView needs a new holder, so the listeners below are attached
        // once per holder, not on every bind.
        final View view = inflate(parent, R.layout.list_item_memory_test_common_one);
        final ChildHolder childHolder = new ChildHolder(view);

        // The listener reads getLayoutPosition when the tap happens, not when the holder is made,
        // so a recycled holder reports the row it shows now. For example, tapping A on the third
        // row passes items.get(2) and 2.
        childHolder.memory_test_common_one_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonOneClickListener.onItemAClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                // Redraws every visible row rather than only this one, so the row's new highlight
                // is drawn and any earlier highlight that the callback cleared disappears too.
                notifyDataSetChanged();
            }
        });

        // Same pattern as option A, reporting to onItemBClick.
        childHolder.memory_test_common_one_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonOneClickListener.onItemBClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });

        // Same pattern for option C; the tap can only happen while C is visible, which binding
        // allows only for three or four answers.
        childHolder.memory_test_common_one_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonOneClickListener.onItemCClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });

        // Same pattern for option D, visible only for rows with four answers.
        childHolder.memory_test_common_one_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonOneClickListener.onItemDClick(items.get(childHolder.getLayoutPosition()), childHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });

        return childHolder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder viewHolder, int realPosition) {
        ChildHolder childHolder = (ChildHolder) viewHolder;
        T t = items.get(realPosition);
        // The three branches below do the same work and differ only in which bean type the item is
        // cast to.
        if (t instanceof EnglishMemoryTestChildOneBean){
            EnglishMemoryTestChildOneBean temp = (EnglishMemoryTestChildOneBean) t;
            // Html.fromHtml returns a Spanned, and string concatenation turns it into plain text.
            // For example, realPosition 0 and text "<b>cat</b>" give the title "1.cat".
            childHolder.memory_test_common_one_title.setText(realPosition+1+"."+ Html.fromHtml(temp.getText()));
            // Only sizes 2, 3 and 4 are handled. Any other size matches no case, so the answer
            // texts and visibility keep whatever the holder showed before. Options A and B are
            // never hidden.
            switch (temp.getAnswers().size()) {
                case 2:
                    childHolder.memory_test_common_one_context_a.setText("A."+ temp.getAnswers().get(0));
                    childHolder.memory_test_common_one_context_b.setText("B."+ temp.getAnswers().get(1));
                    // With two answers, both the C and D answer texts and the C and D option views
                    // are hidden. GONE rather than INVISIBLE, so they take no space in the row.
                    childHolder.memory_test_common_one_context_c.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_context_d.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_c.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_d.setVisibility(View.GONE);
                    break;
                case 3:
                    childHolder.memory_test_common_one_context_a.setText("A."+ temp.getAnswers().get(0));
                    childHolder.memory_test_common_one_context_b.setText("B."+ temp.getAnswers().get(1));
                    childHolder.memory_test_common_one_context_c.setText("C."+ temp.getAnswers().get(2));
                    // C is made visible again because this holder may last have shown a two-answer
                    // row, which hid it.
                    childHolder.memory_test_common_one_context_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_context_d.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_d.setVisibility(View.GONE);
                    break;
                case 4:
                    childHolder.memory_test_common_one_context_a.setText("A."+ temp.getAnswers().get(0));
                    childHolder.memory_test_common_one_context_b.setText("B."+ temp.getAnswers().get(1));
                    childHolder.memory_test_common_one_context_c.setText("C."+ temp.getAnswers().get(2));
                    childHolder.memory_test_common_one_context_d.setText("D."+ temp.getAnswers().get(3));
                    // All four are set visible, undoing the hiding left by a two- or three-answer
                    // row on a recycled holder.
                    childHolder.memory_test_common_one_context_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_context_d.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_d.setVisibility(View.VISIBLE);
                    break;
            }
            // Clears any highlight a recycled holder carried over from another row before this
            // row's choice is applied.
            setHindColor(childHolder);

            // A null choice leaves all four options in the reset style.
            if (temp.getSelect() != null){
                switch (temp.getSelect()){
                    // The match is exact and case-sensitive: only "A", "B", "C" or "D" highlight
                    // an option, and a value such as "a" falls to default.
                    case "A":
                        // The chosen option gets the shape_english_test_zisese background and
                        // white text, while the other three keep the reset style.
                        childHolder.memory_test_common_one_a.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_a.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "B":
                        childHolder.memory_test_common_one_b.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_b.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "C":
                        childHolder.memory_test_common_one_c.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_c.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "D":
                        childHolder.memory_test_common_one_d.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_d.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    default:
                        // Any other value reapplies the reset, so no option is highlighted.
                        setHindColor(childHolder);
                }

            }
        }else if (t instanceof EnglishMemoryTestChildTwoBean){
            // Same steps as the first branch, for EnglishMemoryTestChildTwoBean items.
            EnglishMemoryTestChildTwoBean temp = (EnglishMemoryTestChildTwoBean) t;
            childHolder.memory_test_common_one_title.setText(realPosition+1+"."+Html.fromHtml(temp.getText()));
            // Same size handling: only 2, 3 or 4 answers change the answer texts and visibility.
            switch (temp.getAnswers().size()) {
                case 2:
                    childHolder.memory_test_common_one_context_a.setText("A."+ temp.getAnswers().get(0));
                    childHolder.memory_test_common_one_context_b.setText("B."+ temp.getAnswers().get(1));
                    childHolder.memory_test_common_one_context_c.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_context_d.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_c.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_d.setVisibility(View.GONE);
                    break;
                case 3:
                    childHolder.memory_test_common_one_context_a.setText("A."+ temp.getAnswers().get(0));
                    childHolder.memory_test_common_one_context_b.setText("B."+ temp.getAnswers().get(1));
                    childHolder.memory_test_common_one_context_c.setText("C."+ temp.getAnswers().get(2));
                    childHolder.memory_test_common_one_context_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_context_d.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_d.setVisibility(View.GONE);
                    break;
                case 4:
                    childHolder.memory_test_common_one_context_a.setText("A."+ temp.getAnswers().get(0));
                    childHolder.memory_test_common_one_context_b.setText("B."+ temp.getAnswers().get(1));
                    childHolder.memory_test_common_one_context_c.setText("C."+ temp.getAnswers().get(2));
                    childHolder.memory_test_common_one_context_d.setText("D."+ temp.getAnswers().get(3));
                    childHolder.memory_test_common_one_context_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_context_d.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_d.setVisibility(View.VISIBLE);
                    break;
            }
            // Reset before highlighting, as in the first branch.
            setHindColor(childHolder);

            // Same highlighting rules: exact uppercase letters only, and null leaves everything
            // plain.
            if (temp.getSelect() != null){
                switch (temp.getSelect()){
                    case "A":
                        childHolder.memory_test_common_one_a.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_a.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "B":
                        childHolder.memory_test_common_one_b.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_b.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "C":
                        childHolder.memory_test_common_one_c.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_c.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "D":
                        childHolder.memory_test_common_one_d.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_d.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    default:
                        setHindColor(childHolder);
                }

            }
        }else if (t instanceof EnglishGrammarTestCommonBean){
            // Same steps again, for EnglishGrammarTestCommonBean items.
            EnglishGrammarTestCommonBean temp = (EnglishGrammarTestCommonBean) t;
            childHolder.memory_test_common_one_title.setText(realPosition+1+"."+Html.fromHtml(temp.getText()));
            // Same size handling as above, including leaving earlier content in place for sizes
            // other than 2 to 4.
            switch (temp.getAnswers().size()) {
                case 2:
                    childHolder.memory_test_common_one_context_a.setText("A."+ temp.getAnswers().get(0));
                    childHolder.memory_test_common_one_context_b.setText("B."+ temp.getAnswers().get(1));
                    childHolder.memory_test_common_one_context_c.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_context_d.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_c.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_d.setVisibility(View.GONE);
                    break;
                case 3:
                    childHolder.memory_test_common_one_context_a.setText("A."+ temp.getAnswers().get(0));
                    childHolder.memory_test_common_one_context_b.setText("B."+ temp.getAnswers().get(1));
                    childHolder.memory_test_common_one_context_c.setText("C."+ temp.getAnswers().get(2));
                    childHolder.memory_test_common_one_context_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_context_d.setVisibility(View.GONE);
                    childHolder.memory_test_common_one_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_d.setVisibility(View.GONE);
                    break;
                case 4:
                    childHolder.memory_test_common_one_context_a.setText("A."+ temp.getAnswers().get(0));
                    childHolder.memory_test_common_one_context_b.setText("B."+ temp.getAnswers().get(1));
                    childHolder.memory_test_common_one_context_c.setText("C."+ temp.getAnswers().get(2));
                    childHolder.memory_test_common_one_context_d.setText("D."+ temp.getAnswers().get(3));
                    childHolder.memory_test_common_one_context_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_context_d.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_c.setVisibility(View.VISIBLE);
                    childHolder.memory_test_common_one_d.setVisibility(View.VISIBLE);
                    break;
            }
            // Reset before highlighting, as in the other branches.
            setHindColor(childHolder);

            // Same highlighting rules as the other branches.
            if (temp.getSelect() != null){
                switch (temp.getSelect()){
                    case "A":
                        childHolder.memory_test_common_one_a.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_a.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "B":
                        childHolder.memory_test_common_one_b.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_b.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "C":
                        childHolder.memory_test_common_one_c.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_c.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "D":
                        childHolder.memory_test_common_one_d.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        childHolder.memory_test_common_one_d.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    default:
                        setHindColor(childHolder);
                }

            }
        }

    }

    /**
     * Gives all four option views the shape_lesson_huise background and giftcontenttext text
     * colour, including C and D while they are hidden. That way they appear plain when a later
     * bind shows them again.
     */
    private void setHindColor(ChildHolder childHolder){
        childHolder.memory_test_common_one_a.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.memory_test_common_one_a.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        childHolder.memory_test_common_one_b.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.memory_test_common_one_b.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        childHolder.memory_test_common_one_c.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.memory_test_common_one_c.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        childHolder.memory_test_common_one_d.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        childHolder.memory_test_common_one_d.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
    }

    /**
     * Looks up the nine TextViews once per inflated row so binding and the click listeners can
     * reach them without searching again: the title, four answer texts and four option views.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {
        private TextView memory_test_common_one_title;
        private TextView memory_test_common_one_context_a;
        private TextView memory_test_common_one_context_b;
        private TextView memory_test_common_one_context_c;
        private TextView memory_test_common_one_context_d;
        private TextView memory_test_common_one_a;
        private TextView memory_test_common_one_b;
        private TextView memory_test_common_one_c;
        private TextView memory_test_common_one_d;

        public ChildHolder(View itemView) {
            super(itemView);
            // Every id must exist in list_item_memory_test_common_one as a TextView. A missing id
            // leaves its field null and fails the first time it is used, and a view of another
            // type fails here at the cast.
            memory_test_common_one_title = (TextView) itemView.findViewById(R.id.memory_test_common_one_title);
            memory_test_common_one_context_a = (TextView) itemView.findViewById(R.id.memory_test_common_one_context_a);
            memory_test_common_one_context_b = (TextView) itemView.findViewById(R.id.memory_test_common_one_context_b);
            memory_test_common_one_context_c = (TextView) itemView.findViewById(R.id.memory_test_common_one_context_c);
            memory_test_common_one_context_d = (TextView) itemView.findViewById(R.id.memory_test_common_one_context_d);
            // These four are the tappable option views that get click listeners and the plain or
            // highlighted style. The context_ fields above only show the answer text.
            memory_test_common_one_a = (TextView) itemView.findViewById(R.id.memory_test_common_one_a);
            memory_test_common_one_b = (TextView) itemView.findViewById(R.id.memory_test_common_one_b);
            memory_test_common_one_c = (TextView) itemView.findViewById(R.id.memory_test_common_one_c);
            memory_test_common_one_d = (TextView) itemView.findViewById(R.id.memory_test_common_one_d);
        }
    }

    /**
     * One callback per option, each given the tapped row's item and its layout position. The
     * adapter stores this as a raw type, so the bean passed in is whatever item type the adapter
     * holds.
     */
    public interface MemoryCommonOneClickListener<T> {
        public void onItemAClick(T bean, int position);
        public void onItemBClick(T bean, int position);
        public void onItemCClick(T bean, int position);
        public void onItemDClick(T bean, int position);
    }
}

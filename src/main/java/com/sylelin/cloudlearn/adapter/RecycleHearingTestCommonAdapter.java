/*
 * Shows listening-test questions as RecyclerView rows, each with a numbered title, up to four
 * answer texts and four option buttons labelled A to D. createSelfViewHolder wires each button to
 * pass the row's item and its current layout position to a HearingItemClickListener, then redraws
 * the whole list. onBindSelfChildHolder fills the texts, hides unused options, resets every button
 * to the default look and then highlights the button matching the bean's select value. A click
 * therefore shows as chosen only if that select value has changed by the time the list is redrawn.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishHearingTestDetaBean;

import java.util.List;

/**
 * @class: 听力测试adapter  —— 普通型
 */


public class RecycleHearingTestCommonAdapter<T> extends BaseRecylerAdapter<T> {

    /**
     * Receives all four option-button clicks. It is called without a null check, so it must be
     * non-null whenever a button can be tapped.
     */
    private HearingItemClickListener mMemoryCommonOneClickListener;
    /**
     * Used only to load the drawables and colors that mark a button as default or chosen.
     */
    private Context mContext;

    public RecycleHearingTestCommonAdapter(Context mContext, List<T> items, int layoutId, ItemClickListener mItemClickListener, HearingItemClickListener mMemoryCommonOneClickListener) {
        super(items, layoutId, mItemClickListener);
        this.mMemoryCommonOneClickListener = mMemoryCommonOneClickListener;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // Inflates this fixed layout for every view type; the layoutId given to the constructor is
        // only handed on to the base class.
        View view = inflate(parent, R.layout.list_item_hearing_test_common);
        // The holder is final so the listeners below can read its position when the click happens.
        // Holders are reused across rows, so a position captured at creation time would go stale.
        final ChildHolder holder = new ChildHolder(view);
        holder.btn_hearing_test_common_one_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up again at click time, so the callback gets the row shown
                // now. notifyDataSetChanged rebinds every row, which clears the old highlight and
                // applies the new one.
                mMemoryCommonOneClickListener.onItemAClick(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        holder.btn_hearing_test_common_one_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonOneClickListener.onItemBClick(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        holder.btn_hearing_test_common_one_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonOneClickListener.onItemCClick(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        holder.btn_hearing_test_common_one_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemoryCommonOneClickListener.onItemDClick(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder baseHolder, int position) {
        ChildHolder holder = (ChildHolder) baseHolder;
        T item = items.get(position);
        if (item instanceof EnglishHearingTestDetaBean) {
            EnglishHearingTestDetaBean bean = (EnglishHearingTestDetaBean) item;
            //设置题目名字
            holder.hearing_test_common_one_title.setText((position + 1) + "." + bean.getText());
            // The number of answers decides how many options appear. For example, three answers
            // fill A, B and C, make C visible, and hide both D's text and D's button. Any size
            // other than 2, 3 or 4 matches no case, so the row keeps the texts and visibility from
            // its last bind.
            switch (bean.getAnswers().size()) {
                case 2:
                    holder.hearing_test_context_a.setText("A." + bean.getAnswers().get(0));
                    holder.hearing_test_context_b.setText("B." + bean.getAnswers().get(1));
                    // Views are hidden here and explicitly made visible again in cases 3 and 4,
                    // because a recycled holder may carry GONE views from a two-answer row.
                    holder.hearing_test_context_c.setVisibility(View.GONE);
                    holder.hearing_test_context_d.setVisibility(View.GONE);
                    holder.btn_hearing_test_common_one_c.setVisibility(View.GONE);
                    holder.btn_hearing_test_common_one_d.setVisibility(View.GONE);
                    break;

                case 3:
                    holder.hearing_test_context_a.setText("A." + bean.getAnswers().get(0));
                    holder.hearing_test_context_b.setText("B." + bean.getAnswers().get(1));
                    holder.hearing_test_context_c.setText("C." + bean.getAnswers().get(2));
                    holder.hearing_test_context_c.setVisibility(View.VISIBLE);
                    holder.hearing_test_context_d.setVisibility(View.GONE);
                    holder.btn_hearing_test_common_one_c.setVisibility(View.VISIBLE);
                    holder.btn_hearing_test_common_one_d.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.hearing_test_context_a.setText("A." + bean.getAnswers().get(0));
                    holder.hearing_test_context_b.setText("B." + bean.getAnswers().get(1));
                    holder.hearing_test_context_c.setText("C." + bean.getAnswers().get(2));
                    holder.hearing_test_context_d.setText("D." + bean.getAnswers().get(3));
                    holder.hearing_test_context_c.setVisibility(View.VISIBLE);
                    holder.hearing_test_context_d.setVisibility(View.VISIBLE);
                    holder.btn_hearing_test_common_one_c.setVisibility(View.VISIBLE);
                    holder.btn_hearing_test_common_one_d.setVisibility(View.VISIBLE);
                    break;
            }
            // A plant value of "one" hides the answer selection row and "two" shows it. Any other
            // value leaves the visibility from the previous bind.
            if (bean.getPlant().equals("one")) {
                holder.ll_answers_select.setVisibility(View.GONE);
            } else if (bean.getPlant().equals("two")) {
                holder.ll_answers_select.setVisibility(View.VISIBLE);
            }
            // Every button is reset before any highlight is applied. Without this, a recycled
            // holder would keep the previous row's chosen button, and rows with a null select
            // would not show the default look.
            setHindColor(holder);
            //首先判断用户手否答过，如果没有，则按照正常颜色显示，如果有的化就按照用户的答案显示
            //首先判断选择的哪一个
            if (bean.getSelect() != null) {
                //首先全下变成灰色的，选中哪一个变成哪一个颜色
                switch (bean.getSelect()) {
                    // Only the button whose letter equals select gets the chosen drawable and
                    // white text. For example, select "C" highlights C while A, B and D stay in
                    // the default look.
                    case "A":
                        holder.btn_hearing_test_common_one_a.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        holder.btn_hearing_test_common_one_a.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "B":
                        holder.btn_hearing_test_common_one_b.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        holder.btn_hearing_test_common_one_b.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "C":
                        holder.btn_hearing_test_common_one_c.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        holder.btn_hearing_test_common_one_c.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    case "D":
                        holder.btn_hearing_test_common_one_d.setBackground(mContext.getResources().getDrawable(R.drawable.shape_english_test_zisese));
                        holder.btn_hearing_test_common_one_d.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                    // Any other letter leaves all four buttons in the default look.
                    default:
                        setHindColor(holder);
                        break;
                }
            }
        }
    }

    /**
     * Looks up each view once per holder, so binding does not repeat findViewById.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {
        private TextView hearing_test_common_one_title;
        private TextView hearing_test_context_a;
        private TextView hearing_test_context_b;
        private TextView hearing_test_context_c;
        private TextView hearing_test_context_d;
        private TextView btn_hearing_test_common_one_a;
        private TextView btn_hearing_test_common_one_b;
        private TextView btn_hearing_test_common_one_c;
        private TextView btn_hearing_test_common_one_d;
        private LinearLayout ll_answers_select;

        public ChildHolder(View view) {
            super(view);
            hearing_test_common_one_title = (TextView) view.findViewById(R.id.hearing_test_common_one_title);
            hearing_test_context_a = (TextView) view.findViewById(R.id.hearing_test_context_a);
            hearing_test_context_b = (TextView) view.findViewById(R.id.hearing_test_context_b);
            hearing_test_context_c = (TextView) view.findViewById(R.id.hearing_test_context_c);
            hearing_test_context_d = (TextView) view.findViewById(R.id.hearing_test_context_d);
            ll_answers_select = (LinearLayout) view.findViewById(R.id.ll_answers_select);
            btn_hearing_test_common_one_a = (TextView) view.findViewById(R.id.btn_hearing_test_common_one_a);
            btn_hearing_test_common_one_b = (TextView) view.findViewById(R.id.btn_hearing_test_common_one_b);
            btn_hearing_test_common_one_c = (TextView) view.findViewById(R.id.btn_hearing_test_common_one_c);
            btn_hearing_test_common_one_d = (TextView) view.findViewById(R.id.btn_hearing_test_common_one_d);
        }
    }

    /**
     * Has one callback per option letter. Each callback receives the row's item and the layout
     * position it was clicked at.
     */
    public interface HearingItemClickListener<T> {
        void onItemAClick(T t, int position);

        void onItemBClick(T t, int position);

        void onItemCClick(T t, int position);

        void onItemDClick(T t, int position);
    }

    /**
     * description：设置答案的默认颜色
     */
    private void setHindColor(ChildHolder holder) {
        // Gives all four buttons the default shape and text color. It runs on every bind before
        // the chosen button, if any, is highlighted.
        holder.btn_hearing_test_common_one_a.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        holder.btn_hearing_test_common_one_a.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        holder.btn_hearing_test_common_one_b.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        holder.btn_hearing_test_common_one_b.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        holder.btn_hearing_test_common_one_c.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        holder.btn_hearing_test_common_one_c.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        holder.btn_hearing_test_common_one_d.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lesson_huise));
        holder.btn_hearing_test_common_one_d.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
    }
}

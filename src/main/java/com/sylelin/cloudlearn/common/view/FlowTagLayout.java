/*
 * Lays out one child per adapter position and keeps mChecked in step with the children, so index i
 * means adapter position i, child i and flag i. Any adapter change runs reloadData. reloadData
 * rebuilds every child, resets the flags from OnInitSelectedPosition and attaches a click handler
 * that passes the position to onTagClick. onMeasure and onLayout use the same wrapping rule, so
 * the height measured matches where the tags are placed. setTagCheckedMode should be called before
 * setAdapter, because reloadData reads the mode when it sets the initial selection.
 */
package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag cloud: the adapter's views are laid out left to right and wrap to a new line when the
 * width is used up. In single or multiple check mode a tap on a tag selects it (View.setSelected,
 * so selector backgrounds show it) and the listener gets the selected positions.
 */
public class FlowTagLayout extends ViewGroup {

    /** Tags cannot be selected. */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    /** One tag at a time; tapping the selected tag keeps it selected. */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    /** Any number of tags; a tap toggles the tag. */
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    /**
     * Implemented by an adapter that wants some positions selected when the data is loaded.
     */
    public interface OnInitSelectedPosition {
        boolean isSelectedPosition(int position);
    }

    /**
     * Called after each change of the selection by a tap, with the selected positions in
     * ascending order.
     */
    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
    }

    private ListAdapter mAdapter;
    private DataSetObserver mDataSetObserver;
    private OnTagSelectListener mOnTagSelectListener;
    /**
     * Changing the mode does not touch tags already shown, until the next reload.
     */
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * One flag per child, rebuilt by every reloadData call.
     */
    private final List<Boolean> mChecked = new ArrayList<>();

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagCheckedMode(int tagMode) {
        this.mTagCheckMode = tagMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.mOnTagSelectListener = onTagSelectListener;
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Shows the adapter's items and follows its notifyDataSetChanged calls.
     */
    public void setAdapter(ListAdapter adapter) {
        // The observer of the previous adapter is removed, so its later changes no longer reload
        // this view.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        removeAllViews();
        mAdapter = adapter;
        if (mAdapter != null) {
            mDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }

                @Override
                public void onInvalidated() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mDataSetObserver);
            // The first load happens here. After it, the observer reloads on both onChanged and
            // onInvalidated.
            reloadData();
        }
    }

    /**
     * Unselects every tag.
     */
    public void clearAllOption() {
        // Only the flags and the view states are changed. The select listener is not called.
        for (int i = 0; i < mChecked.size(); i++) {
            mChecked.set(i, false);
            View child = getChildAt(i);
            if (child != null) {
                child.setSelected(false);
            }
        }
    }

    /**
     * Selects the first tag alone (e.g. "全部" after a reset).
     */
    public void setOneSelected() {
        clearAllOption();
        if (!mChecked.isEmpty()) {
            // On an empty layout nothing is selected.
            mChecked.set(0, true);
            View child = getChildAt(0);
            if (child != null) {
                child.setSelected(true);
            }
        }
    }

    /**
     * getView is called with a null convertView, so each reload builds new views and discards the
     * old ones.
     */
    private void reloadData() {
        removeAllViews();
        mChecked.clear();
        if (mAdapter == null) {
            return;
        }
        boolean anySelected = false;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View child = mAdapter.getView(i, null, this);
            boolean selected = false;
            if (mTagCheckMode != FLOW_TAG_CHECKED_NONE && mAdapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i)) {
                // Single mode keeps only the first position the adapter asks for.
                selected = mTagCheckMode == FLOW_TAG_CHECKED_MULTI || !anySelected;
            }
            anySelected |= selected;
            mChecked.add(selected);
            child.setSelected(selected);
            LayoutParams childParams = child.getLayoutParams();
            // Params of any other type are converted to MarginLayoutParams, which onMeasure and
            // onLayout cast to.
            addView(child, childParams == null ? generateDefaultLayoutParams() : generateLayoutParams(childParams));
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
        }
    }

    private void onTagClick(int position) {
        // Clicks in none mode, and clicks on a position outside the current flags, are ignored.
        if (mTagCheckMode == FLOW_TAG_CHECKED_NONE || position >= mChecked.size()) {
            return;
        }
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // Tapping the tag already selected changes nothing and does not call the listener.
            if (mChecked.get(position)) {
                return;
            }
            for (int i = 0; i < mChecked.size(); i++) {
                mChecked.set(i, i == position);
                getChildAt(i).setSelected(i == position);
            }
        } else {
            // Multi mode flips only the tapped tag. Other tags keep their state.
            boolean now = !mChecked.get(position);
            mChecked.set(position, now);
            getChildAt(position).setSelected(now);
        }
        if (mOnTagSelectListener != null) {
            // The list is rebuilt from the flags in index order, so it comes out ascending and can
            // be empty after the last tag in multi mode is unselected.
            List<Integer> selectedList = new ArrayList<>();
            for (int i = 0; i < mChecked.size(); i++) {
                if (mChecked.get(i)) {
                    selectedList.add(i);
                }
            }
            mOnTagSelectListener.onItemSelect(this, selectedList);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With UNSPECIFIED width, the line limit is Integer.MAX_VALUE, so every tag stays on one
        // line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A line wraps only once it already holds a tag, so a tag wider than the line still
            // gets placed, alone on its own line. With a limit of 300 and tags of 120, 120 and
            // 100, the first line ends at 240 and the third tag starts a new line.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line is added here, because the loop only adds a line to the height when the
        // next line starts.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // With EXACTLY, the parent's width is kept. Otherwise the width is the widest line plus
        // padding, and resolveSize still caps it for AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same wrap test as onMeasure, with the line ending at the inner right edge, so
        // tags land on the lines that were measured.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            // The margins are added to the step size but not to the child's own bounds, so each
            // child sits inside its margins.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // With checkLayoutParams below, addView converts any non-margin params through this
        // method.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}

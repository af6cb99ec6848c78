package com.sylelin.cloudlearn.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Gives a GridView that sits inside a ScrollView the full height of its rows, so the grid shows
 * every item and the outer view does the scrolling.
 */
public class GetGridViewSelfHight {

    private GetGridViewSelfHight() {
    }

    /**
     * Sets the number of columns and the spacing (in dp, used both ways), then sizes the grid to
     * its content: for each row the tallest item, plus the spacing between rows and the grid's
     * vertical padding. Call it after setAdapter; with no adapter only columns and spacing are
     * set.
     */
    public static void init(Context context, GridView gridView, int numColumns, int spacingDp) {
        if (gridView == null || numColumns <= 0) {
            return;
        }
        int spacing = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5f);
        gridView.setNumColumns(numColumns);
        gridView.setHorizontalSpacing(spacing);
        gridView.setVerticalSpacing(spacing);

        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int rows = (count + numColumns - 1) / numColumns;

        // Items are measured at the width they get in the grid.
        int gridWidth = gridView.getWidth() > 0 ? gridView.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int contentWidth = gridWidth - gridView.getPaddingLeft() - gridView.getPaddingRight();
        int columnWidth = Math.max(0, (contentWidth - spacing * (numColumns - 1)) / numColumns);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(columnWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int totalHeight = 0;
        for (int row = 0; row < rows; row++) {
            int rowHeight = 0;
            for (int col = 0; col < numColumns; col++) {
                int position = row * numColumns + col;
                if (position >= count) {
                    break;
                }
                View item = adapter.getView(position, null, gridView);
                if (item.getLayoutParams() == null) {
                    item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                item.measure(widthSpec, heightSpec);
                rowHeight = Math.max(rowHeight, item.getMeasuredHeight());
            }
            totalHeight += rowHeight;
        }
        if (rows > 1) {
            totalHeight += spacing * (rows - 1);
        }
        totalHeight += gridView.getPaddingTop() + gridView.getPaddingBottom();

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        } else {
            params.height = totalHeight;
        }
        gridView.setLayoutParams(params);
    }
}

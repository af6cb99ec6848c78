/*
 * A grid view measured a second time with an AT_MOST height of Integer.MAX_VALUE >> 2, so every
 * row is laid out; the shift keeps that size within the 30 bits a MeasureSpec holds beside its
 * mode.
 */
package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewNoScroll extends GridView {
    public GridViewNoScroll(Context context) {
        super(context);
    }

    public GridViewNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //以最大高度重新测量，使GridView完整展开、不再滚动
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));



    }


}

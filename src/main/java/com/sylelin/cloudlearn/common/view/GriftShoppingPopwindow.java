/*
 * A popup with add and subtract buttons for an item count. The constructor inflates the layout,
 * binds both buttons through ButterKnife and routes them to the one click listener passed in. It
 * then sizes the popup to its content and lets it take focus and close on an outside touch.
 */
package com.sylelin.cloudlearn.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

/**
 * @功能描述: 商品数量增减pop
 */

public class GriftShoppingPopwindow extends PopupWindow {

    //增加数量
    @BindView(R.id.popwindow_add)
    TextView popwindowAdd;
    //减少数量
    @BindView(R.id.popwindow_sub)
    TextView popwindowSub;

    /**
     * Holds the inflated layout, which is both the ButterKnife source and the popup's content
     * view.
     */
    private View mView;

    public GriftShoppingPopwindow(Activity context, View.OnClickListener itemsOnClick) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        //绑定布局
        mView = inflater.inflate(R.layout.giftshopping_popwindow, null);

        //为按钮绑定监听器
        ButterKnife.bind(this, mView);
        // Both buttons share one listener, which receives the clicked view; its id tells
        // subtraction from addition.
        popwindowSub.setOnClickListener(itemsOnClick);
        popwindowAdd.setOnClickListener(itemsOnClick);

        //导入布局
        this.setContentView(mView);

        //设置弹框的宽度跟高度
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置能够单击弹框
        this.setFocusable(true);

        //设置点击外部可以使弹框消失
        this.setOutsideTouchable(true);

        //设置一个背景，这个是必须加入的
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);

    }


}

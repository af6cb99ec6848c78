/*
 * Wraps the study_gongkaike_popwindow layout in a PopupWindow whose two text items both report
 * taps to the one listener the caller passes in. The window sizes itself to its content, takes
 * focus, and closes on a touch outside it over a transparent background.
 */
package com.sylelin.cloudlearn.fragment.gongkaike;

import android.content.Context;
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

public class GongKaiKePopwindow extends PopupWindow {

    @BindView(R.id.popwindow_myFenXiang)
    TextView popwindowMyFenXiang;
    @BindView(R.id.popwindow_JuBao)
    TextView popwindowJuBao;

    private View mView;

    public GongKaiKePopwindow(Context context, View.OnClickListener itemOnClick) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.study_gongkaike_popwindow, null);
        // Fills the two TextView fields from the inflated layout; this must come before the
        // setOnClickListener calls below.
        ButterKnife.bind(this, mView);
        // Both items share itemOnClick, so that listener has to tell them apart by the clicked
        // view.
        popwindowMyFenXiang.setOnClickListener(itemOnClick);
        popwindowJuBao.setOnClickListener(itemOnClick);
        //设置弹出窗体的View
        this.setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }
}

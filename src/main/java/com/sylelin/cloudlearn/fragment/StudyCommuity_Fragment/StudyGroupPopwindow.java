/*
 * Builds a wrap-size popup with three text options, and clicks on all of them go to one listener
 * supplied by the caller. The popup takes focus and closes on an outside touch; showing it at a
 * position is left to the caller.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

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

public class StudyGroupPopwindow extends PopupWindow {
    @BindView(R.id.popwindow_myPost)
    TextView popwindowMyPost;
    @BindView(R.id.popwindow_myReply)
    TextView popwindowMyReply;
    @BindView(R.id.popwindow_reply)
    TextView popwindowReply;
    private View mView;


    /**
     * Instantiates a new Study group popwindow.
     *
     * @param context  the context
     * @param listener the listener
     */
    public StudyGroupPopwindow(Context context, View.OnClickListener listener) {
        //获取LayoutInflater实例
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //解析布局文件
        mView = mLayoutInflater.inflate(R.layout.study_group_popwindow, null);
        // Binding has to happen before the setOnClickListener calls, because the three fields are
        // null until then.
        ButterKnife.bind(this, mView);

        // One listener serves all three options, so it has to tell them apart by view id.
        popwindowMyPost.setOnClickListener(listener);
        popwindowReply.setOnClickListener(listener);
        popwindowMyReply.setOnClickListener(listener);
        //加载布局
        setContentView(mView);
        //设置宽
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置焦点
        setFocusable(true);
        setOutsideTouchable(true);//设置点击屏幕其他地方消失
        // On older Android releases a non-null background is needed for an outside touch to
        // dismiss a PopupWindow, so a transparent drawable is set.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置透明色
    }
}

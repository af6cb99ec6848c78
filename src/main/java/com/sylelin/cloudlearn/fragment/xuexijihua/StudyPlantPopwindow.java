/*
 * Inflates a small popup layout and binds its three text entries. All three entries get the
 * caller's single click listener, which has to tell them apart by view id. The delete entry is
 * visible only when isMine is true. The window sizes itself to its content, takes focus, and
 * closes on outside touches.
 */
package com.sylelin.cloudlearn.fragment.xuexijihua;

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

public class StudyPlantPopwindow extends PopupWindow {
    @BindView(R.id.popwindow_myFenXiang)
    TextView popwindowMyFenXiang;
    @BindView(R.id.popwindow_PingJia)
    TextView popwindowPingJia;
    @BindView(R.id.popwindow_Delete)
    TextView popwindowDelete;

    private View mView;

    public StudyPlantPopwindow(Context context, boolean isMine, View.OnClickListener onClickListener) {
        LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the XML root's layout params are not applied; the
        // WRAP_CONTENT width and height set below decide the size instead.
        mView=inflater.inflate(R.layout.study_plant_popwindow,null);
        // Binding must come before the setOnClickListener calls, which would otherwise reach null
        // fields.
        ButterKnife.bind(this,mView);
        popwindowMyFenXiang.setOnClickListener(onClickListener);
        popwindowPingJia.setOnClickListener(onClickListener);
        popwindowDelete.setOnClickListener(onClickListener);
        if (isMine)
            popwindowDelete.setVisibility(View.VISIBLE);
        else
            popwindowDelete.setVisibility(View.GONE);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null transparent background lets outside touches dismiss the popup without drawing
        // any frame.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

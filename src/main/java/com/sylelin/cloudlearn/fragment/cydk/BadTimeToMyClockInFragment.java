/*
 * Shows a full-width dialog with a transparent background and a fixed message about the allowed
 * clock-in hours, closed by either of two controls. onCreateView first adjusts the dialog window,
 * then inflates and binds the layout. onViewCreated wires the click listeners once the bound views
 * exist, and onDestroyView releases the binding.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;

/**
 * 不在打卡时间：提示每天的打卡时段（15:00 - 22:00）
 */
public class BadTimeToMyClockInFragment extends DialogFragment implements View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.iv_cydk_dismiss)
    ImageView ivCydkDismiss;
    @BindView(R.id.iv_cydk_icon)
    ImageView ivCydkIcon;
    @BindView(R.id.tv_cydk_badtime_content)
    TextView tvCydkBadtimeContent;
    @BindView(R.id.tv_cydk_success_sure)
    TextView tvCydkSuccessSure;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches no longer close the dialog; the back key still cancels it, since
        // cancelable itself is left unchanged.
        getDialog().setCanceledOnTouchOutside(false);
        //设置dialog的背景色透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing the decor view's padding lets the MATCH_PARENT width below span the whole
        // window.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The changed params only take effect once passed back through setAttributes.
        getDialog().getWindow().setAttributes(params);

        // attachToRoot is false because the DialogFragment places the returned view in the dialog
        // itself.
        View view = inflater.inflate(R.layout.cydk_bad_time_dialog_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the bind in onCreateView, so the bound views are non-null here.
        initView();
    }

    /**
     * The hours match the check in CYDKMainActivity and CYDKJoinInActivity, which open this
     * dialog for any hour before 15 or from 22 on.
     */
    private void initView() {
        ivCydkDismiss.setOnClickListener(this);
        tvCydkSuccessSure.setOnClickListener(this);
        tvCydkBadtimeContent.setText("现在不是打卡时间哦\n每天15:00-22:00可以打卡");
    }

    /**
     * The close icon and the confirm button both just close the dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cydk_dismiss:
            case R.id.tv_cydk_success_sure:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

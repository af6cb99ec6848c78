/*
 * Asks whether to leave an unfinished review and, on confirm, tells the host activity to abandon
 * the edit. It reuses the shared confirm layout and replaces that layout's texts in initView.
 * Views are bound in onCreateView, filled and wired in onViewCreated, and unbound in
 * onDestroyView. The result reaches the host only by casting it to UnboxingCancelListener.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;

/**
 * 晒单评价离开确认对话框：确认后通知宿主页面放弃编辑并关闭
 */
public class SelfUnboxingLeaveFragment extends DialogFragment implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife in onCreateView and are null again after
     * onDestroyView.
     */
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tvCancel)
    Button tvCancel;
    @BindView(R.id.tvSure)
    Button tvSure;

    /**
     * Set in onCreateView and released once in onDestroyView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close it; the user must pick one of the two buttons.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout is the same confirm layout the delete dialog uses; its texts come from
        // initView, not from the layout.
        View view = inflater.inflate(R.layout.confirm_dialog_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views were bound in onCreateView, so both initView and setListener can use them
        // here.
        initView();
        setListener();
    }

    private void initView() {
        context.setText("评价还未提交，确定要离开吗？");
        tvSure.setText("确定离开");
        tvCancel.setText("继续评价");
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Cancel keeps the user on the form. Confirm sends "unboxingFinish" to the host activity,
     * which must implement UnboxingCancelListener, and closes the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvSure:
                // The cast below throws ClassCastException if the host activity does not implement
                // UnboxingCancelListener.
                dismiss();
                ((UnboxingCancelListener) getActivity()).unboxingCancelComplete("unboxingFinish");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Implemented by the host activity; receives "unboxingFinish" when the user confirms leaving.
     */
    public interface UnboxingCancelListener {
        /**
         * string is always "unboxingFinish" here.
         */
        void unboxingCancelComplete(String string);
    }
}

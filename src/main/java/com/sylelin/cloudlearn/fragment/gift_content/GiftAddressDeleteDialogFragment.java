/*
 * Shows a borderless confirm dialog that asks whether to delete the current address and reports
 * the answer through a callback. The caller creates it, shows it and registers a
 * tabDeleteListener. The confirm button passes the string "delete" to that listener and then
 * closes; the cancel button only closes. Taps outside the dialog do not dismiss it.
 */
package com.sylelin.cloudlearn.fragment.gift_content;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

/** 功能：删除地址页面
 */
public class GiftAddressDeleteDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Set by setClickCallBack and may stay null; with no listener, confirming only closes the
     * dialog.
     */
    private tabDeleteListener mListener;

    public void setClickCallBack(tabDeleteListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run before the dialog's content is set, and DialogFragment sets the content
        // only after onCreateView returns, so it sits at the top here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
        getDialog().setCanceledOnTouchOutside(false);

        // A transparent window background drops the default dialog frame, so only the inflated
        // layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Uses the same layout as GiftPayLeaveFragment. initView overwrites the message and both
        // button texts, but not the title view.
        View view = inflater.inflate(R.layout.gift_pay_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    private void initView() {
        context.setText("确定要删除当前地址吗");
        tvSure.setText("确定");
        tvCancel.setText("取消");
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvSure:
                if (mListener != null) {
                    mListener.tabDeleteComplete("delete");
                }

                dismiss();
                break;
        }
    }

    public interface tabDeleteListener {
        public void tabDeleteComplete(String s);
    }
}

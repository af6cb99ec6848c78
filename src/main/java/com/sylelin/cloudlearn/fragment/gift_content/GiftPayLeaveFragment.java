/*
 * Asks the user to confirm leaving the checkout while an order is unpaid. It uses the same
 * borderless dialog layout as the address delete dialog. The continue-paying button only closes
 * the dialog; the confirm button notifies the host activity with the string "finish" and then
 * closes. Taps outside the dialog do not close it.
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

/**
 * 功能：订单支付取消页面
 */
public class GiftPayLeaveFragment extends DialogFragment implements View.OnClickListener{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    /**
     * Both are filled from the fragment arguments in setData.
     */
    private String tv_hours,tv_string;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.gift_pay_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setData runs first, so a caller must attach arguments with these two keys before showing
        // the dialog. Without arguments, getArguments returns null and the read throws.
        setData();
        initView();
        setListener();
    }
    private void setData() {
        Bundle bundle = this.getArguments();
        tv_hours 	 = bundle.getString("tv_hours");
        tv_string 	 = bundle.getString("tv_string");
    }
    private void initView() {
        title.setText("确认离开收银台？");
        context.setText("你的订单将保留24小时，请尽快完成支付。");
        tvSure.setText("确认离开");
        tvCancel.setText("继续支付");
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
            // Cancel keeps the user on the checkout and sends no callback.
            case R.id.tvCancel:
                    dismiss();
                break;
            // The host activity must implement tabCancelListener, or the cast on the next line
            // throws ClassCastException. The callback runs before dismiss.
            case R.id.tvSure:
                ((tabCancelListener)getActivity()).tabCancelComplete("finish");
                dismiss();
                break;
        }
    }
    /**
     * Implemented by the hosting activity rather than registered on the dialog.
     */
    public interface tabCancelListener{
        public void tabCancelComplete(String string);
    }
}

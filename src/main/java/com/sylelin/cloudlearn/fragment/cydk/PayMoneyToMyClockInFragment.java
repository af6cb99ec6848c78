/*
 * Prompts the user to pay, reports the choice to an optional listener, and then closes itself. The
 * host registers a PayMoneyToClockIn through setListener. onClick reads that field at click time,
 * calls it with a literal answer string, and dismisses for both buttons. Setup follows the same
 * order as the other clock-in dialog: window first, then inflate and bind, listeners in
 * onViewCreated, and unbind in onDestroyView.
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
 * 成语打卡：已报名未支付，提示去支付
 */
public class PayMoneyToMyClockInFragment extends DialogFragment implements View.OnClickListener {

    /**
     * May stay null. Clicks then just dismiss the dialog.
     */
    private PayMoneyToClockIn mClickListener;

    /**
     * The listener lives only in this field, so a fragment the system recreates has none until
     * setListener is called again.
     */
    public void setListener(PayMoneyToClockIn listener) {
        this.mClickListener = listener;
    }

    /**
     * Receives "yes" when the user goes on to pay and "no" when the dialog is closed.
     */
    public interface PayMoneyToClockIn {
        void PayMoneyToClockIn(String answer);
    }

    Unbinder unbinder;
    @BindView(R.id.iv_pay_money_delete)
    ImageView ivPayMoneyDelete;
    @BindView(R.id.tv_pay_money_go)
    TextView tvPayMoneyGo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches cannot close it; a back-key cancel skips onClick, so the listener gets
        // no answer in that case.
        getDialog().setCanceledOnTouchOutside(false);
        //设置dialog的背景色透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setAttributes applies the MATCH_PARENT width and WRAP_CONTENT height set on params.
        getDialog().getWindow().setAttributes(params);

        View view = inflater.inflate(R.layout.cydk_pay_money_dialog_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here, after the binding in onCreateView has filled both fields.
        ivPayMoneyDelete.setOnClickListener(this);
        tvPayMoneyGo.setOnClickListener(this);
    }

    /**
     * The go button answers "yes" (the host looks up or creates the order), the close icon
     * answers "no" (the host leaves the activity). Both close the dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_money_go:
                if (mClickListener != null) {
                    // The callback runs before dismiss(), so the host handles the answer while the
                    // dialog is still showing.
                    mClickListener.PayMoneyToClockIn("yes");
                }
                dismiss();
                break;
            case R.id.iv_pay_money_delete:
                if (mClickListener != null) {
                    mClickListener.PayMoneyToClockIn("no");
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the dialog's view is destroyed.
        unbinder.unbind();
    }
}

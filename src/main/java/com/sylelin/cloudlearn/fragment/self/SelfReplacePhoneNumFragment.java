/*
 * Shows a two-button dialog asking whether to change the bound phone. onCreateView removes the
 * title bar, blocks cancelling by touching outside, makes the window background transparent, then
 * inflates and binds the views. onViewCreated then sets the texts and listeners. Confirm reports
 * "replace" to the host activity and then dismisses, while cancel only dismisses. The host
 * activity must implement the nested listener interface.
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

import com.sylelin.cloudlearn.R;

/**
 * 对话框
 */

public class SelfReplacePhoneNumFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tvCancel)
    Button tvCancel;
    @BindView(R.id.tvSure)
    Button tvSure;

    public SelfReplacePhoneNumFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set, so this runs
        // before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // A transparent window background lets only the inflated layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = inflater.inflate(R.layout.gift_pay_dialog_fragment, container, false);
        // Fills the four bound fields from the inflated view; initView and setListener rely on
        // them being non-null.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    private void initView() {
        // The title view keeps whatever text the layout gives it; only the message and the two
        // button labels are set here.
        context.setText("是否要更改绑定手机？");
        tvSure.setText("更改");
        tvCancel.setText("取消");
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Only the confirm and cancel buttons register this listener, so no other id reaches the
        // switch.
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvSure:
                ((tabReplacePhoneNumListener) getActivity()).tabReplacePhoneNumComplete("replace");
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The string tells the host which action was taken; this dialog only ever sends "replace".
     */
    public interface tabReplacePhoneNumListener {
        void tabReplacePhoneNumComplete(String string);
    }
}

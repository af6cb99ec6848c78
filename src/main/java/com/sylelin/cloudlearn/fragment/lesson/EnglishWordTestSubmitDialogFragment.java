/*
 * A two-button confirmation dialog. It inflates the layout gift_pay_dialog_fragment and sets its
 * prompt and both button labels in code. Confirm calls the host activity's WordTestSubmitListener
 * with "submit" and then closes the dialog; cancel only closes it. The window is set up in
 * onCreateView before the views are bound; onViewCreated then fills the texts and attaches the
 * listeners.
 */
package com.sylelin.cloudlearn.fragment.lesson;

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

public class EnglishWordTestSubmitDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**无标题*/
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        /**点击dialog以外位置不消失*/
        getDialog().setCanceledOnTouchOutside(false);
        /**设置dialog背景透明*/
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.gift_pay_dialog_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    /**
     * These texts replace whatever the shared layout holds; the title view is bound but never set,
     * so it keeps the layout's text.
     */
    private void initView() {
        context.setText("是否要交卷？");
        tvSure.setText("确认");
        tvCancel.setText("取消");
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Only calls super; the result of ButterKnife.bind was not stored, so nothing is unbound here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The host activity must implement WordTestSubmitListener, or the cast throws
            // ClassCastException; it is always called with "submit", before dismiss.
            case R.id.tvSure:
                //确认提交
                ((WordTestSubmitListener) getActivity()).wordTestSubmitListener("submit");
                dismiss();
                break;
            // Cancel closes the dialog without telling the host anything.
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }


    /**
     * Implemented by the host; this dialog only ever passes "submit", even though the parameter is
     * named gift.
     */
    public interface WordTestSubmitListener {
        void wordTestSubmitListener(String gift);
    }
}

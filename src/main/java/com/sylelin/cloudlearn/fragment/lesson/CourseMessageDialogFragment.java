package com.sylelin.cloudlearn.fragment.lesson;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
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
 * 课程订单提示框：显示一条课程消息，确认后交给宿主页面（CourseMessageListener）
 */
public class CourseMessageDialogFragment extends DialogFragment implements View.OnClickListener {

    Unbinder unbinder;

    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tvCancel)
    Button tvCancel;
    @BindView(R.id.tvSure)
    Button tvSure;

    /**
     * The text shown comes from the "message" argument; without it a default line is shown.
     */
    private String mMessage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps do not dismiss the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View rootView = inflater.inflate(R.layout.screens_confirm_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mMessage = arguments.getString("message");
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    private void initView() {
        context.setText(TextUtils.isEmpty(mMessage) ? "课程购买成功" : mMessage);
        tvSure.setText("查看订单");
        tvCancel.setText("关闭");
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Confirm hands the message to the host activity, which must implement CourseMessageListener,
     * then closes; cancel only closes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSure:
                ((CourseMessageListener) getActivity()).courseMessageListener(context.getText().toString());
                dismiss();
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Implemented by the host activity; receives the message shown when the user confirms.
     */
    public interface CourseMessageListener {
        void courseMessageListener(String message);
    }
}

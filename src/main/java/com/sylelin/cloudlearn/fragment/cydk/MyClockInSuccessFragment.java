/*
 * Shows a full-width, untitled dialog that reports a successful clock-in with a day count and a
 * count of 云学豆. Callers set both counts with the setters before the dialog is shown.
 * onSaveInstanceState and onCreate carry the counts across recreation, and initView writes them
 * into the text views. Both the close icon and the confirm text notify the optional ClockInSuccess
 * listener with dismiss before closing, and onDestroyView releases the ButterKnife bindings made
 * in onCreateView.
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
 * 在线打卡提交成功
 */
public class MyClockInSuccessFragment extends DialogFragment implements View.OnClickListener{


    /**
     * Zero until set. It is read only when initView builds the text, so setting it after the view
     * exists does not update the screen.
     */
    private int mDayCount;
    private int mGoldCount;

    public void setmDayCount(int mDayCount) {
        this.mDayCount = mDayCount;
    }

    public void setmGoldCount(int mGoldCount) {
        this.mGoldCount = mGoldCount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the default, so a bundle without the key leaves the field
            // unchanged.
            mDayCount = savedInstanceState.getInt("mDayCount", mDayCount);
            mGoldCount = savedInstanceState.getInt("mGoldCount", mGoldCount);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mDayCount", mDayCount);
        outState.putInt("mGoldCount", mGoldCount);
    }

    /**
     * Not saved with the counts, so after recreation it stays null unless setListener is called
     * again; onClick checks for that.
     */
    private ClockInSuccess mClickListener;

    public void setListener(ClockInSuccess listener) {
        this.mClickListener = listener;
    }

    public interface ClockInSuccess {
        void ClockInSuccess(String flag);
    }
    Unbinder unbinder;
    @BindView(R.id.iv_cydk_dismiss)
    ImageView ivCydkDismiss;
    @BindView(R.id.tv_cydk_success_daycount)
    TextView tvCydkSuccessDaycount;
    @BindView(R.id.tv_cydk_success_goldcount)
    TextView tvCydkSuccessGoldcount;
    @BindView(R.id.tv_cydk_success_sure)
    TextView tvCydkSuccessSure;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //去掉标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置只能按返回键
        getDialog().setCanceledOnTouchOutside(false);
        //设置dialog的背景色透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置背景与边缘的距离
        getDialog().getWindow().getDecorView().setPadding(0,0,0,0);
        //设置控件的宽高
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_clock_in_success, container, false);
        // Kept for onDestroyView, which uses it to clear the bound fields.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        ivCydkDismiss.setOnClickListener(this);
        tvCydkSuccessSure.setOnClickListener(this);
        // Example: mDayCount 5 and mGoldCount 20 give 您已累计打卡5天 and 获得云学豆20个.
        tvCydkSuccessDaycount.setText("您已累计打卡"+mDayCount+"天");
        tvCydkSuccessGoldcount.setText("获得云学豆"+mGoldCount+"个");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cydk_dismiss:
                //消失
                if (mClickListener != null) {
                    // The listener is told before dismiss, with the same text in both cases, so it
                    // cannot tell which control was tapped.
                    mClickListener.ClockInSuccess("dismiss");
                }
                dismiss();
                break;
            case R.id.tv_cydk_success_sure:
                //消失
                if (mClickListener != null) {
                    mClickListener.ClockInSuccess("dismiss");
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView; a second unbind on the same binder would throw
        // IllegalStateException.
        unbinder.unbind();
    }
}

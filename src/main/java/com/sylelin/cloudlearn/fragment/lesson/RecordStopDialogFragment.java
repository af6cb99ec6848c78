/*
 * Modal dialog shown while recording, with a title and one button that ends the recording. The
 * host registers a callback through setOnClickListener. Pressing btn_go sends "stop" to that
 * callback and then dismisses the dialog. The window has no title bar, a transparent background,
 * and does not close when the user touches outside it.
 */
package com.sylelin.cloudlearn.fragment.lesson;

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
 * 录音停止的dialog
 */

public class RecordStopDialogFragment extends DialogFragment implements View.OnClickListener {


    Unbinder unbinder;


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_go)
    Button btnGo;
    /**
     * This stays null until the host calls setOnClickListener.
     */
    private onClickListener onClickListener;


    public void setOnClickListener(RecordStopDialogFragment.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature must be called before the dialog's content is set. DialogFragment
        // sets that content after onCreateView, so this is a valid place for the call. Only
        // outside touches are blocked below; cancelable is not changed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_fragment_record_stop, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    private void initView() {
        // The texts are set in code after binding, so they replace whatever the layout declares.
        title.setText("正在录音");
        btnGo.setText("结束录音");
    }

    private void setListener() {
        btnGo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go:
                // With no listener registered, the press is ignored and the dialog stays open.
                if (null != onClickListener) {
                    onClickListener.setOnClickListener("stop");
                    dismiss();
                }
                break;

            default:
                break;

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Callback fired when the button is pressed. This dialog only ever passes "stop".
     */
    public interface onClickListener {
        void setOnClickListener(String ok);
    }
}

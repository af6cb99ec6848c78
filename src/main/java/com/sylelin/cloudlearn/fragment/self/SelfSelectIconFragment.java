/*
 * Shows a full-width sheet at the bottom of the screen that asks where a picture should come from.
 * The window is configured in onCreateView before the layout is inflated and bound. Listeners are
 * attached in onViewCreated, and the bindings are released in onDestroyView. The camera and album
 * choices are handed to the host activity by casting it to tabClickListener, while cancel only
 * closes the sheet.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;

/**
 * 选择图片来源弹框（拍照 / 相册）：结果交给宿主页面的 tabClickListener
 */
public class SelfSelectIconFragment extends DialogFragment implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife in onCreateView and are null before that call and
     * after onDestroyView.
     */
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.tv_paizhao)
    Button tvPaizhao;
    @BindView(R.id.tv_xiangce)
    Button tvXiangce;

    /**
     * Holds the binding from onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog gets its content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside closes the sheet without calling the host, just as the cancel button
        // does.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the decor view padding removed, the MATCH_PARENT width set below reaches both
        // screen edges.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The sheet fills the width at the bottom of the screen.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // The width, height and gravity only take effect on the window once they are passed back
        // through setAttributes.
        getDialog().getWindow().setAttributes(params);
        View view = inflater.inflate(R.layout.self_select_icon_dialog_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
    }

    private void setListener() {
        cancel.setOnClickListener(this);
        tvPaizhao.setOnClickListener(this);
        tvXiangce.setOnClickListener(this);
    }

    /**
     * "paizhao" asks the host for the camera, "xiangce" for the album; cancel only closes. The
     * host activity must implement tabClickListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_paizhao:
                // The cast below throws ClassCastException if the host activity does not implement
                // tabClickListener.
                dismiss();
                ((tabClickListener) getActivity()).tabClickComplete("paizhao");
                break;
            case R.id.tv_xiangce:
                dismiss();
                ((tabClickListener) getActivity()).tabClickComplete("xiangce");
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound buttons are null.
        unbinder.unbind();
    }

    /**
     * Implemented by the host activity; receives "paizhao" (camera) or "xiangce" (album).
     */
    public interface tabClickListener {
        /**
         * flag is exactly "paizhao" or "xiangce", so renaming either string changes what the host
         * activity receives.
         */
        void tabClickComplete(String flag);
    }
}

/*
 * Shows a full-width, untitled dialog whose window is styled in onCreateView, binds its five
 * buttons with ButterKnife, and wires them all in onViewCreated to the one onClick. Each button
 * other than cancel reports a fixed type string to the hosting activity through tabClickListener
 * and then dismisses the dialog, while cancel only dismisses. The hosting activity must implement
 * tabClickListener.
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
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

/**
 * 在线打卡
 * 选择素材提交方式的dialog
 */
public class CYDKSelectDialogFragment extends DialogFragment implements View.OnClickListener{

    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.tv_paizhao)
    Button tvPaizhao;
    @BindView(R.id.tv_shipin)
    Button tvShipin;
    @BindView(R.id.tv_yuyin)
    Button tvYuyin;
    @BindView(R.id.tv_tuku)
    Button tvTuku;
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
        // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen width but
        // only as tall as its layout; with zero decor padding and the transparent background, no
        // default margin shows around it.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);

        View view = inflater.inflate(R.layout.cydk_selecticon_dialog_fragment,container,false);
        // ButterKnife fills the five button fields here, so setListener in onViewCreated finds
        // them set.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setListener();
    }

    //设置监听
    private void setListener() {
        cancel.setOnClickListener(this);
        tvPaizhao.setOnClickListener(this);
        tvShipin.setOnClickListener(this);
        tvYuyin.setOnClickListener(this);
        tvTuku.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        /**
         * 取消   dismiss()
         * 拍照  tabClickListener 拍照
         * 视频 视频
         * 语音 语音
         * 图库 图库
         */
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;

            case R.id.tv_paizhao:
                ((tabClickListener)getActivity()).tabClickComplete("paizhao");
                dismiss();
                break;

            case R.id.tv_shipin:
                ((tabClickListener)getActivity()).tabClickComplete("shipin");
                dismiss();
                break;

            case R.id.tv_yuyin:
                ((tabClickListener)getActivity()).tabClickComplete("yuyin");
                dismiss();
                break;

            case R.id.tv_tuku:
                ((tabClickListener)getActivity()).tabClickComplete("tuku");
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * 底部tab点击之后的回调
     */
    public interface tabClickListener {
        /**
         * Receives paizhao, shipin, yuyin or tuku, matching the tapped button.
         */
        void tabClickComplete(String type);
    }
}

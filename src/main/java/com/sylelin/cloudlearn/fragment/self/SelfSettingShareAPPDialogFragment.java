/*
 * Shows a full-width share dialog in which each of four share targets reports a fixed key string
 * to the host activity before dismissing. Cancel and the rl_dismiss layout only close it.
 * onCreateView strips the title, transparent background and decor padding, then sizes the window
 * to full width and content height before inflating. Touching outside the window does not cancel
 * it, so closing comes from these views.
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
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

/**
 * 签到---简单分享弹框
 */

public class SelfSettingShareAPPDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_pengyouquan)
    TextView tvPengyouquan;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.tv_kongjian)
    TextView tvKongjian;
    @BindView(R.id.rl_dismiss)
    RelativeLayout rlDismiss;

    public SelfSettingShareAPPDialogFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // The window background is transparent, so only the layout's own shape shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges instead of
        // being inset by the window's default padding.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);

        // The window attributes are read, changed and written back; full width with wrap-content
        // height gives a strip only as tall as the layout.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        View inflate = inflater.inflate(R.layout.sign_in_jiandaofenxiang_dialog_fragment, container, false);
        // Binds the six fields from the inflated view before onViewCreated registers listeners on
        // them.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
    }

    private void setListener() {
        cancel.setOnClickListener(this);
        tvWeixin.setOnClickListener(this);
        tvPengyouquan.setOnClickListener(this);
        tvWeibo.setOnClickListener(this);
        tvKongjian.setOnClickListener(this);
        // rlDismiss takes clicks too, so tapping it closes the dialog even though touching outside
        // the window does not.
        rlDismiss.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each share case sends its own key and then dismisses; rl_dismiss and cancel dismiss
        // without telling the host.
        switch (view.getId()) {
            case R.id.rl_dismiss:
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.tv_weixin:
                ((tabSettingShareAPPListener) getActivity()).tabSettingShareAPPComplete("shareweixin");
                dismiss();
                break;
            case R.id.tv_pengyouquan:
                ((tabSettingShareAPPListener) getActivity()).tabSettingShareAPPComplete("sharepengyouquan");
                dismiss();
                break;
            case R.id.tv_weibo:
                ((tabSettingShareAPPListener) getActivity()).tabSettingShareAPPComplete("shareweibo");
                dismiss();
                break;
            case R.id.tv_kongjian:
                ((tabSettingShareAPPListener) getActivity()).tabSettingShareAPPComplete("sharekongjian");
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives one of four keys: "shareweixin", "sharepengyouquan", "shareweibo" or
     * "sharekongjian".
     */
    public interface tabSettingShareAPPListener {
        void tabSettingShareAPPComplete(String string);
    }
}

/*
 * Dialog with four share targets and two ways to close it. A click on a target sends a fixed key
 * to the host activity through tabClackListener and then dismisses the dialog. The cancel view and
 * rl_dismiss only dismiss it. The dialog does not act on the choice itself.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

public class SelfQianDaoDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView, so these are null until then and can be used
     * from onViewCreated on.
     */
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


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close the dialog; only the cancel view, rl_dismiss or a share
        // target does.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.sign_in_jiandaofenxiang_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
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
        rlDismiss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The keys sent are "weixin", "pengyouquan", "weibo" and "kongjian", each followed by
        // dismiss. The cast throws ClassCastException if the activity does not implement
        // tabClackListener.
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.rl_dismiss:
                dismiss();
                break;
            case R.id.tv_weixin:
                ((tabClackListener) getActivity()).tabClickComplete("weixin");
                dismiss();
                break;
            case R.id.tv_pengyouquan:
                ((tabClackListener) getActivity()).tabClickComplete("pengyouquan");
                dismiss();
                break;
            case R.id.tv_weibo:
                ((tabClackListener) getActivity()).tabClickComplete("weibo");
                dismiss();
                break;
            case R.id.tv_kongjian:
                ((tabClackListener) getActivity()).tabClickComplete("kongjian");
                dismiss();
                break;
        }
    }

    /**
     * The host activity implements this to receive the chosen key; the dialog never calls any
     * other method on it.
     */
    public interface tabClackListener {
        public void tabClickComplete(String string);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

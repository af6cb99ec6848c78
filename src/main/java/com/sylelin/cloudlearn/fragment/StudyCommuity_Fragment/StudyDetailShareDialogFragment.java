/*
 * Shows a title-less, full-width dialog of share choices, reports the chosen one as a fixed string
 * through StudyDetailShareListener, and then closes. The "type" argument decides who receives the
 * string: "activity", which is also the default, sends it to the host activity, and any other
 * value sends it to the parent fragment. The cancel and rl_dismiss views close the dialog without
 * a callback.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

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
 * The class is its own click listener: setListener attaches it to all six bound views, and onClick
 * tells them apart by id.
 */
public class StudyDetailShareDialogFragment extends DialogFragment implements View.OnClickListener {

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
    private String mType;

    /**
     * The interface Study detail share listener.
     */
    public interface StudyDetailShareListener {
        /**
         * Studydetailsharelistener.
         *
         * @param string the string
         */
        void studydetailsharelistener(String string);
    }

    /**
     * Same window setup as the comment dialog: no title, no outside-tap dismiss, and a
     * transparent, unpadded window that fills the width.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.sign_in_jiandaofenxiang_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before setListener, so mType is set before any click can read it. Both run
        // after binding in onCreateView, so the views already exist.
        initView();
        setListener();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without the key, or with a null value for it, also yields "activity"
            // through the default argument, so mType is never null.
            mType = bundle.getString("type", "activity");
        } else {
            mType = "activity";
        }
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
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.rl_dismiss:
                dismiss();
                break;
            case R.id.tv_weixin:
                // The receiver is cast without a check. With "activity" the host activity must
                // implement StudyDetailShareListener, and with any other type the parent fragment
                // must.
                if (mType.equals("activity")) {
                    ((StudyDetailShareListener) getActivity()).studydetailsharelistener("shareweixin");
                } else {
                    ((StudyDetailShareListener) getParentFragment()).studydetailsharelistener("shareweixin");
                }
                // dismiss runs after the callback, so the receiver handles the choice while the
                // dialog is still attached.
                dismiss();
                break;
            case R.id.tv_pengyouquan:
                if (mType.equals("activity")) {
                    ((StudyDetailShareListener) getActivity()).studydetailsharelistener("sharepengyouquan");
                } else {
                    ((StudyDetailShareListener) getParentFragment()).studydetailsharelistener("sharepengyouquan");
                }
                dismiss();
                break;
            case R.id.tv_weibo:
                if (mType.equals("activity")) {
                    ((StudyDetailShareListener) getActivity()).studydetailsharelistener("shareweibo");
                } else {
                    ((StudyDetailShareListener) getParentFragment()).studydetailsharelistener("shareweibo");
                }
                dismiss();
                break;
            case R.id.tv_kongjian:
                if (mType.equals("activity")) {
                    ((StudyDetailShareListener) getActivity()).studydetailsharelistener("sharekongjian");
                } else {
                    ((StudyDetailShareListener) getParentFragment()).studydetailsharelistener("sharekongjian");
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Shows an update prompt as a title-less dialog with a transparent window background that outside
 * taps do not close. The caller sets a level with setVersion before the view is created.
 * onViewCreated then chooses between a single update button and an update/cancel pair and fills in
 * fixed texts. Update taps go to the host activity through VersionDownBack, so the host must
 * implement it.
 */
package com.sylelin.cloudlearn.fragment;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

/**
 * 版本更新提示框
 */
public class VersionDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Read only in initView, so calling setVersion after the view exists changes nothing until the
     * view is created again.
     */
    private String mVersion;

    public void setVersion(String version){
        this.mVersion = version;
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.btn_true)
    Button btnTrue;
    @BindView(R.id.ll_btns)
    LinearLayout llBtns;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.version_dialog_fragment, container, false);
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
     * "HIGH" and "MIDDLE" both show only btnTrue and hide the cancel option, while "LOW" shows the
     * two-button row. A null or any other value leaves visibility as inflated from the layout.
     */
    private void initView() {
        if (mVersion != null && mVersion.equals("HIGH")) {
            llBtns.setVisibility(View.GONE);
            btnTrue.setVisibility(View.VISIBLE);
        } else if (mVersion != null && mVersion.equals("MIDDLE")) {
            llBtns.setVisibility(View.GONE);
            btnTrue.setVisibility(View.VISIBLE);
        } else if (mVersion != null && mVersion.equals("LOW")) {
            llBtns.setVisibility(View.VISIBLE);
            btnTrue.setVisibility(View.GONE);
        }
        title.setText("更新提示！");
        context.setText("有新的APP版本发布，请及时下载最新版本的APP");
        tvSure.setText("更新");
        tvCancel.setText("取消");
        btnTrue.setText("更 新");
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        btnTrue.setOnClickListener(this);
    }

    /**
     * Cancel only dismisses. Both update buttons send "down" to the host and leave the dialog
     * open; the cast throws ClassCastException if the host does not implement VersionDownBack.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvSure:
                ((VersionDownBack) getActivity()).versionDownBack("down");
                break;
            case R.id.btn_true:
                ((VersionDownBack) getActivity()).versionDownBack("down");
                break;
        }
    }

    /**
     * Implemented by the host activity to receive the dialog's action string; this dialog only
     * ever sends "down".
     */
    public interface VersionDownBack {
        void versionDownBack(String action);
    }


}

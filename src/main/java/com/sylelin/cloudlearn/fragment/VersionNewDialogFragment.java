/*
 * Shows a new-version notice as a dialog. Before showing it, the caller passes a level and text
 * through setVersion and setmContent and a callback through setVersionDownBack. onCreateView
 * removes the title, stops outside touches from cancelling the dialog and makes the window
 * background transparent. onViewCreated then fills the views and attaches the click listener. The
 * update button only reports "down" to the callback and leaves the dialog open, while the close
 * area dismisses it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

/**
 * 新版本通知
 */

public class VersionNewDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.rl_version_delete)
    RelativeLayout rlVersionDelete;
    @BindView(R.id.btn_true)
    Button btnTrue;
    @BindView(R.id.context)
    TextView context;

    /**
     * Both are read once in initView. As plain fields they are not restored, so a recreated dialog
     * sees null for both.
     */
    private String mVersion, mContent;

    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击空白处不销毁
        getDialog().setCanceledOnTouchOutside(false);
        // 设置背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.version_dialog_new_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    private void initView() {
        // "HIGH" hides the close area, so the dialog can only be answered with the update button.
        // "MIDDLE" and "LOW" show it. Null or any other value keeps the visibility set by the
        // layout.
        if (mVersion != null && mVersion.equals("HIGH")) {
            rlVersionDelete.setVisibility(View.GONE);
        } else if (mVersion != null && mVersion.equals("MIDDLE")) {
            rlVersionDelete.setVisibility(View.VISIBLE);
        } else if (mVersion != null && mVersion.equals("LOW")) {
            rlVersionDelete.setVisibility(View.VISIBLE);
        }
        context.setText(mContent);
        btnTrue.setText("立即更新");
    }

    private void setListener() {
        btnTrue.setOnClickListener(this);
        rlVersionDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_true:
                // If no callback is set, the update button does nothing.
                if (versionDownBack != null) {
                    versionDownBack.versionDownBack("down");
                }
                break;
            case R.id.rl_version_delete:
                this.dismiss();
                break;
        }
    }

    /**
     * Optional receiver for the update request; it is checked for null on each click.
     */
    private VersionDownBack versionDownBack;

    public void setVersionDownBack(VersionDownBack versionDownBack) {
        this.versionDownBack = versionDownBack;
    }

    public interface VersionDownBack {
        void versionDownBack(String down);
    }

}

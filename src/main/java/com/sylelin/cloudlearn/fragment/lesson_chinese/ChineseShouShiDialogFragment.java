/*
 * Shows a full-width, transparent dialog that the user closes by tapping its background. The
 * window is configured before the layout is inflated. The tap notifies the hosting activity
 * through onClickShouShiDismiss and then dismisses the dialog.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;

public class ChineseShouShiDialogFragment extends DialogFragment {

    @BindView(R.id.iv_chinese_shoushi)
    ImageView ivChineseShoushi;
    @BindView(R.id.tv_chinese_shoushi)
    TextView tvChineseShoushi;
    @BindView(R.id.rl_chinese_shoushi_bg)
    RelativeLayout rlChineseShoushiBg;
    Unbinder unbinder;
    private ChineseShouShiDialogFragment.onClickShouShiDismiss mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so this runs
        // first. Touches outside the dialog do not close it, which leaves the background tap as
        // the way out.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Width matches the screen and height wraps the content. The zeroed decor padding lets the
        // layout reach the edges.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);

        View view = inflater.inflate(R.layout.fragment_chinese_shou_shi_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rlChineseShoushiBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity must implement onClickShouShiDismiss, otherwise this cast
                // throws. The listener is read on each tap, so it follows the current host.
                mListener = (onClickShouShiDismiss) getActivity();
                if (mListener != null) {
                    // The string "dismiss" is passed before dismiss() is called, so the host
                    // reacts while the dialog is still attached.
                    mListener.onBackClickListener("dismiss");
                }
                dismiss();
            }
        });
    }

    //点击手势后dismiss
    public interface onClickShouShiDismiss {
        /**
         * Called once per background tap, just before the dialog closes.
         */
        void onBackClickListener(String dismiss);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

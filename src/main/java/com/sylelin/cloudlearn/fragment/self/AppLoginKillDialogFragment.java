/*
 * Shows a full-width, untitled confirmation dialog with a single button. Tapping the button
 * reports "yes" to an optional callback and then closes the dialog. The host can set the callback
 * with setmClick at any time before the tap. The button field is bound in onCreateView and unbound
 * in onDestroyView, so tvSure can only be used between those two calls.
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
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;

public class AppLoginKillDialogFragment extends DialogFragment {

    @BindView(R.id.tvSure)
    Button tvSure;
    /**
     * Unbinder returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind on it,
     * which sets tvSure back to null.
     */
    Unbinder unbinder;

    /**
     * Optional listener. When it is null, the button still dismisses the dialog, but nothing is
     * notified.
     */
    private onClickCallBack mClick;

    public void setmClick(onClickCallBack mClick) {
        this.mClick = mClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is adjusted through getDialog() before the layout is inflated: the title is
        // removed, outside taps are ignored, the default background is made transparent, and the
        // width is stretched to the screen while the height wraps the content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);

        View view = inflater.inflate(R.layout.fragment_app_login_kill_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick!=null){
                    mClick.onClickCallBack("yes");
                }
                // Dismiss runs after the notification, so the callback runs while the dialog is
                // still attached. It also runs when no callback is set.
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Callback that is given the fixed string "yes" each time the confirm button is tapped.
     */
    public interface onClickCallBack{

        void onClickCallBack(String ok);

    }
}

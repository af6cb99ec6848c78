/*
 * Shows a borderless share sheet as a full-width dialog and reports the user's choice to the
 * hosting activity. onCreateView removes the title and background from the dialog window and sizes
 * it to the screen width with content height. It then inflates the layout and binds its views, and
 * onViewCreated wires each clickable view to onClick. Each share option passes a fixed string to
 * the activity through lessonRecordShareListener and then dismisses, while cancel and rl_dismiss
 * only dismiss. The host activity must implement lessonRecordShareListener.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

//分享Dialog的fragment
public class LessonRecordShareDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_pengyouquan)
    TextView tvPengyouquan;
    @BindView(R.id.tv_weibo)
    RelativeLayout tvWeibo;
    @BindView(R.id.tv_kongjian)
    TextView tvKongjian;
    @BindView(R.id.rl_dismiss)
    RelativeLayout rlDismiss;
    @BindView(R.id.iv_share_df)
    ImageView ivShareDf;

    public LessonRecordShareDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is changed here, before the dialog's content view is set, because a window
        // feature such as no-title must be requested before content is added. Touching outside
        // does not dismiss; the dialog closes through clicks on the cancel and rl_dismiss views.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        View view = inflater.inflate(R.layout.share_yunxue_dialog_fragment, container, false);
        // Binding must follow inflation and come before onViewCreated, because setListener reads
        // the bound fields and would find them null otherwise.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:

                dismiss();
                break;
            case R.id.rl_dismiss:
                dismiss();
                break;
            case R.id.tv_weixin:
                ((lessonRecordShareListener) getActivity()).lessonRecordShareListener("shareweixin");//将微信好友分享给到activity如何处理
                dismiss();
                break;
            case R.id.tv_pengyouquan:
                ((lessonRecordShareListener) getActivity()).lessonRecordShareListener("sharepengyouquan");//将微信好友圈分享给到activity如何处理
                dismiss();
                break;
            case R.id.tv_weibo:
                ((lessonRecordShareListener) getActivity()).lessonRecordShareListener("shareYunXue");//将云学精灵分享给到activity如何处理
                dismiss();
                break;
            case R.id.tv_kongjian:
                ((lessonRecordShareListener) getActivity()).lessonRecordShareListener("sharekongjian");//将空间分享给到activity如何处理
                dismiss();
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The type argument is one of "shareweixin", "sharepengyouquan", "shareYunXue" or
     * "sharekongjian", chosen by which view was clicked.
     */
    public interface lessonRecordShareListener {//在activity中实现该接口
        void lessonRecordShareListener(String type);
    }
}

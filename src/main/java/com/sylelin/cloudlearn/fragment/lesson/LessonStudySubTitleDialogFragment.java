/*
 * Shows a full-screen, transparent dialog of subtitle and audio options and reports the chosen
 * option to the hosting activity. onCreateView configures the window and binds the views.
 * onViewCreated then highlights the current subtitle mode read from the "mType" argument and wires
 * every option to onClick. Each option forwards a fixed string through lessonStudySubTitleListener
 * and dismisses; the three subtitle options first reset and repaint the highlight with hind and
 * initView. The caller must supply arguments, and the host activity must implement the listener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

//字幕设置Dialog
public class LessonStudySubTitleDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_synchronous_close)
    TextView tvSynchronousClose;
    @BindView(R.id.tv_synchronous_shiting)
    TextView tvSynchronousShiting;
    @BindView(R.id.tv_synchronous_luyin)
    TextView tvSynchronousLuyin;
    @BindView(R.id.tv_synchronous_english)
    TextView tvSynchronousEnglish;
    @BindView(R.id.tv_synchronous_chinese)
    TextView tvSynchronousChinese;
    @BindView(R.id.tv_synchronous_all)
    TextView tvSynchronousAll;
    @BindView(R.id.rl_dismiss)
    RelativeLayout rlDismiss;
    /**
     * Current subtitle mode. The "all" default is replaced by the argument in initView, which
     * leaves it null when the bundle has no "mType" entry.
     */
    private String mType = "all";

    public LessonStudySubTitleDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the share dialog, the height is MATCH_PARENT too, so the transparent window
        // covers the whole screen. Outside touches do not dismiss it; it closes only through
        // clicks on rl_dismiss, tv_synchronous_close or an option.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        View view = inflater.inflate(R.layout.lesson_study_subtitle_dialogfragment, container, false);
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
        Bundle bundle = getArguments();
        // getArguments() is read without a null check, so the fragment must be given an arguments
        // bundle before it is shown.
        mType = bundle.getString("mType");

        // A switch on a null String throws NullPointerException, hence the guard. A null or
        // unrecognised mode leaves every button with its layout styling.
        if (mType != null) {
            switch (mType) {
                case "all":
                    // The selected mode gets the shape_self_giftorder_zise_select background and
                    // white text; for example, mType "english" highlights only
                    // tvSynchronousEnglish.
                    tvSynchronousAll.setBackground(getResources().getDrawable(R.drawable.shape_self_giftorder_zise_select));
                    tvSynchronousAll.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case "english":
                    tvSynchronousEnglish.setBackground(getResources().getDrawable(R.drawable.shape_self_giftorder_zise_select));
                    tvSynchronousEnglish.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case "chinese":
                    tvSynchronousChinese.setBackground(getResources().getDrawable(R.drawable.shape_self_giftorder_zise_select));
                    tvSynchronousChinese.setTextColor(getResources().getColor(R.color.color_white));

                    break;

            }
        }

    }

    /**
     * Returns all three subtitle buttons to the unselected shape_self_giftorder_huise background
     * and giftcontenttext colour, so that a following initView leaves at most one button
     * highlighted.
     */
    private void hind() {
        tvSynchronousAll.setBackground(getResources().getDrawable(R.drawable.shape_self_giftorder_huise));
        tvSynchronousAll.setTextColor(getResources().getColor(R.color.giftcontenttext));
        tvSynchronousEnglish.setBackground(getResources().getDrawable(R.drawable.shape_self_giftorder_huise));
        tvSynchronousEnglish.setTextColor(getResources().getColor(R.color.giftcontenttext));
        tvSynchronousChinese.setBackground(getResources().getDrawable(R.drawable.shape_self_giftorder_huise));
        tvSynchronousChinese.setTextColor(getResources().getColor(R.color.giftcontenttext));
    }

    private void setListener() {
        tvSynchronousClose.setOnClickListener(this);
        tvSynchronousShiting.setOnClickListener(this);
        tvSynchronousLuyin.setOnClickListener(this);
        tvSynchronousEnglish.setOnClickListener(this);
        tvSynchronousChinese.setOnClickListener(this);
        tvSynchronousAll.setOnClickListener(this);
        rlDismiss.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_dismiss:
                dismiss();
                break;
            case R.id.tv_synchronous_close:
                dismiss();
                break;
            case R.id.tv_synchronous_shiting:
                ((lessonStudySubTitleListener) getActivity()).lessonstudysubtitlelistener("shiting");//将试听交给activity处理
                dismiss();
                break;
            case R.id.tv_synchronous_luyin:
                ((lessonStudySubTitleListener) getActivity()).lessonstudysubtitlelistener("luyin");//将录音交给activity处理
                dismiss();
                break;
            case R.id.tv_synchronous_english:
                ((lessonStudySubTitleListener) getActivity()).lessonstudysubtitlelistener("english");//将字幕选择交给activity处理
                // Clears the highlight before initView repaints it; initView takes the mode from
                // the arguments bundle, and the dialog is dismissed right afterwards.
                hind();
                mType = "english";
                initView();
                dismiss();
                break;
            case R.id.tv_synchronous_chinese:
                ((lessonStudySubTitleListener) getActivity()).lessonstudysubtitlelistener("chinese");//将字幕选择交给activity处理
                hind();
                mType = "chinese";
                initView();
                dismiss();
                break;
            case R.id.tv_synchronous_all:
                ((lessonStudySubTitleListener) getActivity()).lessonstudysubtitlelistener("all");//将字幕选择交给activity处理
                hind();
                mType = "all";
                initView();
                dismiss();
                break;

        }
    }

    /**
     * The type argument is one of "shiting", "luyin", "english", "chinese" or "all".
     */
    public interface lessonStudySubTitleListener {//在activity中实现该接口
        void lessonstudysubtitlelistener(String type);
    }
}

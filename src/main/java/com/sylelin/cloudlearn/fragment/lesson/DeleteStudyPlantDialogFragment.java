/*
 * Shows a confirmation dialog for deleting a study plan and reports a confirmed delete through an
 * optional callback that the caller sets. Views are bound with ButterKnife in onCreateView, given
 * their message and button texts and wired to this click handler in onViewCreated, and released in
 * onDestroyView. Both buttons close the dialog, and only the confirm button reaches the callback.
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
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;

/**
 * 删除学习计划确认框
 */
public class DeleteStudyPlantDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and used once in onDestroyView; the matching binding's unbind throws if
     * it is called a second time.
     */
    Unbinder unbinder;

    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tvCancel)
    Button tvCancel;
    @BindView(R.id.tvSure)
    Button tvSure;

    /**
     * Receives "delete" on confirm. May stay null; the buttons then only close the dialog.
     */
    private StudyPlantDeleteCallBack studyPlantDeleteCallBack;

    /**
     * The field is read only when confirm is tapped, so the latest value set before that tap is
     * used. It is not kept in arguments or saved state, so a recreated dialog starts with no
     * callback.
     */
    public void setStudyPlantDeleteCallBack(StudyPlantDeleteCallBack studyPlantDeleteCallBack) {
        this.studyPlantDeleteCallBack = studyPlantDeleteCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog gets its content view, so
        // this stays ahead of the inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // The transparent window background leaves only the inflated layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.confirm_dialog_fragment, container, false);
        // The bound views are non-null from here until onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has bound the views, so initView and setListener can use
        // them.
        initView();
        setListener();
    }

    private void initView() {
        context.setText("您确定要删除该学习计划吗？");
        tvSure.setText("删除");
        tvCancel.setText("取消");
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other id does nothing.
        switch (v.getId()) {
            case R.id.tvSure:
                // The callback is told first, then the dialog closes.
                if (studyPlantDeleteCallBack != null) {
                    studyPlantDeleteCallBack.studyplantdeletecallback("delete");
                }
                dismiss();
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are nulled here, so nothing may touch them after this call.
        unbinder.unbind();
    }

    /**
     * Single callback; the string passed is "delete" when the user confirms.
     */
    public interface StudyPlantDeleteCallBack {
        void studyplantdeletecallback(String isDelete);
    }
}

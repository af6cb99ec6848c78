/*
 * Shows a full-width reply dialog and, on send, notifies the host activity. onCreateView styles
 * the dialog window and binds the views through ButterKnife. onViewCreated reads noteId and evalId
 * from the arguments and sets the title. onClick either just dismisses, or calls the host's
 * TeacherHelpSendListener and then dismisses.
 */
package com.sylelin.cloudlearn.fragment.my_class;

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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylelin.cloudlearn.R;

/**
 * 辅导讲解回复评论dialog
 */

public class TeacherHelpDialogFragment extends DialogFragment {

    @BindView(R.id.commit_dialog_cancel)
    TextView commitDialogCancel;
    @BindView(R.id.commit_dialog_send)
    TextView commitDialogSend;
    @BindView(R.id.commit_dialog_title)
    TextView commitDialogTitle;
    @BindView(R.id.commit_dialog_et)
    EditText commitDialogEt;
    private String content;
    private String evalId;
    private String noteId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {

        // The title feature must be requested before the content view is set, which is why this
        // call comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);  //去除title
        getDialog().setCanceledOnTouchOutside(false);               //点击dialog外部无效
        // A transparent background plus zero decor padding lets the layout's own edges reach the
        // sides of the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //去除dialog和屏幕的边距
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //重新设置dialog的宽高
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // Full screen width, with the height wrapped to the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        View inflate = inflater.inflate(R.layout.dialog_fragment_study_more, container, false);
        // Fills the @BindView fields through the generated TeacherHelpDialogFragment_ViewBinding.
        // The returned Unbinder is not kept.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The arguments bundle must be set before the dialog is shown. Otherwise getArguments()
        // returns null and this line throws.
        noteId = getArguments().getString("noteId");
        evalId = getArguments().getString("evalId");

        commitDialogTitle.setText("回复");

    }


    /**
     * The generated binding routes clicks on both views to this method through debounced
     * listeners.
     */
    @OnClick({R.id.commit_dialog_cancel, R.id.commit_dialog_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_dialog_cancel:
                dismiss();
                break;
            // The host activity must implement TeacherHelpSendListener, or the cast throws
            // ClassCastException. It receives the fixed string "send", not the text typed into
            // commitDialogEt.
            case R.id.commit_dialog_send:


                ((TeacherHelpDialogFragment.TeacherHelpSendListener) getActivity()).editCancelComplete("send");
                dismiss();

                break;
        }
    }


    /**
     * Callback that the host activity implements; editCancelComplete is called with "send" when
     * the send button is tapped.
     */
    public interface TeacherHelpSendListener {
        public void editCancelComplete(String text);

    }

}

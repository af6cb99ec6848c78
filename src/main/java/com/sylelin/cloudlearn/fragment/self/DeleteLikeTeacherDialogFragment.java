/*
 * Shows an untitled yes/no dialog whose message the host supplies with setContent. Confirming
 * passes "delete" to the listener registered with setOnClickListener and then closes the dialog;
 * the other button only closes it. The message is copied into the TextView once, in onViewCreated,
 * so calling setContent later does not change a dialog that is already on screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

public class DeleteLikeTeacherDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tv_true)
    TextView tvTrue;
    @BindView(R.id.tv_false)
    TextView tvFalse;

    /**
     * Message text, read only by initView when the view is created.
     */
    private String mContent;
    private DeleteLikeTeacher mListener;


    public void setContent(String content){
        mContent = content;
    }

    public void setOnClickListener(DeleteLikeTeacher deleteLikeTeacher){
        mListener = deleteLikeTeacher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);//外部点击无效
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.delete_like_teacher_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView has to run after ButterKnife.bind in onCreateView, because it writes into the
        // bound context field. setListener needs the bound buttons for the same reason.
        initView();
        setListener();
    }
    private void initView() {
        context.setText(mContent);
    }

    private void setListener() {
        tvTrue.setOnClickListener(this);
        tvFalse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss the dialog. Only tv_true notifies, and only when a listener has
        // been set.
        switch (v.getId()) {
            case R.id.tv_true:
                if (mListener != null) {
                    mListener.deleteLikeTeacher("delete");
                }
                dismiss();
                break;
            case R.id.tv_false:
                dismiss();
                break;
        }
    }

    /**
     * Callback that is given the fixed string "delete" when the confirm button is tapped.
     */
    public interface DeleteLikeTeacher{
        void deleteLikeTeacher(String type);
    }
}

/*
 * Shows a modal dialog with fixed texts offering two choices and reports the choice to the host
 * activity. onCreateView strips the title, blocks dismissal by an outside touch, inflates the
 * layout and binds the four text views. onViewCreated then sets the texts and registers this class
 * as click listener for both buttons. A click casts the activity to WordFinishListener, passes it
 * "again" or "next", then dismisses the dialog.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

public class LessonWordFinishDialogFragment extends DialogFragment implements View.OnClickListener{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the view is returned, because a window feature must be set before the
        // dialog's content is installed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // The window background is transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.gift_pay_dialog_fragment, container, false);
        // Fills the four @BindView fields, which initView and setListener rely on in
        // onViewCreated.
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
        context.setText("恭喜你完成预习模块");
        tvSure.setText("进入记忆模块");
        tvCancel.setText("再次预习");
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                //再次预习
                WordFinishListener wordFinishListener = (WordFinishListener) getActivity();
                wordFinishListener.wordfinishlistener("again");
                // The callback runs before dismiss, while the dialog is still showing.
                dismiss();
                break;
            case R.id.tvSure:
                //下一个模块
                WordFinishListener wordFinishListeners = (WordFinishListener) getActivity();
                wordFinishListeners.wordfinishlistener("next");
                dismiss();
                break;
        }
    }

    /**
     * Receives "again" from the cancel button or "next" from the sure button; this class sends no
     * other value.
     */
    public interface WordFinishListener{
        void wordfinishlistener(String stats);
    }
}

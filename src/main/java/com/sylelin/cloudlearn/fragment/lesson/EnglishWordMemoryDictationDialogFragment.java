/*
 * A dialog that says the dictation round is done. It cannot be closed by an outside touch, and
 * when its single button is tapped it reports "go" to the host activity and closes itself.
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

import com.sylelin.cloudlearn.R;

public class EnglishWordMemoryDictationDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_go)
    Button btnGo;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These calls act on the dialog DialogFragment creates before onCreateView. The
        // transparent background lets the layout's own shape show. Only outside touches are
        // blocked, so the back key can still cancel without calling the listener.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contextView = inflater.inflate(R.layout.english_word_dialog_fragment,container,false);
        ButterKnife.bind(this, contextView);
        return contextView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    /**
     * The host activity must implement this; onClick casts getActivity() to it and throws
     * ClassCastException otherwise.
     */
    public interface btnDictationGoListener{
        void btnDictationGoComplete(String go);
    }
    private void initView() {
        // Uses the same layout as EnglishWordMemoryEndDialogFragment; only these texts differ.
        title.setText("已完成本组听写，进入检测环节~");
        btnGo.setText("下一环节");
    }
    private void setListener() {
        btnGo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_go:
                // The listener is called before dismiss(), always with the fixed string "go".
                btnDictationGoListener activity = (btnDictationGoListener) getActivity();
                activity.btnDictationGoComplete("go");
                dismiss();
                break;
        }
    }
}

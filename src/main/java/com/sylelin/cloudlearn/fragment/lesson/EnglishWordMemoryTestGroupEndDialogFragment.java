/*
 * A borderless dialog with one button that returns a choice to its host activity. The title text,
 * the button label and a "type" value come from the arguments. When the button is pressed, type
 * "next" or "end" is passed to the host through WordMemoryTestGroupEndListener, and then the
 * dialog closes. onCreateView sets up the dialog window and binds the views, and onViewCreated
 * fills them.
 */
package com.sylelin.cloudlearn.fragment.lesson;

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

public class EnglishWordMemoryTestGroupEndDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_go)
    Button btnGo;
    /**
     * Only "next" and "end" cause a callback; any other value, or none, makes the button just
     * close the dialog.
     */
    private String mType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window must be changed before the view is returned, since requestWindowFeature only
        // takes effect before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);  //去除标题
        //点击外边dailog不消失
        getDialog().setCanceledOnTouchOutside(false);
        //通过这个改变背景透明变量
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.english_word_dialog_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    /**
     * Copies of the "title" and "btn" arguments, written and read only in initView.
     */
    private String mTitle;
    private String mBtn;

    private void initView() {
        mTitle = getArguments().getString("title");
        mBtn = getArguments().getString("btn");
        mType = getArguments().getString("type");

        title.setText(mTitle);
        btnGo.setText(mBtn);
    }

    private void setListener() {
        btnGo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                // The host activity must implement WordMemoryTestGroupEndListener, or the cast
                // throws ClassCastException. The callback runs before dismiss, while the dialog is
                // still attached; for example type "end" calls
                // wordMemoryTestGroupEndComplete("end").
                if (mType != null && mType.equals("next")) {
                    ((WordMemoryTestGroupEndListener) getActivity()).wordMemoryTestGroupEndComplete("next");
                } else if (mType != null && mType.equals("end")) {
                    ((WordMemoryTestGroupEndListener) getActivity()).wordMemoryTestGroupEndComplete("end");
                }
                // Closes the dialog on every press of the button, whether or not a callback was
                // sent.
                dismiss();
                break;
        }
    }


    /**
     * Implemented by the host activity; it receives exactly the "type" string, which is "next" or
     * "end" when it is called from this dialog.
     */
    public interface WordMemoryTestGroupEndListener {
        void wordMemoryTestGroupEndComplete(String type);
    }
}

/*
 * Shows a title-less, full-width input dialog over the post detail screen, opens the keyboard
 * shortly after it appears, and on send posts the typed text through CommunityApiServices. The
 * "type" argument picks the path: "huifu" goes to replyMessage with noteId and evalId, "gentie"
 * goes to replyPosts with noteId, and any other value makes no request. Every accepted send
 * reaches the same notifySent step, which tells the parent fragment and posts an EventBus message
 * before the dialog closes.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.study_community.StudyPostDetailActivity;
import com.sylelin.cloudlearn.apis.CommunityApiServices;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.CommuityNoteDetailEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Expects an arguments bundle with "noteId", "evalId" and "type" keys. Both send paths cast the
 * host activity to StudyPostDetailActivity without a check, so the host must be one.
 */
public class StudyDetailMoreDialogFragment extends DialogFragment {

    @BindView(R.id.commit_dialog_cancel)
    TextView commitDialogCancel;
    @BindView(R.id.commit_dialog_send)
    TextView commitDialogSend;
    @BindView(R.id.commit_dialog_title)
    TextView commitDialogTitle;
    @BindView(R.id.commit_dialog_et)
    EditText commitDialogEt;


    /**
     * noteId, evalId and mType are copied from the arguments in onViewCreated. content holds the
     * last text read by isTrue, and that is what a request sends.
     */
    private String noteId;
    private String mType;
    private String evalId;
    private String content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to be called before the dialog's content is set, which happens
        // after onCreateView returns. The window ends up with no title bar, no outside-tap
        // dismiss, and a transparent, unpadded background whose width fills the screen and whose
        // height follows the content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.dialog_fragment_study_more, container, false);
        // The four @BindView fields stay null until this call fills them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // getArguments() is not null-checked, so the dialog must be created with arguments. A
        // missing key gives null, and a null or unknown type leaves the title from the layout.
        noteId = getArguments().getString("noteId");
        evalId = getArguments().getString("evalId");
        mType = getArguments().getString("type");
        if (mType != null && mType.equals("huifu")) {
            commitDialogTitle.setText("回复");
        } else if (mType != null && mType.equals("gentie")) {
            commitDialogTitle.setText("写跟帖");
        }

        // The keyboard toggle is posted on a Handler with a 100 ms delay, so it runs after
        // onViewCreated has returned, not during view setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //输入框获取焦点
                showInputMethod();
            }
        }, 100);
    }


    private void showInputMethod() {
        // toggleSoftInput flips the keyboard state: it shows the keyboard when it is hidden, and
        // with HIDE_NOT_ALWAYS it can hide one that was shown implicitly.
        InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The interface Edit cancel listener.
     */
    public interface EditCancelListener {
        /**
         * Edit cancel complete.
         *
         * @param edit the edit
         */
        void editCancelComplete(String edit);
    }


    /**
     * On send, the parent callback, the event post and dismiss() run once the server accepts the
     * post. A type that makes no request runs them at once.
     */
    @OnClick({R.id.commit_dialog_cancel, R.id.commit_dialog_send})
    public void onClick(View view) {
        // Cancel closes the dialog with no callback or event, and the typed text is discarded.
        switch (view.getId()) {
            case R.id.commit_dialog_cancel:

                dismiss();
                break;
            case R.id.commit_dialog_send:
                // For "huifu" and "gentie" the dialog stays open until the request comes back with
                // a success flag.
                if (mType != null && mType.equals("huifu")) {
                    sendReply();
                } else if (mType != null && mType.equals("gentie")) {
                    sendAnswer();
                } else {
                    notifySent();
                    dismiss();
                }
                break;
        }
    }

    /**
     * With no parent fragment only the EventBus message is posted. Otherwise the parent also gets
     * the "refresh" string through editCancelComplete.
     */
    private void notifySent() {
        StudyDetailMoreDialogFragment.EditCancelListener listener =
                (StudyDetailMoreDialogFragment.EditCancelListener) getParentFragment();
        if (listener != null) {
            listener.editCancelComplete("refresh");
        }
        EventBus.getDefault().post(new CommuityNoteDetailEventMessage(EventBusCode.TieZiXiangQing, true));
    }

    /**
     * Nothing is sent when isTrue rejects the text, because isTrue has already shown its own
     * toast.
     */
    private void sendAnswer() {
        if (isTrue()) {
            ((StudyPostDetailActivity) getActivity()).getAppComponent().getRetrofit()
                    .create(CommunityApiServices.class)
                    .replyPosts(content, noteId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false) {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // onSuccess runs on the main thread because of observeOn, so it can
                            // show a toast or dismiss. A false flag keeps the dialog and its text
                            // so the user can edit and retry.
                            if (baseBean.getSuccess()) {
                                notifySent();
                                StudyDetailMoreDialogFragment.this.dismiss();
                            } else {
                                Toast.makeText(StudyDetailMoreDialogFragment.this.getActivity(), "发送失败(可能存在非法字符表情，请检查~)", Toast.LENGTH_SHORT).show();
                            }
                        }

                    });
        }

    }


    /**
     * Reads the input into content and returns whether it is non-empty. For example, "  " (two
     * spaces) passes, because only the exact empty string is rejected.
     */
    private boolean isTrue() {
        content = commitDialogEt.getText().toString();
        if (content != null && !content.equals("")) {
            return true;
        } else {
            Toast.makeText(getActivity(), "说点什么吧  ～(￣▽￣～) ", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    /**
     * Empty text is rejected by isTrue; other text is passed to replyMessage as is. evalId
     * comes from the "evalId" argument.
     */
    private void sendReply() {
        content = commitDialogEt.getText().toString();
        if (!isTrue()) {
            return;
        }

        ((StudyPostDetailActivity) getActivity()).getAppComponent().getRetrofit()
                .create(CommunityApiServices.class)
                .replyMessage(content, noteId, evalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // As in sendAnswer, only an accepted reply calls notifySent and closes the
                        // dialog. Otherwise a toast shows and the text stays for another try.
                        if (baseBean.getSuccess()) {
                            notifySent();
                            StudyDetailMoreDialogFragment.this.dismiss();
                        } else {
                            Toast.makeText(StudyDetailMoreDialogFragment.this.getActivity(), "发送失败(可能存在非法字符表情，请检查~)", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}

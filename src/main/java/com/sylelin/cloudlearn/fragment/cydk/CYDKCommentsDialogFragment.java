/*
 * A dialog for writing a comment: it shows full width with no title and opens the soft keyboard
 * shortly after its view appears. On send it posts the typed text with the "id" argument through
 * idiomUserCommentSave. The "type" argument decides which activity supplies Retrofit and who is
 * told of success. For "fragment", the parent fragment is told; for any other value, the host
 * activity is told. Each is called through EditCancelListener with "refresh" and the text. The
 * dialog dismisses itself only after a successful save; a failed save shows a toast and leaves it
 * open.
 */
package com.sylelin.cloudlearn.fragment.cydk;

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
import com.sylelin.cloudlearn.activity.cydk.CYDKJoinInActivity;
import com.sylelin.cloudlearn.activity.cydk.CYDKJoinInDetailActivity;
import com.sylelin.cloudlearn.apis.CYDKApiService;
import com.sylelin.cloudlearn.beans.BaseBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYDKCommentsDialogFragment extends DialogFragment  {
    @BindView(R.id.commit_dialog_cancel)
    TextView commitDialogCancel;
    @BindView(R.id.commit_dialog_send)
    TextView commitDialogSend;
    @BindView(R.id.commit_dialog_title)
    TextView commitDialogTitle;
    @BindView(R.id.commit_dialog_et)
    EditText commitDialogEt;

    /**
     * mId and mType are read from the arguments in onViewCreated; isTrue refills mContent just
     * before each send.
     */
    private String mId;
    private String mType,mContent;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These window changes happen in onCreateView, before the inflated content is attached.
        // requestWindowFeature has to run before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // The transparent background and zero decor padding, together with MATCH_PARENT width, let
        // the dialog layout reach the screen edges.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        View view =inflater.inflate(R.layout.dialog_fragment_study_more,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mId=getArguments().getString("id");
        mType=getArguments().getString("type");
        commitDialogTitle.setText("评论");
        // The keyboard is opened 100 ms later on the main thread's Handler, not at once inside
        // onViewCreated.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                showInputMethod();
            }
        }, 100);
    }
    /**
     * 显示打开输入法
     */
    private void showInputMethod(){
        InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles the keyboard, so it hides the keyboard if the keyboard is
        // already showing.
        inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @OnClick({R.id.commit_dialog_cancel, R.id.commit_dialog_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_dialog_cancel:
                dismiss();
                break;
            case R.id.commit_dialog_send:
                sendComment();
                break;
        }
    }

    private void sendComment(){
        if(isTrue()){
            // For "fragment" the host must be a CYDKJoinInActivity and the parent fragment must
            // implement EditCancelListener. For any other type the host must be a
            // CYDKJoinInDetailActivity that implements it. Otherwise the casts throw
            // ClassCastException.
            if (mType.equals("fragment")){
                ((CYDKJoinInActivity)getActivity()).getAppComponent().getRetrofit().create(CYDKApiService.class)
                        .idiomUserCommentSave(mId, mContent).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false){

                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                if (baseBean.getSuccess()){
                                    // The null check covers a dialog shown with no parent
                                    // fragment; in that case the dialog only dismisses.
                                    CYDKCommentsDialogFragment.EditCancelListener listener=(CYDKCommentsDialogFragment.EditCancelListener) getParentFragment();
                                   if (listener!=null){
                                       listener.editCancelComplete("refresh",mContent);
                                   }
                                    dismiss();
                                }else {
                                    Toast.makeText(getActivity(),"发送失败(可能存在非法字符表情，请检查~)",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }else {
                ((CYDKJoinInDetailActivity)getActivity()).getAppComponent().getRetrofit().create(CYDKApiService.class)
                        .idiomUserCommentSave(mId, mContent).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false){

                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                if (baseBean.getSuccess()){
                                    // Same flow as the "fragment" branch, except the host activity
                                    // is the listener.
                                    CYDKCommentsDialogFragment.EditCancelListener listener=(CYDKCommentsDialogFragment.EditCancelListener) getActivity();
                                    if (listener!=null){
                                        listener.editCancelComplete("refresh",mContent);
                                    }
                                    dismiss();
                                }else {
                                    Toast.makeText(getActivity(),"发送失败(可能存在非法字符表情，请检查~)",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }
    }
    private boolean isTrue(){
        // The text is read again on every send, so a retry after a failure posts whatever is in
        // the box now. Only an exactly empty string is blocked, because there is no trimming: "  "
        // passes.
        mContent=commitDialogEt.getText().toString();
        if(mContent==null||mContent.equals("")){
            Toast.makeText(getActivity(),"说点什么吧  ～(￣▽￣～) ",Toast.LENGTH_SHORT).show();
            return false;
        }else {
            return true;
        }
    }
    /**
     * The first argument is a tag; this dialog only ever passes "refresh", and only after a
     * successful save.
     */
    public interface EditCancelListener{
        void editCancelComplete(String cancle,String content);
    }
}

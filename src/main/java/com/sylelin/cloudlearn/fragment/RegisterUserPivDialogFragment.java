/*
 * Dialog used during registration that fetches a picture code from getPicCode, draws it into
 * ivPicCode with CodeUtils, and takes the user's answer. Tapping the image fetches a new code, the
 * close icon dismisses the dialog, and the confirm button passes the non-empty input to the host
 * activity through onRegisterUserPicClick with type "send". The host must be RegisterUserActivity,
 * for the Retrofit component, and must also implement that interface, since getActivity() is cast
 * to both. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment;

import android.graphics.Bitmap;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.RegisterUserActivity;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.structure.VerCodeBean;
import com.sylelin.cloudlearn.utils.CodeUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册用户时候的对话框
 */
public class RegisterUserPivDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_pic_code)
    ImageView ivPicCode;
    @BindView(R.id.edt_pic_code)
    EditText edtPicCode;
    @BindView(R.id.btn_true)
    Button btnTrue;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    Unbinder unbinder;
    private onRegisterUserPicClick mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window feature is requested before the content view is created, which Android
        // requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        // A transparent window background lets only the inflated layout show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_register_user_piv_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both steps use bound views, so they run after binding in onCreateView.
        initView();
        setListener();
    }

    /**
     * Called on open and again on each image tap; every call makes a new request, and its result
     * replaces the bitmap shown.
     */
    private void initView() {
        ((RegisterUserActivity) getActivity()).getAppComponent()
                .getRetrofit().create(SelfApiService.class)
                .getPicCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VerCodeBean>(getActivity(), true) {
                    @Override
                    public void onSuccess(VerCodeBean verCodeBean) {
                        // The dialog may be closed before the code arrives.
                        if (verCodeBean.getSuccess() && ivPicCode != null) {
                            Bitmap bitmap = CodeUtils.getInstance().createBitmap(verCodeBean.getCode());
                            ivPicCode.setImageBitmap(bitmap);
                        }
                    }
                });
    }

    private void setListener() {
        ivPicCode.setOnClickListener(this);
        btnTrue.setOnClickListener(this);
        ivDismiss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pic_code:
                initView();
                break;
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.btn_true:
                String picCode = edtPicCode.getText().toString();
                // Empty input only shows a toast, so the host is never called with an empty code.
                if (picCode.length() > 0) {
                    // Cast on every confirm, which requires the host activity to implement
                    // onRegisterUserPicClick.
                    mListener = (onRegisterUserPicClick) getActivity();
                    if (mListener != null) {
                        mListener.onBackClickListener("send", picCode);
                    }
                    // Clears the field after handing the code to the host; the dialog stays open
                    // until the host or the close icon dismisses it.
                    edtPicCode.setText("");
                } else {
                    Toast.makeText(getActivity(), "请先输入图片中的计算结果~~", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views back to null, which is what the ivPicCode null check in the request
        // callback covers.
        unbinder.unbind();
    }

    /**
     * Lets the host receive the entered code as rand, with type "send" from the confirm button.
     */
    public interface onRegisterUserPicClick {
        void onBackClickListener(String type, String rand);
    }
}

/*
 * Runs the second step of password recovery: the user types a new password twice, and it is sent
 * together with the phone number carried over from the first step. initView reads the "code" and
 * "num" extras once at creation. Submit goes through isTrue, which caches both inputs and checks
 * emptiness, length and equality in that order. On server success a FinishEventMessage is posted
 * on the default EventBus, the login screen starts and this screen finishes. Error code 1 goes to
 * noLogin with the bean's kill value, and any other error is shown as a toast.
 */
package com.sylelin.cloudlearn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.FinishEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：第二步输入重置密码页面（忘记密码）
 */
public class ForgetPasswordTwoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.edt_forget_new_password)
    EditText edtForgetNewPassword;
    @BindView(R.id.edt_forget_new_password_again)
    EditText edtForgetNewPasswordAgain;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    private String mNewPassword;//新密码
    private String mNewPasswordAgain;//验证密码
    private String code;//验证码
    private String phoneNum;//手机号

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_two);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        Intent intent = getIntent();
        //界面之间传递的值
        code = intent.getStringExtra("code");
        phoneNum = intent.getStringExtra("num");
    }

    private void setListener() {
        back.setOnClickListener(this);
        relHead.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the three views registered in setListener reach this switch. Any other id passes
        // through without action.
        switch (view.getId()) {
            case R.id.rel_head:
                hideSoftInput();
                break;
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.btn_submit:
                if (isTrue()) {
                    SelfApiService apiService = retrofit.create(SelfApiService.class);
                    // Only the phone number and the new password are sent. The repeated copy is
                    // compared locally in isTrue.
                    apiService.wjPassword(phoneNum, mNewPassword)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                                @Override
                                public void onSuccess(BaseBean bean) {
                                    if (bean.getSuccess()) {
                                        // Subscribers to FinishEventMessage receive FINISH with
                                        // true before the login screen is started.
                                        EventBus.getDefault().post(new FinishEventMessage(EventBusCode.FINISH, true));
                                        Intent intent = new Intent(ForgetPasswordTwoActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                        setActivityOutAnim();
                                        Toast.makeText(context, "修改密码成功，请重新登录", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Error code 1 is handled apart from other failures: the
                                        // bean's kill value is passed to noLogin instead of
                                        // showing the message.
                                        if (bean.getErrorCode() == 1) {
                                            noLogin(bean.getKill());
                                        } else {
                                            Toast.makeText(context, bean.getError(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * 判断输入信息是否正确
     *
     * @return 正确为true、错误为false
     */
    public boolean isTrue() {
        boolean isTrue = false;
        mNewPassword = edtForgetNewPassword.getText().toString();
        mNewPasswordAgain = edtForgetNewPasswordAgain.getText().toString();
        // The length is the untrimmed char count, so "abc123" (6) passes and "abc12" (5) fails.
        // Because this check runs after both emptiness checks, an empty first field gets the
        // empty-field toast rather than the length one.
        int len = mNewPassword.length();
        if (TextUtils.isEmpty(mNewPassword)) {
            Toast.makeText(context, "请输入重置密码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mNewPasswordAgain)) {
            Toast.makeText(context, "请输入再次重置密码", Toast.LENGTH_SHORT).show();
        } else if (len < 6 || len > 32) {
            Toast.makeText(this, "密码应该是6-32位数字、字母组合", Toast.LENGTH_SHORT).show();
        } else if (!mNewPassword.equals(mNewPasswordAgain)) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            isTrue = true;
        }
        return isTrue;
    }

}

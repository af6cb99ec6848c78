/*
 * Second step of a password reset: it takes the phone number passed in by the previous screen,
 * checks the two new-password fields, and sends the number and the new password through
 * SelfApiService.wjPassword. The request runs on the io scheduler, and a BaseSubscriber handles
 * the result on the main thread. On success it posts a finish event through EventBus, opens
 * LoginActivity and closes itself. An error code of 1 goes to noLogin, and any other failure shows
 * the server's error text. isTrue must run before the request because it is what fills
 * mNewPassword.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.LoginActivity;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.FinishEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SafetyChangePasswordTwoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edt_change_new_password)
    EditText edtChangeNewPassword;
    @BindView(R.id.edt_change_new_password_again)
    EditText edtChangeNewPasswordAgain;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Filled in initView from the launching Intent's "code" and "phoneNum" extras; each is null if
     * its extra is absent.
     */
    private String code;
    private String phoneNum;
    /**
     * Both are reset by isTrue on every submit click, from the current text of the two fields.
     */
    private String mNewPassword;
    private String mNewPasswordAgain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_change_password_two);
        // bind must run before setListener, because setListener puts the listeners on fields that
        // bind fills.
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    private void initView() {
        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        phoneNum = intent.getStringExtra("phoneNum");

    }

    private void setListener() {
        back.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.btn_submit:
                if (isTrue()) {
                    //  密码重置
                    retrofit.create(SelfApiService.class).wjPassword(phoneNum, mNewPassword)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getSuccess()) {
                                        //修改密码成功 跳到第一个页面 finish掉前几个页面

                                        EventBus.getDefault().post(new FinishEventMessage(EventBusCode.FINISH, true));
                                        Intent intent = new Intent(SafetyChangePasswordTwoActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                        setActivityOutAnim();
                                        Toast.makeText(SafetyChangePasswordTwoActivity.this.context, "修改密码成功，请重新登录", Toast.LENGTH_SHORT).show();
                                    } else if (baseBean.getErrorCode() == 1) {
                                        noLogin(baseBean.getKill());
                                    } else {
                                        Toast.makeText(SafetyChangePasswordTwoActivity.this.context, baseBean.getError(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Runs the checks in a fixed order and shows a toast only for the first one that fails: empty
     * first field, empty second field, length outside 8 to 16, then a mismatch. For example,
     * "abc1234" with an empty second field stops at the empty-second message, not at the length
     * check. "abc12345" in both fields has length 8 and passes. Only length is checked here, not
     * which characters are used.
     */
    public boolean isTrue() {
        boolean isOK = false;
        mNewPassword = edtChangeNewPassword.getText().toString();
        mNewPasswordAgain = edtChangeNewPasswordAgain.getText().toString();
        // The length is computed before the emptiness checks. An empty string gives 0, but that
        // never reaches the range test because the empty-field branch comes first.
        int length = mNewPassword.length();
        if (TextUtils.isEmpty(mNewPassword)) {
            Toast.makeText(context, "请输入重置密码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mNewPasswordAgain)) {
            Toast.makeText(context, "请输入再次重置密码", Toast.LENGTH_SHORT).show();
        } else if (length < 8 || length > 16) {
            Toast.makeText(this, "密码应该是8-16位数字、字母组合", Toast.LENGTH_SHORT).show();
        } else if (!mNewPassword.equals(mNewPasswordAgain)) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            isOK = true;
        }

        return isOK;
    }

    /**
     * Accepts 8 to 16 ASCII letters and digits, provided they are not all digits and not all
     * letters. For example, "abc12345" matches, while "12345678" and "abcdefgh" do not. A null s
     * throws NullPointerException.
     */
    public static boolean check(String s) {
        return s.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");
    }
}

/*
 * Runs the second registration step: it takes the phone number, SMS code and picture code from the
 * Intent extras and collects a nickname, a password entered twice and agreement to the service
 * protocol. isTrue validates this input; only then does submit send registerUser with the name,
 * phone, password and SMS code. On a successful response, a FinishEventMessage is posted on the
 * default EventBus, LoginActivity is started and this screen finishes; otherwise the server's
 * error text is shown. Tapping the protocol text opens ProtocolActivity, and tapping the checkbox
 * image toggles agreement.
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
import com.sylelin.cloudlearn.activity.self_setting.ProtocolActivity;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.FinishEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterUserTwoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.edt_reg_name)
    EditText edtRegName;
    @BindView(R.id.edt_reg_password)
    EditText edtRegPassword;
    @BindView(R.id.edt_reg_password_again)
    EditText edtRegPasswordAgain;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    private String mName;
    private String mPassword;
    private String mPasswordAgain;
    private String mPhoneNum;
    private String mCode;
    /**
     * Agreement state; it starts as checked, the checkbox image toggles it, and isTrue refuses to
     * submit while it is false.
     */
    private boolean isSelect = true;
    private String mImgCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_user_two);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @BindView(R.id.iv_select)
    ImageView ivSelect;

    /**
     * Reads the keys set by RegisterUserActivity; a missing extra gives null.
     */
    private void initView() {
        Intent intent = getIntent();
        mPhoneNum = intent.getStringExtra("phoneNum");
        mCode = intent.getStringExtra("code");
        mImgCode = intent.getStringExtra("imgCode");
    }

    private void setListener() {
        back.setOnClickListener(this);
        relHead.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);
        ivSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_head:
                hideSoftInput();
                break;
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.btn_submit:
                if (isTrue()) {
                    // The request runs on the io scheduler and its result arrives on the main
                    // thread, where toasts and navigation happen.
                    retrofit.create(SelfApiService.class)
                            .registerUser(mName, mPhoneNum, mPassword, mCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getSuccess()) {
                                        //关闭之前的页面
                                        EventBus.getDefault().post(new FinishEventMessage(EventBusCode.FINISH, true));
                                        Intent intent = new Intent(RegisterUserTwoActivity.this, LoginActivity.class);
                                        RegisterUserTwoActivity.this.startActivity(intent);
                                        // Finishes only after LoginActivity has been started, so
                                        // Back from the login screen does not return to this form.
                                        RegisterUserTwoActivity.this.finish();
                                        RegisterUserTwoActivity.this.setActivityOutAnim();
                                        Toast.makeText(RegisterUserTwoActivity.this.context, "注册成功，请登录~~", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(RegisterUserTwoActivity.this.context, baseBean.getError(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
                break;
            case R.id.iv_select:
                // Swaps the icon along with the flag: ck_normal means unchecked and ck_select
                // means checked.
                if (isSelect) {
                    isSelect = false;
                    ivSelect.setImageResource(R.mipmap.ck_normal);
                } else {
                    isSelect = true;
                    ivSelect.setImageResource(R.mipmap.ck_select);
                }
                break;
            case R.id.tv_protocol:
                Intent i = new Intent(RegisterUserTwoActivity.this, ProtocolActivity.class);
                startActivity(i);
                setActivityInAnim();
                break;
        }
    }

    /**
     * Reads the three inputs into fields, then checks in order: nickname, password and
     * confirmation present; password length; both entries equal; agreement checked. The first
     * failed check shows its toast and returns false. The length check counts characters only: 7
     * fails, 8 and 16 pass, 17 fails.
     */
    public boolean isTrue() {
        mName = edtRegName.getText().toString();
        mPassword = edtRegPassword.getText().toString();
        mPasswordAgain = edtRegPasswordAgain.getText().toString();
        int length = mPassword.length();
        if (TextUtils.isEmpty(mName)) {
            Toast.makeText(context, "请输入昵称", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mPassword)) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mPasswordAgain)) {
            Toast.makeText(context, "请再次输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mPassword)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        } else if (length < 8 || length > 16) {
            Toast.makeText(this, "密码应该是8-16位数字、字母组合", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!mPassword.equals(mPasswordAgain)) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!isSelect) {
            Toast.makeText(this, "请阅读并同意云学服务协议", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}

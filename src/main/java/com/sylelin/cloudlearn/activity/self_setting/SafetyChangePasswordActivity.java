/*
 * First step of the password change flow: the user enters a phone number, requests a verification
 * code, then moves on with both. The code button validates an exactly 11-character number and
 * calls the send-message service. On success, initCold starts a Handler countdown that blocks
 * repeat requests through isClick and relabels the button each second. The next button reads both
 * inputs through goon and passes them to the second step as the "code" and "phoneNum" extras.
 * onDestroy drops any pending countdown messages.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.component.DaggerSafetyChangePasswordComponent;
import com.sylelin.cloudlearn.component.SafetyChangePasswordComponent;
import com.sylelin.cloudlearn.fragment.RegisterUserPivDialogFragment;
import com.sylelin.cloudlearn.scope.Type;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 说明：修改密码页
 */

public class SafetyChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back; // 返回
    @BindView(R.id.edt_change_phone)
    EditText edtChangePhone; // 手机号
    @BindView(R.id.tv_get_invitation_code)
    TextView tvGetInvitationCode; // 邀请码
    @BindView(R.id.edt_change_invitation_code)
    EditText edtChangeInvitationCode; // 验证码
    @BindView(R.id.btn_next)
    TextView btnNext; // 下一步

    /**
     * Both values are refreshed from the inputs by initView before each use, so they hold only
     * what was typed at the last button press.
     */
    private String mPatriarchPhoneNum;
    private String mInvitationCode;
    private Handler handler;
    /**
     * Seconds left in the countdown; reset to 60 each time a send succeeds.
     */
    private int countdownSeconds = 60;
    /**
     * False while a countdown runs; during that time the code button only shows a reminder toast
     * instead of sending again.
     */
    private boolean isClick = true;
    private RegisterUserPivDialogFragment mPicDialogFragment = new RegisterUserPivDialogFragment();

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context appContext;
    @Inject
    @Type("user")
    SharedPreferences userPreferences;

    SafetyChangePasswordComponent safetyChangePasswordComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_change_password);
        ButterKnife.bind(this);

        // Injection runs after view binding. apiRetrofit and appContext are first used only on a
        // button press.
        safetyChangePasswordComponent = DaggerSafetyChangePasswordComponent.builder()
                .appComponent(getAppComponent())
                .build();
        safetyChangePasswordComponent.inject(this);

        setListener();
    }

    /**
     * 监听回退键
     *
     * @param keyCode 键代码
     * @param event   事件
     * @return false
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish(); // 销毁
            setActivityOutAnim(); // 动画
        }
        return false;
    }

    /**
     * 读取输入的手机号和验证码
     */
    private void initView() {
        mPatriarchPhoneNum = edtChangePhone.getText().toString();
        mInvitationCode = edtChangeInvitationCode.getText().toString();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        back.setOnClickListener(this);
        tvGetInvitationCode.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: // 返回
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_get_invitation_code: // 获取验证码
                if (isClick) {
                    initView();

                    // 验证手机号
                    int phoneNumLength = edtChangePhone.length();
                    // Together the two bounds accept exactly 11 characters; 10 or 12 characters
                    // get the invalid-number toast.
                    if (phoneNumLength <= 11 && phoneNumLength >= 11) {
                        if (TextUtils.isEmpty(mPatriarchPhoneNum)) {
                            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                        } else {
                            loadCode();
                        }
                    } else {
                        Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(appContext, "验证码已发送，请注意查收~~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_next: // 下一步
                if (goon()) {
                    Intent intent = new Intent(this, SafetyChangePasswordTwoActivity.class);
                    intent.putExtra("code", mInvitationCode);
                    intent.putExtra("phoneNum", mPatriarchPhoneNum);
                    startActivity(intent);
                    setActivityInAnim();
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void loadCode() {
        SelfApiService service = apiRetrofit.create(SelfApiService.class);
        // Sends the current field text rather than mPatriarchPhoneNum, though initView read both
        // from the same input just before.
        Observable<BaseBean> observable = service.FGsendMesage(edtChangePhone.getText().toString());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Only a successful reply starts the countdown. Otherwise isClick stays
                        // true and the button can be pressed again.
                        if (baseBean.getSuccess()) {
                            initCold();
                        } else {
                            Toast.makeText(SafetyChangePasswordActivity.this, "已发送，请注意查收", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 进入倒计时
     */
    private void initCold() {
        Toast.makeText(appContext, "发送成功，请注意查收短信", Toast.LENGTH_SHORT).show();
        countdownSeconds = 60;
        isClick = false;
        // A no-argument Handler uses the current thread's looper. That is the main thread here,
        // because initCold runs from the main-thread callback.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Trace: the first message arrives after one second, shows 60, schedules
                        // the next tick and drops the count to 59. The message at 1 shows 1 and
                        // drops it to 0. The next one finds 0, re-enables the button, restores its
                        // label and drops the handler, so the button stays blocked for about 61
                        // seconds.
                        if (countdownSeconds <= 0) {
                            isClick = true;
                            tvGetInvitationCode.setText("获取邀请码");
                            if (handler != null) {
                                // Clearing and nulling the handler stops the loop and lets
                                // onDestroy skip it.
                                handler.removeCallbacksAndMessages(null);
                                handler = null;
                            }
                        } else {
                            isClick = false;
                            tvGetInvitationCode.setText(countdownSeconds + "秒后重新获取");

                            //跳转自己使这个case再发送一条1延迟1000毫秒的信息。以此来完成递归。
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }

                        // Runs on both branches, so the count falls below zero once the countdown
                        // has finished.
                        countdownSeconds--;
                        break;
                }
            }
        };

        // Starts the loop; each later tick is scheduled from inside handleMessage.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 判断手机号与验证码是否为空
     *
     * @return 都不为空时返回true
     */
    public boolean goon() {
        boolean isTrue = false;

        // 验证非空
        initView();
        // goon returns true only when both fields are non-empty. Unlike the code button, it does
        // not check the phone length.
        if (TextUtils.isEmpty(mPatriarchPhoneNum)) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mInvitationCode)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            isTrue = true;
        }

        return isTrue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes queued countdown ticks so none reach the views after the screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}

/*
 * Runs the first step of password recovery, where the user enters a phone number and a picture
 * verification code. setListener wires the clicks and immediately requests a picture code, which
 * CodeUtils draws into a bitmap. Submit refreshes both inputs, rejects empty ones with a toast and
 * sends the code to wjNext. On success the code and phone number go as the "code" and "num" extras
 * to ForgetPasswordTwoActivity. On failure a fresh picture code is fetched and the server's error
 * is shown. A sixty-second Handler countdown toggles isClick, and onDestroy tears it down.
 */
package com.sylelin.cloudlearn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.sylelin.cloudlearn.beans.structure.VerCodeBean;
import com.sylelin.cloudlearn.component.DaggerForgetPasswordComponent;
import com.sylelin.cloudlearn.utils.CodeUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：第一步输入手机号和验证码页面（忘记密码）
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edt_forget_phone)
    EditText edtForgetPhone;
    @BindView(R.id.edt_forget_verification_code)
    EditText edtForgetVerificationCode;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.iv_pic_code)
    ImageView ivPicCode;
    private String mPatriarchPhoneNum;//家长手机号
    private String mVerificationCode;//验证码
    /**
     * Non-null only while a countdown runs. It is set back to null when the count reaches zero or
     * the screen is destroyed.
     */
    private Handler handler;
    /**
     * Seconds still left in the countdown. It is reset to 60 each time a countdown starts.
     */
    private int secondsLeft = 60;
    /**
     * Cleared while the countdown ticks and set again once the count reaches zero.
     */
    private boolean isClick = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        DaggerForgetPasswordComponent.builder().appComponent(getAppComponent()).build().inject(this);
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back closes the screen. The method returns false for every key, so
        // it never reports an event as consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void setListener() {
        back.setOnClickListener(this);
        ivPicCode.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        relHead.setOnClickListener(this);
        // A picture code is requested as soon as the listeners are in place, so the image is
        // filled in when the screen opens.
        loadImgCode();
    }


    @Override
    public void onClick(View view) {
        // The only other registered view is relHead, so the default branch just hides the keyboard
        // when the header is tapped.
        switch (view.getId()) {
            case R.id.iv_pic_code:
                loadImgCode();
                break;
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.btn_submit:
                // goon re-reads both inputs into the cached fields first, so mVerificationCode
                // below is the value just typed.
                if (goon()) {
                    SelfApiService apiService = retrofit.create(SelfApiService.class);
                    apiService.wjNext(mVerificationCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                                @Override
                                public void onSuccess(BaseBean bean) {
                                    if (bean.getSuccess()) {
                                        Intent intent = new Intent(ForgetPasswordActivity.this, ForgetPasswordTwoActivity.class);
                                        //传递参数code供“修改密码“调用
                                        intent.putExtra("code", mVerificationCode);
                                        //传递参数num供“修改密码“调用
                                        intent.putExtra("num", mPatriarchPhoneNum);
                                        startActivity(intent);
                                        setActivityInAnim();
                                    } else {
                                        // A new picture code is fetched before the error toast, so
                                        // the retry happens against a fresh image.
                                        loadImgCode();
                                        Toast.makeText(ForgetPasswordActivity.this, bean.getError(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                }
                break;
            default:
                hideSoftInput();
                break;
        }
    }

    /**
     * 请求图片验证码
     */
    private void loadImgCode() {
        SelfApiService apiService = retrofit.create(SelfApiService.class);
        apiService.getPicCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VerCodeBean>(this, true) {
                    @Override
                    public void onSuccess(VerCodeBean bean) {
                        if (bean.getSuccess()) {
                            // Only the code string comes from the server and the bitmap is drawn
                            // locally. A response without success leaves the old image in place.
                            ivPicCode.setImageBitmap(CodeUtils.getInstance().createBitmap(bean.getCode()));
                        }
                    }
                });
    }

    /**
     * 提示发送成功并开始倒计时
     */
    private void initColdNum() {
        Toast.makeText(context, "发送成功，请注意查收短信", Toast.LENGTH_SHORT).show();
        secondsLeft = 60;
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // While secondsLeft is positive, each tick clears isClick and schedules
                        // the next one a second later. At zero the tick sets isClick and drops the
                        // handler. Starting from 60, the ticks at 60 down to 1 reschedule and the
                        // tick at 0 stops, which makes 61 ticks over about 61 seconds and leaves
                        // secondsLeft at -1.
                        if (secondsLeft <= 0) {
                            isClick = true;
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                                handler = null;
                            }
                        } else {
                            isClick = false;
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                        secondsLeft--;
                        break;
                }
            }
        };
        // The first tick fires one second after the toast, not immediately.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 初始化数据
     */
    private void initView() {
        mPatriarchPhoneNum = edtForgetPhone.getText().toString();
        mVerificationCode = edtForgetVerificationCode.getText().toString();
    }

    /**
     * 判断是否继续下一步动作
     *
     * @return 是否继续下一步，是为true,否为false
     */
    public boolean goon() {
        boolean goon = false;
        initView();
        // The phone is checked first, so only one toast shows even when both fields are empty.
        // Only emptiness is tested, and untrimmed spaces count as input.
        if (TextUtils.isEmpty(mPatriarchPhoneNum)) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mVerificationCode)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            goon = true;
        }
        return goon;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the handler does not run after the screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}

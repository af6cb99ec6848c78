/*
 * Runs the first step of user registration: it collects a phone number, a picture verification
 * code and an SMS code, then hands all three to RegisterUserTwoActivity. The picture code is
 * fetched from the server when the screen opens and again whenever the image is tapped, and the
 * server's code string is drawn into the ImageView. Requesting an SMS first validates the phone
 * and picture code; on success a Handler-driven countdown blocks repeat requests. Input is read
 * into the m-prefixed fields by initView before each validation. The counter i and the flag
 * isClick are shared between onClick and the countdown Handler.
 */
package com.sylelin.cloudlearn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.sylelin.cloudlearn.beans.structure.MessageBaseBean;
import com.sylelin.cloudlearn.beans.structure.VerCodeBean;
import com.sylelin.cloudlearn.component.DaggerRegisterUserActivityComponent;
import com.sylelin.cloudlearn.fragment.RegisterUserPivDialogFragment;
import com.sylelin.cloudlearn.utils.CodeUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterUserActivity extends BaseActivity implements View.OnClickListener, RegisterUserPivDialogFragment.onRegisterUserPicClick {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.edt_reg_invitation_code)
    EditText edtRegInvitationCode;
    @BindView(R.id.edt_reg_phone)
    EditText edtRegPhone;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tv_get_invitation_code)
    TextView tvGetInvitationCode;
    @BindView(R.id.edt_reg_img_code)
    EditText edtRegImgCode;
    /**
     * 家长联系方式
     */
    private String mPatriarchPhoneNum;
    /**
     * 邀请码
     */
    private String mInvitationCode;
    /**
     * 图文验证码
     */
    private String mImgCode;
    private RegisterUserPivDialogFragment mPicDialogFragment = new RegisterUserPivDialogFragment();
    private Handler handler;
    /**
     * Seconds left on the resend countdown; initCold resets it to 60 and each Handler tick lowers
     * it by one.
     */
    private int i = 60;
    /**
     * False while the countdown runs; a tap on the get-code text then only shows the already-sent
     * toast and sends no request.
     */
    private boolean isClick = true;
    @BindView(R.id.iv_pic_code)
    ImageView ivPicCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_user);
        ButterKnife.bind(this);
        // Injection runs before setListener, whose first step starts a network request.
        DaggerRegisterUserActivityComponent.builder().appComponent(getAppComponent()).build().inject(this);
        setListener();
    }

    /**
     * Copies the current text of the three inputs into the fields; both validation paths call this
     * first so that they check what is on screen now.
     */
    private void initView() {
        mPatriarchPhoneNum = edtRegPhone.getText().toString();
        mInvitationCode = edtRegInvitationCode.getText().toString();
        mImgCode = edtRegImgCode.getText().toString();
    }

    private void setListener() {
        // Loads the first picture code as soon as the screen is set up, before any tap.
        loadImgCode();
        back.setOnClickListener(this);
        tvGetInvitationCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        relHead.setOnClickListener(this);
        ivPicCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_pic_code:
                loadImgCode();
                break;
            case R.id.tv_get_invitation_code:
                if (isClick) {
                    initView();
                    // Only exactly 11 characters pass; 10 or 12 characters, and an empty field
                    // (length 0), all get the correct-number prompt.
                    int length = edtRegPhone.length();
                    if (length > 11 || length < 11) {
                        Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(mPatriarchPhoneNum)) {
                        Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(mImgCode)) {
                        Toast.makeText(this, "请输入图形验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        // Reached only with an 11-character phone and a non-empty picture code;
                        // the SMS code field is not needed for this request.
                        loadCode();
                    }


                } else {
                    Toast.makeText(context, "验证码已发送，请注意查收~~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_register:
                // The extra keys "imgCode", "code" and "phoneNum" must match the keys read by
                // RegisterUserTwoActivity.initView.
                if (goon()) {
                    Intent i = new Intent(this, RegisterUserTwoActivity.class);
                    i.putExtra("imgCode", mImgCode);
                    i.putExtra("code", mInvitationCode);
                    i.putExtra("phoneNum", mPatriarchPhoneNum);
                    startActivity(i);
                    setActivityInAnim();
                }
                break;
            default:
                // Covers the header area, the only other registered view, and just hides the
                // keyboard.
                hideSoftInput();
                break;
        }
    }

    /**
     * 加载图形验证码
     */
    private void loadImgCode() {
        retrofit.create(SelfApiService.class)
                .getPicCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VerCodeBean>(this, true) {
                    @Override
                    public void onSuccess(VerCodeBean verCodeBean) {
                        if (verCodeBean.getSuccess()) {
                            ivPicCode.setImageBitmap(CodeUtils.getInstance().createBitmap(verCodeBean.getCode()));
                        }
                    }
                });
    }

    /**
     * Sends the phone text read straight from the field, plus the picture code. A type of 1 shows
     * the already-registered toast, a success starts the countdown, and any other failure shows
     * the server's error text.
     */
    private void loadCode() {
        retrofit.create(SelfApiService.class)
                .sendMesage(edtRegPhone.getText().toString(), mImgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MessageBaseBean>(this, true) {
                    @Override
                    public void onSuccess(MessageBaseBean messageBaseBean) {
                        if (1 == messageBaseBean.getType()) {
                            Toast.makeText(RegisterUserActivity.this, "该手机号已注册", Toast.LENGTH_SHORT).show();
                        } else {
                            if (messageBaseBean.getSuccess()) {
                                initCold();
                            } else {
                                Toast.makeText(RegisterUserActivity.this, messageBaseBean.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackClickListener(String code, String type) {

    }

    /**
     * Starts the resend countdown. The Handler takes the looper of the calling thread, which is
     * the main thread here because loadCode observes on it. Trace: the first tick after 1 s shows
     * 60 and leaves i at 59; the tick that shows 1 leaves i at 0; the next tick restores the label
     * and re-enables the button, about 61 s after the request.
     */
    private void initCold() {
        Toast.makeText(context, "发送成功，请注意查收短信", Toast.LENGTH_SHORT).show();
        i = 60;
        isClick = false;
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        if (i <= 0) {
                            isClick = true;
                            tvGetInvitationCode.setText("获取邀请码");
                            // Clears pending ticks and drops the Handler so that onDestroy finds
                            // nothing left to cancel.
                            if(handler!=null){
                                handler.removeCallbacksAndMessages(null);
                                handler = null;
                            }
                        } else {
                            isClick = false;
                            tvGetInvitationCode.setText(i + "秒后重新获取");
                            // Each tick schedules the next one; the chain ends only in the branch
                            // above or in onDestroy.
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                        // Runs after both branches, so i ends at -1 once the countdown ends; the
                        // next initCold sets it back to 60.
                        i--;
                        break;
                }
            }
        };
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Checks the phone, then the SMS code, then the picture code, and stops at the first empty one
     * with a toast; unlike the SMS request, it does not check the phone length.
     */
    public boolean goon() {
        initView();
        if (TextUtils.isEmpty(mPatriarchPhoneNum)) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(mInvitationCode)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(mImgCode)) {
            Toast.makeText(this, "请输入图形邀请码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued ticks so that the countdown no longer updates the label after the
        // activity is destroyed.
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}

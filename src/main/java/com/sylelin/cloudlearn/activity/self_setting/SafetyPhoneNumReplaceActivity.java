/*
 * Screen for verifying the current phone number before it is replaced. It reads the number from
 * the "phoneNum" extra, shows it masked inside a prompt text, and reads the code field once during
 * setup. Three views get the click listener, but onClick only acts on back, which closes the
 * screen with the exit animation, as the back key does.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;

public class SafetyPhoneNumReplaceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_phonenum_virify)
    TextView tvPhonenumVirify;
    @BindView(R.id.tv_getVerify)
    TextView tvGetVerify;
    @BindView(R.id.edit_verify)
    EditText editVerify;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;


    private String mPhoneNum;
    private String VerifyNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_phone_num_replace);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        mPhoneNum = intent.getStringExtra("phoneNum");
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes only on the back key's ACTION_DOWN, and returns false for every key, so the
        // event is never reported as consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }

        return false;
    }

    private void initView() {
        if (mPhoneNum!=null){
            // Replaces the middle four digits of each run of eleven digits with asterisks; for
            // example, "12345678901" becomes "123****8901". Text with no run of eleven digits is
            // left unchanged.
            String phoneNum= mPhoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            tvPhonenumVirify.setText("向您的手机"+phoneNum+"发送验证码");

        }
         // Read once right after binding, so it holds the field's starting text, not what is
         // entered later.
         VerifyNum= editVerify.getText().toString();
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvGetVerify.setOnClickListener(this);
        tvGoOn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}

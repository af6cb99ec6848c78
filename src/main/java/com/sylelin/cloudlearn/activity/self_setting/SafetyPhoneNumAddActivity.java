/*
 * Screen for adding a new phone number with a verification code. onCreate binds the views, hides
 * titleView below KitKat, reads the two input fields, and registers one click listener for four
 * views. Clicks on tiele, submit and get-code only call hideSoftInput. The back icon, or the back
 * key, finishes the screen with the exit animation.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;

public class SafetyPhoneNumAddActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit_add_newPhoneNum)
    EditText editAddNewPhoneNum;
    @BindView(R.id.tv_getVerify)
    TextView tvGetVerify;
    @BindView(R.id.edit_add_verify)
    EditText editAddVerify;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tiele)
    LinearLayout tiele;

    /**
     * Read once in initView right after binding, so they hold the field text as it was in
     * onCreate, not what the user types later.
     */
    private String mNewPhoneNum;
    private String mVerify;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_phone_num_add);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key finishes the screen. The method returns false for
        // every key, back included, so the event is never reported as consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }

        return false;
    }
    /**
     * Runs after ButterKnife.bind, which is what makes both EditText fields non-null here.
     */
    private void initView() {
        mNewPhoneNum = editAddNewPhoneNum.getText().toString();
        mVerify = editAddVerify.getText().toString();
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvGetVerify.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tiele.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tiele:
                hideSoftInput();
                break;
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_submit:
                hideSoftInput();

                break;
            case R.id.tv_getVerify:
                hideSoftInput();
                break;

        }
    }
}

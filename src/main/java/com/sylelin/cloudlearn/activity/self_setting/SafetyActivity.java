/*
 * Shows the account and security settings screen: the stored phone number with its middle digits
 * masked, rows for changing the phone and the password, and two social-binding rows that have no
 * click action. Dependencies come from a component built on the app component in onCreate, after
 * view binding. Tapping the phone row opens a replace-phone dialog fragment. Its result comes back
 * through tabReplacePhoneNumComplete, which starts the replace screen with the unmasked number.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.component.DaggerSafetyComponent;
import com.sylelin.cloudlearn.component.SafetyComponent;
import com.sylelin.cloudlearn.fragment.self.SelfReplacePhoneNumFragment;
import com.sylelin.cloudlearn.scope.Type;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 说明：账号与安全页
 */

public class SafetyActivity extends BaseActivity implements View.OnClickListener,
        SelfReplacePhoneNumFragment.tabReplacePhoneNumListener {
    @BindView(R.id.title_view)
    View titleView; // 状态栏
    @BindView(R.id.back)
    ImageView back; // 返回
    @BindView(R.id.tv_phonenum)
    TextView tvPhonenum; // 手机号
    @BindView(R.id.rl_phoneNum)
    RelativeLayout rlPhoneNum; // 更换手机
    @BindView(R.id.tv_right_weixin)
    TextView tvRightWeixin; // 微信绑定现状
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin; // 微信
    @BindView(R.id.tv_right_qq)
    TextView tvRightQq; // QQ绑定现状
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq; // QQ
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword; // 修改密码

    /**
     * Unmasked number read in setData and passed on to the replace screen, so it must be set
     * before the dialog callback fires.
     */
    private String mPhoneNum;
    private int mBlphone;
    private int mBlweixin;
    private int mBlqq;

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context appContext;
    @Type("user")
    SharedPreferences userPreferences;

    SafetyComponent safetyComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety);
        ButterKnife.bind(this);

        // Built after ButterKnife.bind and before setData, because setData reads
        // userSharedPreferences, which the injector fills.
        safetyComponent = DaggerSafetyComponent.builder()
                .appComponent(getAppComponent())
                .build();
        safetyComponent.inject(this);

        // 动态显示状态栏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        setData();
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
        // Handles only the down event of the back key. The method returns false for every key, so
        // the event is never reported as consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish(); // 销毁
            setActivityOutAnim(); // 动画
        }
        return false;
    }

    /**
     * 给手机号加星号
     */
    private void setData() {
        mPhoneNum = userSharedPreferences.getString("username", null);
        // With no stored username, the phone text keeps whatever the layout set.
        if (mPhoneNum != null) {
            // Keeps the first three and last four digits of an 11-digit run, so 12345678901
            // becomes 123****8901. Input without such a run is shown unchanged.
            String phoneNum = mPhoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            tvPhonenum.setText(phoneNum);
        }
    }

    /**
     * 设置监听
     */
    private void setListener() {
        back.setOnClickListener(this);
        rlPhoneNum.setOnClickListener(this);
        rlWeixin.setOnClickListener(this);
        rlQq.setOnClickListener(this);
        tvChangePassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: // 返回
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_phoneNum: // 手机绑定
                mBlphone = 1;
                if (mBlphone == 0) { // 未绑定手机
                    startActivity(new Intent(this, SafetyPhoneNumAddActivity.class));
                    setActivityInAnim();
                } else { // 绑定手机
                    // A new dialog is created on each click. The activity implements the
                    // fragment's listener interface to receive the user's choice.
                    SelfReplacePhoneNumFragment selfReplacePhoneNumFragment = new SelfReplacePhoneNumFragment();
                    selfReplacePhoneNumFragment.show(getSupportFragmentManager(), null);
                }
                break;
            case R.id.rl_weixin: // 微信绑定
                break;
            case R.id.rl_qq: // QQ绑定
                break;
            case R.id.tv_change_password: // 修改密码
                startActivity(new Intent(this, SafetyChangePasswordActivity.class));
                setActivityInAnim();
                break;
        }
    }

    /**
     * 接收SelfReplacePhoneNumFragment对话框传过来的值,跳转到更换手机号页面
     *
     * @param tabItem 栏目子选项内容
     */
    @Override
    public void tabReplacePhoneNumComplete(String tabItem) {
        // Only the value "replace" leads anywhere; null or any other value is ignored.
        if (tabItem != null) {
            if (tabItem.equals("replace")) {
                Intent intent = new Intent(this, SafetyPhoneNumReplaceActivity.class);
                intent.putExtra("phoneNum", mPhoneNum);
                startActivity(intent);
                setActivityInAnim();
            }
        }
    }
}

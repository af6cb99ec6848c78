/*
 * Shows a login screen that prefills the phone and password fields from the "user" preferences,
 * clears the stored profile keys and starts the push client. A login attempt comes from the login
 * button or from the keyboard's send, done or enter key on the password field. It posts the
 * credentials on an IO thread. On success it binds the push alias, saves the credentials and
 * profile, then calls a second service that decides whether to open test selection or the main
 * screen. The back key and the back icon both return to the main screen and finish this activity.
 */
package com.sylelin.cloudlearn.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.PushService;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.ceshi.CeShiSelectActivity;
import com.sylelin.cloudlearn.apis.LoginApiService;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.structure.JudgeUserStructure;
import com.sylelin.cloudlearn.beans.structure.LoadingDetailBean;
import com.sylelin.cloudlearn.component.DaggerLoginComponent;
import com.sylelin.cloudlearn.component.LoginComponent;
import com.sylelin.cloudlearn.fragment.VersionDialogFragment;
import com.sylelin.cloudlearn.fragment.self.AppLoginKillDialogFragment;
import com.sylelin.cloudlearn.scope.Type;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the click listener for every bound view, as the version dialog's callback target and
 * as the receiver of permission results routed through EasyPermissions.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, VersionDialogFragment.VersionDownBack, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.edt_phone)
    EditText username;
    @BindView(R.id.edt_password)
    EditText password;
    @BindView(R.id.login_registeruser)
    TextView loginRegisteruser;
    @BindView(R.id.login_forgetpaw)
    TextView loginForgetpaw;
    @BindView(R.id.login_qq_iv)
    ImageView loginQqIv;
    @BindView(R.id.login_weixin_iv)
    ImageView loginWeixinIv;
    @BindView(R.id.login_weibo_iv)
    ImageView loginWeiboIv;
    @BindView(R.id.login_in)
    TextView loginIn;
    @BindView(R.id.back)
    ImageView back;

    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    @Type("user")
    @Inject
    SharedPreferences userSharedPreferences;

    private String mVersionType;
    private String mVersionNum;
    private String mCId;
    /**
     * Copy of the "kill" intent extra read in initView; only the value 1 shows the dialog.
     */
    private int mKill;

    /**
     * 登录注册组件
     */
    LoginComponent component2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before the setText calls below, or the view fields are still null.
        ButterKnife.bind(this);
        // The injection fills retrofit, context and userSharedPreferences, so it has to run before
        // the preferences are read a few lines down.
        component2 = DaggerLoginComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component2.inject(LoginActivity.this);

        //获取存储的登录信息
        String name = userSharedPreferences.getString("username", null);
        String paw = userSharedPreferences.getString("password", null);
        // Marks the user as logged out and blanks the profile keys, but keeps username and
        // password so the form can be prefilled; saveUserSharedPreferences writes all of these
        // again after a successful login.
        SharedPreferences.Editor editor = userSharedPreferences.edit();
        editor.putString("isLoading", "false");
        editor.putString("name", "");
        editor.putString("picture", "");
        editor.putString("goldCount", "");
        editor.apply();
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        // The client id is read right after initialisation and kept in mCId.
        mCId = PushManager.getInstance().getClientid(this);
        //设置登录数据
        if (name != null) {
            username.setText(name);
        }
        if (paw != null) {
            password.setText(paw);
        }

        // Listeners are attached before initView, so they are already in place when the kill
        // dialog is shown over the form.
        setListener();
        initView();
    }

    /**
     * 监听虚拟键盘的按键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a key-down of the back key is acted on. The method returns false for every key,
        // including back, so the event is never reported as consumed here.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                //判断返回键
                case KeyEvent.KEYCODE_BACK:
                    Intent intent = new Intent(LoginActivity.this, NewMainActivity.class);
                    startActivity(intent);
                    setActivityInAnim();
                    finish();
                    break;
                default:
                    break;
            }

        }
        return false;
    }

    /**
     * 根据kill参数显示提示对话框
     */
    private void initView() {
        // Falls back to 0 when the extra is missing, so a normal launch shows no dialog.
        mKill = getIntent().getIntExtra("kill", 0);
        if (1 == mKill) {
            AppLoginKillDialogFragment loginKillDialogFragment = new AppLoginKillDialogFragment();
            loginKillDialogFragment.show(getSupportFragmentManager(), null);
            loginKillDialogFragment.setmClick(new AppLoginKillDialogFragment.onClickCallBack() {
                @Override
                public void onClickCallBack(String type) {
                    if (!TextUtils.isEmpty(type)) {
                        if ("yes".equals(type)) {
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置监听回调
     */
    private void setListener() {
        back.setOnClickListener(this);
        loginQqIv.setOnClickListener(this);
        loginWeixinIv.setOnClickListener(this);
        loginWeiboIv.setOnClickListener(this);
        loginRegisteruser.setOnClickListener(this);
        loginForgetpaw.setOnClickListener(this);
        loginIn.setOnClickListener(this);
        /**
         * 设置密码输入框的虚拟键盘 监听
         */
        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME send or done actions arrive with a possibly null event, hence the null check
                // before the hardware Enter test. Returning false lets the editor still run its
                // default action.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    LoginActivity.this.LoginIn();
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Cases are keyed by view id; any id not listed only hides the soft keyboard.
        switch (view.getId()) {
            case R.id.back:
                intent = new Intent(LoginActivity.this,NewMainActivity.class);
                startActivity(intent);
                setActivityInAnim();
                finish();
                //转屏过渡动画，从top出，从bottom回
                overridePendingTransition(R.anim.activity_out_top_anim,R.anim.activity_out_bttom_anim );
                break;
            case R.id.login_registeruser:
                //跳入注册页面
                intent = new Intent(LoginActivity.this, RegisterUserActivity.class);
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.login_in:
                //登录
                LoginIn();
                break;
            case R.id.login_forgetpaw:
                //跳入忘记密码页面
                intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.login_qq_iv:
                //QQ登录（仅提示）
                Toast.makeText(context, "QQ", Toast.LENGTH_SHORT).show();
                break;
            case R.id.login_weixin_iv:
                //微信登录（仅提示）
                Toast.makeText(context, "微信", Toast.LENGTH_SHORT).show();
                break;
            case R.id.login_weibo_iv:
                //微博登录（仅提示）
                Toast.makeText(context, "微博", Toast.LENGTH_SHORT).show();
                break;
            default:
                hideSoftInput();
        }
    }

    /**
     * 如果输入框有数据，则弹理提示或者跳转操作
     */
    public void LoginIn() {
        // Both fields must be non-empty, but a value made only of spaces still passes. The request
        // runs on the IO scheduler and the subscriber is called back on the main thread.
        if (!TextUtils.isEmpty(username.getText().toString()) && !TextUtils.isEmpty(password.getText().toString())) {
            retrofit.create(LoginApiService.class)
                    .login(username.getText().toString(), password.getText().toString(), Constant.LOGIN_TYPE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<LoadingDetailBean>(this, true) {
                        @Override
                        public void onSuccess(LoadingDetailBean loadingDetailBean) {
                            //判断：登录成功
                            if (loadingDetailBean.getSuccess()) {
                                // The alias and the saved credentials are read from the fields
                                // when the response arrives, not when the request was sent, so
                                // edits made in between are what get stored.
                                PushManager.getInstance().bindAlias(LoginActivity.this, username.getText().toString());
                                //存储登录后的相关数据
                                if (userSharedPreferences != null) {
                                    saveUserSharedPreferences(loadingDetailBean);
                                }
                                // The permission check runs only after a successful login and
                                // after the preferences have been written.
                                getJudgeUser();
                            } else {
                                // Reached when the server answers but reports no success, for
                                // example with a wrong password.
                                Toast.makeText(context, "登录失败,请检查账号、密码是否正确", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(context, "不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the next screen from the server's success flag. The test branch leaves this activity
     * on the back stack, while the main-screen branch finishes it.
     */
    private void getJudgeUser() {
        retrofit.create(SelfApiService.class)
                .judgeUserTest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JudgeUserStructure>(this, true) {
                    @Override
                    public void onSuccess(JudgeUserStructure judgeUserStructure) {
                        //判断是否有相应的权限，有：直接进入测验主页，否则进入APP首页
                        if (judgeUserStructure.getSuccess() && judgeUserStructure.getSuccess()) {
                            Intent intent = new Intent(LoginActivity.this, CeShiSelectActivity.class);
                            // Test selection is opened with type "test".
                            intent.putExtra("type","test");
                            startActivity(intent);
                            setActivityInAnim();
                        } else {
                            Intent intent = new Intent(LoginActivity.this, NewMainActivity.class);
                            startActivity(intent);
                            finish();
                            setActivityInAnim();
                        }
                    }
                });
    }

    /**
     * 存储登录的相关数据
     *
     * @param loadingDetailBean
     */
    private void saveUserSharedPreferences(LoadingDetailBean loadingDetailBean) {
        // Uses the same keys that onCreate reads and resets, so the next launch prefills these
        // credentials. apply writes to disk asynchronously.
        SharedPreferences.Editor editor = userSharedPreferences.edit();
        String name = username.getText().toString();
        String paw = password.getText().toString();
        editor.putString("username", name);
        editor.putString("password", paw);
        editor.putString("isLoading", "true");
        editor.putString("name", loadingDetailBean.getName());
        editor.putString("picture", loadingDetailBean.getPicture());
        editor.putString("goldCount", loadingDetailBean.getGoldCount());
        editor.apply();
    }

    /**
     * 版本下载的回调
     *
     * @param type
     */
    @Override
    public void versionDownBack(String type) {
        if (type != null) {
            if (type.equals("down")) {
            }
        }
    }

    /**
     * 权限的答应
     */
    private void getWritePermission() {
        // Asks for write access only when it is not already held, using request code 1. The user's
        // answer comes back through onRequestPermissionsResult.
        String[] temp = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, temp)) {
            EasyPermissions.requestPermissions(this, "获取文件读取的权限（没有此权限将无法下载最新版本app）", 1, temp);
        }
    }


    /**
     * 调用权限接口
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, LoginActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown for a denial under any request code.
        Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}

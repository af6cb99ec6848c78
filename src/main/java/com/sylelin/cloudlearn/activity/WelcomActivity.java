/*
 * Serves as the launch screen: it asks for external-storage write permission, and once that is
 * granted (at once, or later through the EasyPermissions callbacks) initView creates a storage
 * folder, refreshes the cached profile from the server and routes to either the first-run screen
 * or the main screen. The optional serialized "data" extra carries a push payload through to the
 * main screen. Profile results land in userSharedPreferences, and an error code of 1 with saved
 * credentials triggers a login followed by one more profile request; routing does not wait for
 * either network call.
 */
package com.sylelin.cloudlearn.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.sylelin.cloudlearn.apis.LoginApiService;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.PushMainBean;
import com.sylelin.cloudlearn.beans.structure.LoadingDetailBean;
import com.sylelin.cloudlearn.beans.structure.MyMassagedetailStructure;
import com.sylelin.cloudlearn.component.DaggerWelcomeComponent;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelcomActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.jump)
    TextView jump;

    private Handler handler;
    private String mVersionNum;
    private String mVersionType;
    /**
     * Push payload from the launching intent; null on a normal launch, and forwarded unchanged to
     * NewMainActivity.
     */
    private PushMainBean mSData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSData = (PushMainBean) getIntent().getSerializableExtra("data");
        // When there is no payload and this activity is not the root of its task, it finishes
        // without showing any UI; a payload always takes the full startup path.
        if (null == mSData && !isTaskRoot()) {
            finish();
        } else {
            setContentView(R.layout.activity_welcom);
            ButterKnife.bind(this);
            // Injection has to come before getRequiresPermission, because initView may run
            // synchronously from it and reads userSharedPreferences and retrofit.
            DaggerWelcomeComponent.builder().appComponent(getAppComponent()).build().inject(this);
            //向个推注册ID
            PushManager.getInstance().initialize(this.getApplicationContext(), com.sylelin.cloudlearn.PushService.class);
            //异步获取权限
            getRequiresPermission();
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The folder sits under the external storage root, which is why initView is only reached
        // after write permission is granted.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        String dbpath = path + "/云学社";
        File file = new File(dbpath);
        //判断文件夹是否存在,如果不存在就创建文件夹
        if (!file.exists()) {
            file.mkdirs();//创建文件夹
        }
        String username = userSharedPreferences.getString("username", null);
        String password = userSharedPreferences.getString("password", null);
        // isFirst defaults to true, so a fresh install with no stored key takes the first-run
        // branch.
        boolean isFirst = userSharedPreferences.getBoolean("isFirst", true);
        // The profile request is only started here; the navigation below does not wait for its
        // reply.
        getUserMessager(username, password);
        if (isFirst) {
            Intent fi = new Intent(this, FirstDownLoadActivity.class);
            // The flag is cleared before leaving, so only the first launch reaches
            // FirstDownLoadActivity; later launches take the delayed branch.
            userSharedPreferences.edit().putBoolean("isFirst", false).apply();
            startActivity(fi);
            finish();
            setActivityInAnim();
        } else {
            // The normal path holds the screen for 2000 ms by posting to the decor view, then
            // forwards mSData (possibly null) to NewMainActivity and finishes.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WelcomActivity.this, NewMainActivity.class);
                    intent.putExtra("data", mSData);
                    WelcomActivity.this.startActivity(intent);
                    WelcomActivity.this.finish();
                }
            }, 2000);
        }
    }

    /**
     * 获取个人信息
     */
    private void getUserMessager(String userName, String password) {
        // On success it caches name, picture and gold count and writes isLoading "true". On error
        // code 1 with both credentials non-empty, it logs in and, if login succeeds, calls itself
        // with null credentials. A second error-code-1 reply then finds empty credentials and
        // writes isLoading "false" instead of logging in again. Any other error code leaves the
        // preferences untouched.
        retrofit.create(SelfApiService.class).getMyMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyMassagedetailStructure>(this, false) {
                    @Override
                    public void onSuccess(MyMassagedetailStructure structure) {
                        // One editor serves both branches; each branch calls apply itself after
                        // its own puts.
                        SharedPreferences.Editor edit = userSharedPreferences.edit();
                        if (structure.getSuccess()) {
                            edit.putString("name", structure.getRows().getName());
                            edit.putString("picture", structure.getRows().getPicture());
                            edit.putString("goldCount", String.valueOf(structure.getRows().getUserGold()));
                            edit.putString("isLoading", "true");
                            edit.apply();
                        } else {
                            if (structure.getErrorCode() == 1) {
                                // TextUtils.isEmpty treats null and "" alike, so the retry call
                                // made with nulls always falls into the else branch.
                                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
                                    retrofit.create(LoginApiService.class).login(userName, password, Constant.LOGIN_TYPE)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BaseSubscriber<LoadingDetailBean>(WelcomActivity.this, false) {
                                                @Override
                                                public void onSuccess(LoadingDetailBean bean) {
                                                    if (bean.getSuccess()) {
                                                        // After a successful login only the profile request
                                                        // runs again; routing is already under way.
                                                        getUserMessager(null, null);
                                                    }
                                                }
                                            });
                                } else {
                                    edit.putString("isLoading", "false");
                                    edit.apply();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 异步获取权限
     */
    private void getRequiresPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When the permission is already held, initView runs synchronously inside onCreate;
        // otherwise it runs later from onPermissionsGranted with request code 1.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 已经获取到需要的权限
            initView();
        } else {
            // 没有获取到需要的权限, 请求获取
            EasyPermissions.requestPermissions(this, "获取文件读取的权限（没有此权限将无法使用APP）", 1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            // Code 1 matches the request made in getRequiresPermission; other codes are ignored.
            case 1:
                // 申请成功
                initView();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial only shows a toast and does not call initView.
        Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
    }
}

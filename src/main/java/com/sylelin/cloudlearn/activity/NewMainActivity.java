/*
 * Hosts the app's main screen, where a bottom radio bar switches among four tab fragments in
 * fl_main_content using hide and show, so each fragment stays alive once added. On creation it
 * passes any push payload in the launch intent to PushJumpUtils. It also asks the server for the
 * latest version and uploads an error string saved in preferences. When the server version is
 * newer, an update dialog calls back versionDownBack; that leads to a storage-permission check
 * through EasyPermissions and then to AppInnerDownLoaderUtils. The download receiver is registered
 * in onResume and unregistered in onPause.
 */
package com.sylelin.cloudlearn.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LoginApiService;
import com.sylelin.cloudlearn.beans.NullBean;
import com.sylelin.cloudlearn.beans.PushMainBean;
import com.sylelin.cloudlearn.beans.structure.VersionDetailBean;
import com.sylelin.cloudlearn.fragment.MainFragment;
import com.sylelin.cloudlearn.fragment.MyFragment;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyCommuityFragment;
import com.sylelin.cloudlearn.fragment.StudyFragment;
import com.sylelin.cloudlearn.fragment.VersionNewDialogFragment;
import com.sylelin.cloudlearn.utils.AppInnerDownLoaderUtils;
import com.sylelin.cloudlearn.utils.DialogUtils;
import com.sylelin.cloudlearn.utils.PushJumpUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  主页面 (主页，学习，交流，我的)
 */
public class NewMainActivity extends BaseActivity implements  RadioGroup.OnCheckedChangeListener, VersionNewDialogFragment.VersionDownBack, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rb_MenuMain)
    RadioButton rbMenuMain;
    @BindView(R.id.rb_MenuStudy)
    RadioButton rbMenuStudy;
    @BindView(R.id.rb_MenuGroup)
    RadioButton rbMenuGroup;
    @BindView(R.id.rb_MenuMy)
    RadioButton rbMenuMy;
    @BindView(R.id.leader_activity_bottomMenu)
    RadioGroup leaderActivityBottomMenu;

    private PushMainBean mSData;//推送传递的数据
    /**
     * Server version string saved by loadVersion. It is later used to build the downloaded apk
     * file name.
     */
    private String mVersionNum;
    /**
     * Each tab fragment stays null until its tab is first selected, or until onCreate restores it
     * by tag.
     */
    private StudyCommuityFragment mGroupFragment;
    private MainFragment mMainFragment;
    private StudyFragment mStudyFragment;
    private MyFragment mMyFragment;
    /**
     * True during the two-second window after the first back press. A second press inside that
     * window exits.
     */
    private boolean isExit = false;
    private FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        ButterKnife.bind(this);
        // After recreation the FragmentManager brings back previously added fragments. Looking
        // them up by the tags used in onCheckedChanged keeps the fields pointing at them, so
        // switching tabs shows them instead of adding duplicates.
        if (savedInstanceState != null) {
            mMainFragment = (MainFragment) fragmentManager.findFragmentByTag("main");
            mStudyFragment = (StudyFragment) fragmentManager.findFragmentByTag("study");
            mGroupFragment = (StudyCommuityFragment) fragmentManager.findFragmentByTag("group");
            mMyFragment = (MyFragment) fragmentManager.findFragmentByTag("my");
        }
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled here. super.onKeyDown is never called, so the
        // activity's default handling does not run from this method.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            int backStackEntryCount = fragmentManager.getBackStackEntryCount();
            // With an empty back stack, Back goes to the double-press exit logic; otherwise it
            // pops one fragment entry.
            if (backStackEntryCount == 0) {
                ExitBy2Click();
            } else {
                fragmentManager.popBackStack();//--fragment  回退栈回退次数
            }

        }
        return false;
    }

    /**
     * The first press sets isExit, shows a toast and starts a Timer that clears isExit after 2000
     * ms. For example, presses at 0 s and 1.5 s exit the app, while presses at 0 s and 2.5 s only
     * show the toast twice.
     */
    public void ExitBy2Click() {
        final Timer tExit;
        if (!isExit) {
            isExit = true; // 准备退出
            DialogUtils.showToast(context, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    // The Timer runs a single task, so cancelling it here stops its thread after
                    // the flag is reset.
                    tExit.cancel();
                }
            }, 2000); // 2秒后取消退出状态

        } else {
            finish();
            // After finish, System.exit(0) ends the whole process, not just this activity.
            System.exit(0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this new push intent.
        setIntent(intent);
        mSData = (PushMainBean) intent.getSerializableExtra("data");
        if (null != mSData) {
            //跳到响应的页面
            PushJumpUtils.jumpToActivity(this, mSData);
        }
    }

    private void initView() {
        // A push payload in the launch intent is handled the same way as one arriving through
        // onNewIntent.
        mSData = (PushMainBean) getIntent().getSerializableExtra("data");
        if (null != mSData) PushJumpUtils.jumpToActivity(this, mSData);
        Calendar instance = Calendar.getInstance();
        //调取一个接口，获取是否有新的版本
        getVersionNum();
        //发送从前台活动 抛出的异常数据
        String error = userSharedPreferences.getString("error", null);
        // Only strings longer than 10 characters are uploaded. sendError then stores the
        // 4-character "null", so the same error is not sent again on the next launch.
        if (error != null && error.length() > 10) {
            sendError(error);
        }

    }

    //获取版本信息
    private void getVersionNum() {
        LoginApiService apiServices = retrofit.create(LoginApiService.class);
        Observable<VersionDetailBean> versionDetailBean = apiServices.getVersion("1");
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // loadVersion can show a dialog.
        versionDetailBean.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VersionDetailBean>(this, false) {
                    @Override
                    public void onSuccess(VersionDetailBean versionDetailBean) {
                        if (versionDetailBean.getSuccess()) {
                            loadVersion(versionDetailBean.getVersion(), versionDetailBean.getNote());//加载对应的版本信息，如果版本号 前面的大一些，则直接强制更新
                        }
                    }
                });
    }

    /**
     * Compares the installed versionName with the server version by their first three
     * dot-separated parts. Both strings need at least three numeric parts; otherwise the split or
     * Integer.valueOf calls throw.
     */
    private void loadVersion(String version, String notes) {
        String style = "";//HIGH 强制更新MIDDLE     //中等更新   LOW --微更新  PASS 不更新
        mVersionNum = version;//得到版本号
        String[] s1 = getVersion(context).split("\\.");
        String[] S = version.split("\\.");
        int v1 = Integer.valueOf(s1[0]);
        int v2 = Integer.valueOf(s1[1]);
        int v3 = Integer.valueOf(s1[2]);
        int v4 = Integer.valueOf(S[0]);
        int v5 = Integer.valueOf(S[1]);
        int v6 = Integer.valueOf(S[2]);

        // Examples: local 1.2.3 against server 2.0.0 gives HIGH, against 1.3.0 gives MIDDLE, and
        // against 1.2.4 gives LOW. Local 1.3.0 against server 1.2.9 matches no branch and leaves
        // style empty.
        if ((v1 == v4) && (v2 == v5) && (v3 == v6)) {
            style = "PASS";
        } else if (v1 < v4) {
            style = "HIGH";
        } else if (v1 == v4 && v2 < v5) {
            style = "MIDDLE";
        } else if (v1 == v4 && v2 == v5 && v3 < v6) {
            style = "LOW";
        }

        // 本地版本不低于服务器版本时不提示更新
        if (!style.equals("PASS") && !style.isEmpty()) {
            //需要更新版本
            VersionNewDialogFragment versionNewDialogFragment = new VersionNewDialogFragment();
            // The dialog receives the update level, the server notes and this activity as the
            // callback for its download choice.
            versionNewDialogFragment.setVersion(style);
            versionNewDialogFragment.setmContent(notes);
            versionNewDialogFragment.setVersionDownBack(this);
            versionNewDialogFragment.show(getSupportFragmentManager(), null);
            // setCancelable(false) stops the dialog from being dismissed by Back or by touching
            // outside it.
            versionNewDialogFragment.setCancelable(false);
        }
    }

    /**
     * Uploads the saved error string and ignores the response.
     */
    private void sendError(String error) {
        LoginApiService apiServices = retrofit.create(LoginApiService.class);
        Observable<NullBean> nullBeanObservable = apiServices.sendError(error);
        nullBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NullBean>(this, false) {
                    @Override
                    public void onSuccess(NullBean nullBean) {

                    }
                });
        // The stored error is replaced right after subscribing, without waiting for the upload to
        // succeed.
        SharedPreferences.Editor edit = userSharedPreferences.edit();
        edit.putString("error", "null");
        edit.apply();
    }

    @Override
    public void versionDownBack(String s) {
        // Only the "down" answer from the dialog starts the permission check and download.
        if (null != s && s.equals("down")) {
            getWritePermission();
        }
    }
    /**
     * 获取版本
     *
     * @param context
     * @return
     */
    public static String getVersion(Context context) {
        // Returns the package's versionName, or an empty string when the package lookup throws.
        String versionCode = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void setListener() {
        //设置监听
        leaderActivityBottomMenu.setOnCheckedChangeListener(this);
        // Checking the main button fires onCheckedChanged, which adds or shows MainFragment. This
        // is how the first tab appears.
        rbMenuMain.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Each switch hides every existing fragment and unchecks all four buttons in hind. The
        // matching case then adds or shows its fragment and checks its own button, all within one
        // transaction.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hind(fragmentTransaction);
        switch (checkedId) {
            case R.id.rb_MenuMain: {
                if (mMainFragment == null) {
                    mMainFragment = new MainFragment();
                    // The tag must match the one looked up in onCreate so the fragment can be
                    // restored after recreation.
                    fragmentTransaction.add(R.id.fl_main_content, mMainFragment, "main");
                } else {
                    fragmentTransaction.show(mMainFragment);
                }
                rbMenuMain.setChecked(true);//设置是否可以选中  状态
                break;
            }
            case R.id.rb_MenuStudy:
                if (mStudyFragment == null) {
                    mStudyFragment = new StudyFragment();
                    fragmentTransaction.add(R.id.fl_main_content, mStudyFragment, "study");
                } else {
                    fragmentTransaction.show(mStudyFragment);
                }
                rbMenuStudy.setChecked(true);//设置是否可以选中  状态
                break;
            case R.id.rb_MenuGroup:
                if (mGroupFragment == null) {
                    mGroupFragment = new StudyCommuityFragment();
                    fragmentTransaction.add(R.id.fl_main_content, mGroupFragment, "group");
                } else {
                    fragmentTransaction.show(mGroupFragment);
                }
                rbMenuGroup.setChecked(true);//设置是否可以选中  状态
                break;
            case R.id.rb_MenuMy:
                if (mMyFragment == null) {
                    mMyFragment = new MyFragment();
                    fragmentTransaction.add(R.id.fl_main_content, mMyFragment, "my");
                } else {
                    fragmentTransaction.show(mMyFragment);
                }
                rbMenuMy.setChecked(true);//设置是否可以选中  状态
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * 隐藏fragment
     */
    private void hind(FragmentTransaction transaction) {
        // Only fragments that have already been created are hidden; null ones are skipped.
        if (mMainFragment != null) transaction.hide(mMainFragment);
        if (mStudyFragment != null) transaction.hide(mStudyFragment);
        if (mGroupFragment != null) transaction.hide(mGroupFragment);
        if (mMyFragment != null) transaction.hide(mMyFragment);
        rbMenuMain.setChecked(false);//设置是否可以选中  状态
        rbMenuStudy.setChecked(false);//设置是否可以选中  状态
        rbMenuGroup.setChecked(false);//设置是否可以选中  状态
        rbMenuMy.setChecked(false);//设置是否可以选中  状态
    }

    /**
     * Request code 1 here must match the check in onPermissionsGranted. The download name is the
     * app name followed by mVersionNum and ".apk", so version 1.3.0 yields a name ending in
     * "1.3.0.apk".
     */
    private void getWritePermission() {
        String[] permissionWrites = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, permissionWrites)) {
            //申请权限
            EasyPermissions.requestPermissions(this, "\u83b7\u53d6\u6587\u4ef6\u8bfb\u53d6\u7684\u6743\u9650\uFF08\u6ca1\u6709\u6b64\u6743\u9650\u5C06\u65E0\u6CD5\u4E0B\u8F7D\u6700\u65B0\u7248\u672Capp\uFF09", 1, permissionWrites);
        } else {
            //有权限后，的操作
            AppInnerDownLoaderUtils.initDownMessage(this, AppInnerDownLoaderUtils.getAppName(this) + mVersionNum + ".apk", "", Constant.DOWN_LOAD_PATH, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the grant results and calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);//请求成功和失败都会回调
    }

    /**
     * When the storage request with code 1 is granted, the same download starts as in the
     * already-granted branch of getWritePermission.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //请求成功
        if (1 == requestCode) {
            //有权限后，的操作
            AppInnerDownLoaderUtils.initDownMessage(this, AppInnerDownLoaderUtils.getAppName(this) + mVersionNum + ".apk", "", Constant.DOWN_LOAD_PATH, false);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows a toast. The dialog is not shown again and the download does not
        // start.
        Toast.makeText(this, "\u83b7\u53d6\u6743\u9650\u5931\u8D25", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered while the activity is in the foreground and unregistered in
        // onPause, so the two calls stay paired.
        AppInnerDownLoaderUtils.registerReceiver(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        AppInnerDownLoaderUtils.unRegisterReceiver(this);
    }


    /**
     * Only calls the superclass and adds no behaviour of its own.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }
}

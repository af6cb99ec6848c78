/*
 * Shows the user's profile page. On each resume it reads login state, avatar and nickname from
 * SharedPreferences and fills the version and cache-size text. For a logged-in user it also sends
 * two network requests whose results update the gold-bean count and the sign-in streak on the main
 * thread. Clicks either open a detail activity or, when not logged in, hand off to the host's
 * login jump. Reading and clearing the cache both need WRITE_EXTERNAL_STORAGE, and request codes 1
 * and 2 route the permission answer back to the matching action. The host must be a
 * NewMainActivity, since every branch casts getActivity() to it.
 */
package com.sylelin.cloudlearn.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ContextUtil;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.NewMainActivity;
import com.sylelin.cloudlearn.activity.self_gold.GoldActivity;
import com.sylelin.cloudlearn.activity.self_setting.BindChildeActivity;
import com.sylelin.cloudlearn.activity.self_setting.MyLikeTeacherListActivity;
import com.sylelin.cloudlearn.activity.self_setting.OpinionActivity;
import com.sylelin.cloudlearn.activity.self_setting.PersonalDataActivity;
import com.sylelin.cloudlearn.activity.self_setting.Setting_Activity;
import com.sylelin.cloudlearn.activity.self_sign_in.Sign_in_Activity;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.structure.IsSignInFlag;
import com.sylelin.cloudlearn.beans.structure.MyMassagedetailStructure;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyDetailShareDialogFragment;
import com.sylelin.cloudlearn.fragment.self.SelfDeleteDataManagerFragment;
import com.sylelin.cloudlearn.utils.DataCleanManagerUtils;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description : 我的fragment
 */
public class MyFragment extends Fragment implements View.OnClickListener, UMShareListener,
        StudyDetailShareDialogFragment.StudyDetailShareListener,
        SelfDeleteDataManagerFragment.DeleteDataManagerListener, EasyPermissions.PermissionCallbacks {


    Unbinder unbinder;

    @BindView(R.id.v_title_anchor)
    View vTitleAnchor;
    @BindView(R.id.iv_my_setting)
    ImageView ivMySetting;
    @BindView(R.id.uName)
    TextView uName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.u_gold_bean_num)
    TextView uGoldBeanNum;
    @BindView(R.id.rl_wodejinbi)
    RelativeLayout rlWodejinbi;
    @BindView(R.id.rl_guanzhulaoshi)
    RelativeLayout rlGuanzhulaoshi;
    @BindView(R.id.rl_zhanghubangding)
    RelativeLayout rlZhanghubangding;
    @BindView(R.id.ll_logined)
    LinearLayout llLogined;
    @BindView(R.id.rl_qingchuhuancun)
    RelativeLayout rlQingchuhuancun;
    @BindView(R.id.rl_yijianfankui)
    RelativeLayout rlYijianfankui;
    @BindView(R.id.tv_version_num)
    TextView tvVersionNum;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_share_app)
    RelativeLayout rlShareApp;
    @BindView(R.id.cl_my_head)
    ImageView clMyHead;
    @BindView(R.id.tv_sign_in_num)
    TextView tvSignInNum;
    @BindView(R.id.rl_sign_in)
    RelativeLayout rlSignIn;

    /**
     * Set from SharedPreferences in each initView run and read by onClick to choose between
     * opening a page and jumping to login. It therefore reflects the state at the latest resume or
     * cache clear.
     */
    private boolean isLogin;//是否登录


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binds every @BindView field to views inside this inflated layout. The returned Unbinder
        // must be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume means returning from login, settings or the gold page
        // refreshes the name, avatar, gold count and sign-in text. It also sends both network
        // requests again each time.
        initView();
        setListener();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches on blank areas of this page, so they are not passed on
        // to views behind it.
        view.setClickable(true);
    }

    private void initView() {

        // The anchor view is shown only when Constant.USER_SDK_INT is 19 (KITKAT) or higher, and
        // is removed from layout otherwise.
        if (Constant.USER_SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vTitleAnchor.setVisibility(View.VISIBLE);
        } else {
            vTitleAnchor.setVisibility(View.GONE);
        }

        //获取缓存大小（需要文件读取权限）
        try {
            // Either shows the cache size at once or starts a permission request. The answer to
            // that request arrives later in onPermissionsGranted or onPermissionsDenied with
            // request code 1.
            getRequiresPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //获取版本号并显示
        try {
            // Prefixes the package versionName with "v.", so versionName 1.2.0 shows as v.1.2.0. A
            // failed lookup is only logged and leaves the previous text in place.
            tvVersionNum.setText("v." + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cast requires the host to be NewMainActivity. Its app component supplies the
        // preferences that hold the isLoading, picture and name keys.
        SharedPreferences mSharedPreferences = ((NewMainActivity) getActivity()).getAppComponent().getSharedPreferences();
        // The user counts as logged in only when the stored isLoading string is exactly "true". A
        // missing key gives null, and calling equals on the literal makes that false instead of
        // throwing.
        isLogin = "true".equals(mSharedPreferences.getString("isLoading", null));

        if (isLogin) {
            //展示用户头像
            GlideUtils.loadCircleImage(getActivity(), mSharedPreferences.getString("picture", null), clMyHead, R.mipmap.self_icon);
            //展示昵称
            uName.setText(mSharedPreferences.getString("name", null));

            //展示我的金币数量
            getGoldNum();


            //显示金币视图
            uGoldBeanNum.setVisibility(View.VISIBLE);

            //是否签到 的网络请求
            ((NewMainActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class).isSignIn()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<IsSignInFlag>(getActivity(), false) {
                        @Override
                        public void onSuccess(IsSignInFlag flag) {
                            // The code needs both the success flag and a still-bound view, because
                            // the reply can arrive after onDestroyView has nulled tvSignInNum. A
                            // series of 3 shows 连续签到3天, and zero or below shows 未签到.
                            if (flag.getSuccess() && tvSignInNum != null) {
                                if (flag.getSeries() > 0) {
                                    tvSignInNum.setText("连续签到" + flag.getSeries() + "天");

                                } else {
                                    tvSignInNum.setText("未签到");
                                }
                            }
                        }
                    });



        } else {
            //展示用户头像
            GlideUtils.loadCircleImage(getActivity(), mSharedPreferences.getString("picture", null), clMyHead, R.mipmap.self_icon);

            //隐藏金币视图
            uGoldBeanNum.setVisibility(View.GONE);
            //展示昵称
            uName.setText("登录/注册");
            // The logged-out branch resets the nickname and sign-in labels, so values from an
            // earlier logged-in resume are not left on screen.
            tvSignInNum.setText("每日签到");

        }
    }




    /**
     * 设置点击监听
     */
    private void setListener() {
        // All ten clickable views share this fragment as their listener, and onClick tells them
        // apart by id. Setting them again on each resume replaces the previous listener instead of
        // adding a second one.
        ivMySetting.setOnClickListener(this);
        rlName.setOnClickListener(this);
        rlWodejinbi.setOnClickListener(this);
        rlGuanzhulaoshi.setOnClickListener(this);
        rlZhanghubangding.setOnClickListener(this);
        rlQingchuhuancun.setOnClickListener(this);
        rlYijianfankui.setOnClickListener(this);
        rlShareApp.setOnClickListener(this);
        rlSignIn.setOnClickListener(this);
        clMyHead.setOnClickListener(this);
    }


    /**
     * 页面调转监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Every case except cache clearing and sharing needs a login. When isLogin is false, the
        // case calls jumpLogin(0) on the host instead of starting the target activity.
        switch (view.getId()) {
            // The avatar and the name row fall through to one shared branch, so both open the
            // personal data page.
            case R.id.cl_my_head:
            case R.id.rl_name:
                if (isLogin) {
                    startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                    ((NewMainActivity) getActivity()).setActivityInAnim();

                } else {
                    ((NewMainActivity) getActivity()).jumpLogin(0);
                }
                break;

            case R.id.rl_sign_in:
                if (isLogin) {
                    startActivity(new Intent(getActivity(), Sign_in_Activity.class));
                    ((NewMainActivity) getActivity()).setActivityInAnim();

                } else {
                    ((NewMainActivity) getActivity()).jumpLogin(0);
                }
                break;

            case R.id.iv_my_setting:
                if (isLogin) {
                    startActivity(new Intent(getActivity(), Setting_Activity.class));
                    ((NewMainActivity) getActivity()).setActivityInAnim();

                } else {
                    ((NewMainActivity) getActivity()).jumpLogin(0);
                }
                break;
            case R.id.rl_wodejinbi:
                if (isLogin) {
                    startActivity(new Intent(getActivity(), GoldActivity.class));
                    ((NewMainActivity) getActivity()).setActivityInAnim();

                } else {
                    ((NewMainActivity) getActivity()).jumpLogin(0);
                }
                break;
            case R.id.rl_guanzhulaoshi:
                if (isLogin) {
                    startActivity(new Intent(getActivity(), MyLikeTeacherListActivity.class));
                    ((NewMainActivity) getActivity()).setActivityInAnim();

                } else {
                    ((NewMainActivity) getActivity()).jumpLogin(0);
                }
                break;
            case R.id.rl_zhanghubangding:
                if (isLogin) {
                    startActivity(new Intent(getActivity(), BindChildeActivity.class));
                    ((NewMainActivity) getActivity()).setActivityInAnim();

                } else {
                    ((NewMainActivity) getActivity()).jumpLogin(0);
                }
                break;
            case R.id.rl_qingchuhuancun:
                getWritePermission();
                break;
            case R.id.rl_yijianfankui:
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), OpinionActivity.class);
                    // Sends the page title as the title extra.
                    intent.putExtra("title", "意见反馈");
                    startActivity(intent);
                    ((NewMainActivity) getActivity()).setActivityInAnim();

                } else {
                    ((NewMainActivity) getActivity()).jumpLogin(0);
                }
                break;
            case R.id.rl_share_app:
                share();
                break;
        }
    }

    /**
     * 获取用户金币数量的 网络请求
     */
    private void getGoldNum() {
        ((NewMainActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class).getMyMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyMassagedetailStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(final MyMassagedetailStructure structure) {
                        // On a failed reply, only error code 1 causes a login jump, and the
                        // reply's kill value is passed to jumpLogin. Any other failure leaves the
                        // shown count unchanged.
                        if (structure.getSuccess()) {
                            if (uGoldBeanNum != null) {
                                // Appending an empty string turns the bean count into text. The
                                // null check covers a reply that arrives after the views were
                                // unbound.
                                uGoldBeanNum.setText(structure.getRows().getBeansCount() + "");
                            }

                        } else if (1 == structure.getErrorCode()) {
                            ((NewMainActivity) getActivity()).jumpLogin(structure.getKill());
                        }

                    }
                });
    }







    //================================== 权限操作  ===============================

    /**
     * 获取文件读取的权限
     */
    private void getRequiresPermission() throws Exception {
        // Reading the cache size depends on the same WRITE_EXTERNAL_STORAGE permission that the
        // clear action asks for. Request code 1 marks this path for the callbacks.
        String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // 有权限获取缓存信息
            tvCache.setText(DataCleanManagerUtils.getTotalCacheSize(getActivity()));
        } else {
            // 没权限获取
            EasyPermissions.requestPermissions(this, "获取文件读取的权限（没有此权限将无法获取缓存资源信息）", 1, perms);
        }

    }

    /**
     * 获取文件写入与删除的权限
     */
    private void getWritePermission() {
        String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request code 2 marks this path, so a later grant opens the same clear-cache dialog as
        // the already-granted branch.
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // 有权限则弹出清除缓存对话框
            SelfDeleteDataManagerFragment mSelfDeleteDataManagerFragment = new SelfDeleteDataManagerFragment();
            mSelfDeleteDataManagerFragment.show(getChildFragmentManager(), null);
            // Registers this fragment as the dialog's DeleteDataManagerListener, so
            // deletedatamanagercomplete below handles its result.
            mSelfDeleteDataManagerFragment.setListener(this);

        } else {
            // 没权限获取
            EasyPermissions.requestPermissions(this, "获取文件写入与删除的权限（没有此权限将无法获取缓存资源信息）", 2, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so EasyPermissions can split granted from denied permissions
        // and call onPermissionsGranted or onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Codes 1 and 2 match the requests made in getRequiresPermission and getWritePermission.
        // Any other code is ignored.
        if (requestCode == 1) {
            try {
                tvCache.setText(DataCleanManagerUtils.getTotalCacheSize(getActivity()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 2) {
            SelfDeleteDataManagerFragment mSelfDeleteDataManagerFragment = new SelfDeleteDataManagerFragment();
            mSelfDeleteDataManagerFragment.show(getChildFragmentManager(), null);
            mSelfDeleteDataManagerFragment.setListener(this);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Every denial shows a general failure toast. Code 1 also replaces the cache text, and
        // code 2 adds a second toast about clearing.
        Toast.makeText(getActivity(), "获取权限失败", Toast.LENGTH_SHORT).show();
        if (requestCode == 1) {
            tvCache.setText("无法获取缓存信息");
        } else if (requestCode == 2) {
            Toast.makeText(getActivity(), "没有权限将无法清除缓存", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 获取版本号
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getActivity().getPackageManager();
        // 按应用包名获取包信息，flags 为 0
        PackageInfo packInfo = packageManager.getPackageInfo(ContextUtil.getPackageName(), 0);

        // The lookup uses flags 0 and the package name from ContextUtil. An unknown package throws
        // NameNotFoundException, which the caller in initView catches and logs.
        return packInfo.versionName;
    }


    /**
     * 分享
     */
    private void share() {
        StudyDetailShareDialogFragment mStudyDetailShareDialogFragment = new StudyDetailShareDialogFragment();
        Bundle bundle = new Bundle();
        // The only argument passed to the dialog is type set to "fragment". It is set before
        // show() so the arguments are in place when the dialog is created.
        bundle.putString("type", "fragment");
        mStudyDetailShareDialogFragment.setArguments(bundle);
        mStudyDetailShareDialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void studydetailsharelistener(String data) {

        // Builds one web card that points at code/code.html under Constant.BASE_URL, with a fixed
        // title, thumbnail and description. The data string then selects the target platform.
        UMWeb web = new UMWeb(Constant.BASE_URL + "code/code.html");
        UMImage image = new UMImage(getActivity(), R.mipmap.share_df);//资源文件
        web.setTitle("邀请你来云学社一起学习");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("云学社致力于营造一个大的教育平台，成为学生最喜欢的学习帮手，教师最贴心的得力助教，家长最及时的信息反馈\n");//描述

        // "shareweixin" and "sharepengyouquan" each start a share to SHARE_MEDIA.WEIXIN or
        // WEIXIN_CIRCLE, with this fragment as the callback. A null data value matches no branch.
        if (data != null && data.equals("shareweixin")) {
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                    .setCallback(this)
                    .share();
        } else if (data != null && data.equals("sharepengyouquan")) {
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                    .setCallback(this)
                    .share();

        } else if (data != null && data.equals("shareweibo")) {
            Toast.makeText(getActivity(), "weibo", Toast.LENGTH_SHORT).show();

        } else if (data != null && data.equals("sharekongjian")) {
            Toast.makeText(getActivity(), "kongjian", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * The share outcome callbacks report their result as long toasts. onError appends the
     * throwable's message to the failure text.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(getActivity(), "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(getActivity(), "您取消了分享", Toast.LENGTH_LONG).show();
    }

    @Override
    public void deletedatamanagercomplete(String type) {
        // Only the exact type "deletedatamanagercomplete" clears the cache. initView then runs
        // again so the cache text is recomputed, which also repeats the login-dependent network
        // requests.
        if (type != null && type.equals("deletedatamanagercomplete")) {
            DataCleanManagerUtils.clearAllCache(getActivity());
            Toast.makeText(getActivity(), "清除成功！", Toast.LENGTH_SHORT).show();
            try {
                initView();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view. Any callback still in flight after this point must check a view
        // for null before using it.
        unbinder.unbind();
    }

}

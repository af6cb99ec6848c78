/*
 * Hosts the settings screen: it binds its views, injects its dependencies and routes taps on the
 * setting rows to other screens. Taps arrive in onClick(View), which either starts another
 * activity with the enter animation or runs the log-out sequence. Log-out sends a request on an IO
 * thread, wipes the stored user fields, posts a finish event on the default EventBus and opens
 * NewMainActivity. onCreate must bind views and inject before anything else, because every later
 * step uses those fields. tabSettingShareAPPComplete is public and is not called in this file; it
 * maps a share key to a share action or a toast.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.NewMainActivity;
import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingAddressManaActivity;
import com.sylelin.cloudlearn.apis.LoginApiService;
import com.sylelin.cloudlearn.beans.NullBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.FinishEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.component.DaggerSetting_ActivityComponent;
import com.sylelin.cloudlearn.component.Setting_ActivityComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Setting_Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.rl_gerenziliao)
    RelativeLayout rlGerenziliao;
    @BindView(R.id.rl_zhanghaoanquan)
    RelativeLayout rlZhanghaoanquan;
    @BindView(R.id.rl_xiaoxituisong)
    RelativeLayout rlXiaoxituisong;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.rl_shouhuodizhi)
    RelativeLayout rlShouhuodizhi;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_bangdingshouji)
    RelativeLayout rlBangdingshouji;
    /**
     * Filled by Setting_Activity_MembersInjector from the same provider that also fills the
     * inherited retrofit field; here it is used only to build the logout request.
     */
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context activityContext;

    /**
     * Kept as a field so the built component lives as long as the activity.
     */
    Setting_ActivityComponent settingComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_setting);
        // Views are bound before injection, and both happen before titleView is touched or
        // listeners are registered. Any earlier use would dereference null fields.
        ButterKnife.bind(this);
        // The component is built on top of getAppComponent(), so the Retrofit, Context and
        // SharedPreferences it injects come from that application-level graph.
        settingComponent = DaggerSetting_ActivityComponent.builder().appComponent(getAppComponent()).build();
        settingComponent.inject(this);
        // On releases older than KitKat the title_view spacer is removed from layout entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        // Any exception from initData is printed and swallowed, so onCreate still goes on to
        // register the click listeners.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        onClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the down action of the back key. Every other key, and the up action, passes
        // through untouched.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        // Returns false even after finishing, so the event is never reported as consumed.
        return false;
    }



    private void initData() {

    }

    private void onClick() {
        back.setOnClickListener(this);
        rlGerenziliao.setOnClickListener(this);
        rlZhanghaoanquan.setOnClickListener(this);
        rlXiaoxituisong.setOnClickListener(this);
        rlShouhuodizhi.setOnClickListener(this);
        rlBangdingshouji.setOnClickListener(this);
        tvExit.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id. An id with no matching case falls through the switch
     * and nothing happens.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;

            case R.id.rl_gerenziliao:
                intent = new Intent(Setting_Activity.this, PersonalDataActivity.class);
                startActivity(intent);
                setActivityInAnim();
                break;

            case R.id.rl_zhanghaoanquan:
                intent = new Intent(Setting_Activity.this, SafetyChangePasswordActivity.class);
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.rl_shouhuodizhi:
                intent = new Intent(Setting_Activity.this, Gift_ShoppingAddressManaActivity.class);
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.tv_exit:
                // 退出登录：通知服务器并清除本地登录信息
                retrofitClient.create(LoginApiService.class).logout()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<NullBean>(Setting_Activity.this, false) {
                            @Override
                            public void onSuccess(NullBean bean) {

                            }
                        });
                // Every value is written as a String, including "isLoading" as the text "false",
                // so readers must use getString. apply() updates memory immediately and writes to
                // disk in the background.
                SharedPreferences.Editor editor = userSharedPreferences.edit();
                editor.putString("password", "");
                editor.putString("isLoading", "false");
                // "name" and "picture" are the same keys RankingActivity reads for its header, so
                // after log-out it receives empty strings.
                editor.putString("name", "");
                editor.putString("picture", "");
                editor.putString("goldCount", "");
                editor.apply();
                // Any EventBus subscriber for FinishEventMessage receives EventBusCode.FINISH with
                // true.
                EventBus.getDefault().post(new FinishEventMessage(EventBusCode.FINISH, true));
                // NewMainActivity is started with the enter animation, but this activity is not
                // finished in this branch.
                Intent intent1 = new Intent(Setting_Activity.this, NewMainActivity.class);
                startActivity(intent1);
                setActivityInAnim();
                break;

        }
    }

    /**
     * Matches str by exact equality. Null or any unlisted key does nothing.
     */
    public void tabSettingShareAPPComplete(String str) {
        // The first two branches share identical text and differ only in the SHARE_MEDIA platform
        // passed to ShareAction.
        if (str != null && str.equals("shareweixin")) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText("示例课堂(iPad)版下载地址https://itunes.apple.com/app/idIPAD_APP_ID,示例课堂(iPhone)版下载地址https://itunes.apple.com/app/idIPHONE_APP_ID," +
                            "示例课堂(Android)版下载地址https://download.example/app/download?id=1")
                    .share();
        } else if (str != null && str.equals("sharepengyouquan")) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withText("示例课堂(iPad)版下载地址https://itunes.apple.com/app/idIPAD_APP_ID,示例课堂(iPhone)版下载地址https://itunes.apple.com/app/idIPHONE_APP_ID," +
                            "示例课堂(Android)版下载地址https://download.example/app/download?id=1")
                    .share();

        } else if (str != null && str.equals("shareweibo")) {
            // The last two keys only show a short toast and share nothing.
            Toast.makeText(Setting_Activity.this, "weibo", Toast.LENGTH_SHORT).show();
        } else if (str != null && str.equals("sharekongjian")) {
            Toast.makeText(Setting_Activity.this, "kongjian", Toast.LENGTH_SHORT).show();
        }
    }
}

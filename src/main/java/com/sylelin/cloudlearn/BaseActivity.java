/*
 * Gives the app's screens a shared base. onCreate copies the Retrofit client, application context
 * and user preferences from the application-wide AppComponent before the framework restores state,
 * then registers the screen on the default EventBus. onDestroy undoes that registration and
 * dismisses any loading dialog. Subclasses call its helpers for login redirects, the paired enter
 * and exit animations, keyboard and system-bar control, a single loading dialog and toasts.
 * Because every screen built on it stays subscribed while alive, one FinishEventMessage posted to
 * EventBus closes them all. The two static date helpers depend only on the default Calendar.
 */
package com.sylelin.cloudlearn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.sylelin.cloudlearn.activity.JumpToPCActivity;
import com.sylelin.cloudlearn.activity.LoginActivity;
import com.sylelin.cloudlearn.beans.ModelProducts;
import com.sylelin.cloudlearn.beans.eventmessagebean.FinishEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.LoadingDialog;
import com.sylelin.cloudlearn.component.AppComponent;
import com.sylelin.cloudlearn.scope.Type;
import com.sylelin.cloudlearn.utils.internet.NetWork;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

/**
 * 所有页面的父类: 全局组件, 网络/偏好字段, 登录跳转, 转场动画, EventBus 注册
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set by onCreate from the AppComponent; subclasses build their API services from it, as in
     * retrofit.create(ClassApiService.class).
     */
    @Inject
    public Retrofit retrofit;
    @Inject
    public Context context;
    @Type("user")
    @Inject
    public SharedPreferences userSharedPreferences;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: SUNDAY is 1, so index 0 holds Sunday and index 6
     * Saturday.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** showProgressDialog 显示的加载框 */
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // filled before super.onCreate, so restored fragments already find them
        AppComponent appComponent = getAppComponent();
        retrofit = appComponent.getRetrofit();
        context = appComponent.getContext();
        userSharedPreferences = appComponent.getSharedPreferences();
        super.onCreate(savedInstanceState);
        // subclasses declare @Subscribe methods but never register themselves
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // The check makes this step do nothing for a screen that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Done before super.onDestroy so a dialog still showing does not outlive the screen's
        // window.
        hideProgressDialog();
        super.onDestroy();
    }

    public AppComponent getAppComponent() {
        // The cast means the manifest must name MyApplication as the application class, or this
        // throws ClassCastException.
        return ((MyApplication) getApplication()).getAppComponent();
    }

    /**
     * 退出登录 / 修改密码后结束所有页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEventMessage message) {
        // Both the code and the flag must match; a message with another code, or with isFinish
        // false, leaves the screen open.
        if (message.getEventCode() == EventBusCode.FINISH && message.isFinish()) {
            finish();
        }
    }

    /**
     * 登录失效: 提示后进入登录页
     *
     * @param kill 服务器给的 kill 值, 1 表示账号在别处登录
     */
    public void noLogin(int kill) {
        Toast.makeText(this, "请重新登录", Toast.LENGTH_SHORT).show();
        // The toast is shown on this screen, and jumpLogin does not finish it, so it stays beneath
        // the login page.
        jumpLogin(kill);
    }

    /**
     * 进入登录页
     *
     * @param kill 交给 LoginActivity 的 kill 值 (0: 未登录)
     */
    public void jumpLogin(int kill) {
        Intent intent = new Intent(this, LoginActivity.class);
        // The value travels under the key "kill": noLogin(1) passes 1, and jumpLogin(0) passes 0.
        intent.putExtra("kill", kill);
        startActivity(intent);
        // Must follow startActivity so it applies to the transition just started.
        overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);
    }

    /**
     * Opens a bought lesson of a course's catalogue. Those lessons are studied on the PC site, so
     * this shows JumpToPCActivity, which says so.
     */
    public void jumpToStudy(Activity activity, ModelProducts item) {
        // Only the item's id is passed, under "id"; JumpToPCActivity never reads its intent.
        Intent intent = new Intent(activity, JumpToPCActivity.class);
        intent.putExtra("id", item.getId());
        activity.startActivity(intent);
        // overridePendingTransition runs on this screen, not on the activity argument.
        setActivityInAnim();
    }

    /**
     * 打开新页面的动画 (startActivity 之后调用)
     */
    public void setActivityInAnim() {
        // Call right after startActivity: the new page enters with activity_out_right_anim while
        // this one leaves with activity_out_left_anim.
        overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
    }

    /**
     * 返回的动画 (finish 之后调用)
     */
    public void setActivityOutAnim() {
        // Platform animations: the screen returned to slides in from the left while the closing
        // one slides out to the right.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * 收起软键盘
     */
    public void hideSoftInput() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        View view = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示加载框 (同一时间只有一个)
     */
    public void showProgressDialog(String msg) {
        // Closing the old dialog first matters because the field is overwritten next; an earlier
        // dialog would stay on screen with nothing left to close it.
        hideProgressDialog();
        progressDialog = LoadingDialog.createLoadingDialog(this, msg);
        progressDialog.show();
    }

    /**
     * 关闭 showProgressDialog 显示的加载框
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Cleared even when the dialog was no longer showing, so a repeated call does nothing.
            progressDialog = null;
        }
    }

    /**
     * 短时间的提示
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络是否可用
     */
    public boolean isNetworkAvailable(Context context) {
        return NetWork.isNetworkConnected(context);
    }

    /**
     * 全屏显示: 隐藏状态栏, 内容铺到屏幕顶部
     */
    public void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        // FLAG_FULLSCREEN hides the status bar on every version; the block below runs only from
        // API 21 and lets content draw behind a transparent bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lays content out from the top edge, and LAYOUT_STABLE keeps the
            // insets steady as the bars show and hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 是否有虚拟导航栏 (屏幕实际高度/宽度大于应用可用的区域)
     */
    public boolean hasNavBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        // getRealMetrics gives the whole panel and getMetrics the area left to the app; for
        // example, a real height of 1920 and a usable height of 1794 leave 126 pixels, so the
        // method returns true.
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Either axis counts, so a bar at the side in landscape is found too.
        return realMetrics.heightPixels - metrics.heightPixels > 0
                || realMetrics.widthPixels - metrics.widthPixels > 0;
    }

    /**
     * 隐藏虚拟导航栏 (沉浸式, 从边缘滑动时临时出现)
     */
    public void hideBottomUIMenu() {
        View decorView = getWindow().getDecorView();
        // Without IMMERSIVE_STICKY, the first touch would clear the hide flags and bring the bars
        // back for good.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * 解除 InputMethodManager 对本页面视图的引用, 避免页面销毁后仍被持有 (在 onDestroy 中调用)
     */
    public void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        // These are private InputMethodManager fields reached by reflection. Not every platform
        // version has each one, so each name is tried on its own.
        String[] fieldNames = {"mCurRootView", "mServedView", "mNextServedView"};
        for (String name : fieldNames) {
            try {
                // A missing name throws NoSuchFieldException; the catch below swallows it, and the
                // loop goes on to the next name.
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(manager);
                if (value instanceof View) {
                    View view = (View) value;
                    // Only a view created with destContext is cleared. A view of another screen is
                    // left alone and ends the loop, so the names after it are not checked.
                    if (view.getContext() == destContext) {
                        field.set(manager, null);
                    } else {
                        // the field points to another page's view: nothing of ours is held
                        break;
                    }
                }
            } catch (Throwable t) {
                // the field does not exist on this system version
            }
        }
    }

    /**
     * 下一天 (同一时刻)
     */
    public static Date getNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over month and year: the 31st of a 31-day month becomes the 1st of
        // the next month, at the same clock time.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * 日期是星期几, 如 "星期一"
     */
    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); Monday is 2, which gives index 1 and
        // "星期一". The default time zone decides the day.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}

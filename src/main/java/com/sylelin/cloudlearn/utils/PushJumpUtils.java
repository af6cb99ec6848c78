/*
 * Maps a push-notification type code to a display label and to the screen opened when the
 * notification is acted on. getPushName and jumpToActivity both switch on the same uppercase type
 * codes, but separately, so a new type must be added to each. jumpToActivity launches the chosen
 * screen with the shared animation pair, passing the bean's extra as the "id" extra. Some types
 * open nothing.
 */
package com.sylelin.cloudlearn.utils;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.activity_area.ActivityAreaWebContentActivity;
import com.sylelin.cloudlearn.activity.im.ImActivity;
import com.sylelin.cloudlearn.activity.my_class.BanJiDataActivity;
import com.sylelin.cloudlearn.activity.publish_course.GongKaiKeListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.GongKaiKeDataActivity;
import com.sylelin.cloudlearn.activity.select_lesson.XueXiJiHuaListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.ZaiXianBanJiDataActivity;
import com.sylelin.cloudlearn.activity.self_setting.BindChildeActivity;
import com.sylelin.cloudlearn.activity.self_sign_in.Sign_in_Activity;
import com.sylelin.cloudlearn.beans.PushMainBean;

public class PushJumpUtils {

    /**
     * These labels match, one for one, the names getPushName returns for each type code.
     */
    private static final String ACTIVITY = "活动通知";
    private static final String IMMESSAGE = "IM消息通知";
    private static final String LIVE = "直播推送";
    private static final String LIVE_CORN = "关注的老师开直播";
    private static final String CLASS_CORN = "关注的老师开班";
    private static final String STUDY_TEACHER = "关注的老师上传学习计划";
    private static final String CLASS_APPLY = "申请的加入班级通知";
    private static final String PRODUCT_UPDATE = "学习计划更新";
    private static final String APPLY_YES_NO = "班级申请通知";
    private static final String LIVE_TEACHER = "开始直播通知";
    private static final String WORK_CLASS = "作业通知";
    private static final String SIGN = "签到通知";
    private static final String STUDY = "学习通知";
    private static final String STUDY_REPORT = "学情报告通知";

    /**
     * Returns the label for a type code by exact, case-sensitive match; for example, "SIGN" gives
     * "签到通知". Any other non-null value, including an empty or lowercase code, yields the generic
     * "通知". A null type throws NullPointerException from the string switch.
     */
    public static String getPushName(String type) {
        String name;
        switch (type) {
            case "ACTIVITY":
                name = "活动通知";
                break;
            case "IMMESSAGE":
                name = "IM消息通知";
                break;
            case "LIVE":
                name = "直播推送";
                break;
            case "LIVE_CORN":
                name = "关注的老师开直播";
                break;
            case "CLASS_CORN":
                name = "关注的老师开班";
                break;
            case "STUDY_TEACHER":
                name = "关注的老师上传学习计划";
                break;
            case "CLASS_APPLY":
                name = "申请的加入班级通知";
                break;
            case "PRODUCT_UPDATE":
                name = "学习计划更新";
                break;
            case "APPLY_YES_NO":
                name = "班级申请通知";
                break;
            case "LIVE_TEACHER":
                name = "开始直播通知";
                break;
            case "WORK_CLASS":
                name = "作业通知";
                break;
            case "SIGN":
                name = "签到通知";
                break;
            case "STUDY":
                name = "学习通知";
                break;
            case "STUDY_REPORT":
                name = "学情报告通知";
                break;
            default:
                name = "通知";
                break;
        }
        return name;
    }

    /**
     * Chooses the target class from bean.getType(). Both bean and its type must be non-null, for
     * the same string-switch reason as in getPushName.
     */
    public static void jumpToActivity(AppCompatActivity activity, PushMainBean bean) {
        Class mClass = null;
        // There is no default branch, so unknown types leave mClass null. LIVE_TEACHER and
        // CLASS_APPLY also assign nothing, so no screen opens for any of these.
        switch (bean.getType()) {
            case "ACTIVITY"://活动通知
                mClass = ActivityAreaWebContentActivity.class;
                break;
            case "IMMESSAGE"://IM消息通知
                mClass = ImActivity.class;
                break;
            case "LIVE"://直播推送
                mClass = GongKaiKeListActivity.class;
                break;
            case "LIVE_CORN"://关注的老师开直播
                mClass = GongKaiKeDataActivity.class;
                break;
            case "CLASS_CORN"://关注的老师开班
                mClass = ZaiXianBanJiDataActivity.class;
                break;
            // STUDY_TEACHER, PRODUCT_UPDATE and STUDY all open XueXiJiHuaListActivity, just as
            // CLASS_CORN and APPLY_YES_NO both open ZaiXianBanJiDataActivity.
            case "STUDY_TEACHER"://关注的老师上传学习计划
                mClass = XueXiJiHuaListActivity.class;
                break;
            case "PRODUCT_UPDATE"://学习计划更新
                mClass = XueXiJiHuaListActivity.class;
                break;
            case "APPLY_YES_NO"://班级申请通知
                mClass = ZaiXianBanJiDataActivity.class;
                break;
            case "LIVE_TEACHER"://开始直播通知
                break;
            case "WORK_CLASS"://作业通知
                mClass=BanJiDataActivity.class;
                break;
            case "SIGN": //签到通知
                mClass = Sign_in_Activity.class;
                break;
            case "STUDY"://学习通知
                mClass = XueXiJiHuaListActivity.class;
                break;
            case "CLASS_APPLY": //申请的加入班级通知
                break;
            case "STUDY_REPORT"://学情报告通知
                mClass = BindChildeActivity.class;
                break;
        }
        // Launches only when a class was chosen and the caller's activity is present; otherwise it
        // returns silently. Unlike MenuBeanUtils, it sets only the "id" extra, taken from
        // getExtra.
        if (activity != null && mClass != null) {
            Intent intent = new Intent(activity, mClass);
            intent.putExtra("id", bean.getExtra());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
        }
    }
}

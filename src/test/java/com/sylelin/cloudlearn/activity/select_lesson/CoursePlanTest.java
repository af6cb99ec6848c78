/*
 * Creates a learning plan for micro-class 113 on run.server and then walks through
 * XueXiJiHuaListActivity and XueXiJiHuaDataActivity. It checks progress and status on the list row
 * and on the detail page. It then uses the detail page's more menu to evaluate, share and delete
 * the plan. menu reads the popup through reflection, and dialog finds the DialogFragment on screen
 * by searching the fragment manager from last to first.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseEvearydayListActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.PayRoutes;
import standin.Store;

/** Job 44: my learning plans — progress, catalogue, evaluate, share, delete. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlanTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void aPlannedCourseShowsItsProgressIsEvaluatedSharedAndDeleted() throws Exception {
        run.logIn("13800000044", "secret44", "小陈");
        Store.Account me = run.server.store.accounts.get("13800000044");
        PayRoutes.Ledger ledger = PayRoutes.ledger(run.server);
        Activity micro = run.open(new Intent(run.app, WeiKeTangDataActivity.class).putExtra("id", "113"));
        // The plan is added through the micro-class page's own button, and the purchase is then
        // written straight into the ledger.
        micro.findViewById(R.id.tv_add_plan).performClick();
        AppRun.waitFor(() -> ledger.planned(me, "113"));
        ledger.recordPurchase(me, "113");
        // its first lesson studied in its own screen, which tells the stand-in so
        Activity study = run.open(new Intent(run.app, ChineseCMChineseEvearydayListActivity.class)
                .putExtra("id", "11301").putExtra("appPath", "CM_CHINESE_EVERAYDAY"));
        // An adapter on lv_chinese_everyday is taken as the sign that the study screen has loaded
        // and reported lesson 11301 as studied.
        assertTrue(AppRun.waitFor(() -> ((ListView) study.findViewById(R.id.lv_chinese_everyday)).getAdapter() != null));

        Activity plans = run.open(new Intent(run.app, XueXiJiHuaListActivity.class));
        ListView list = plans.findViewById(R.id.lv_xuexijihua);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        List<String> row = texts(list);
        // The name, 16% and 学习中 must each be a whole text in the single row.
        assertTrue(row.toString(), row.contains("五年级古诗词速记") && row.contains("16%") && row.contains("学习中"));
        // Child 0 exists because the list has exactly one row by now.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity plan = run.next();
        assertTrue(plan instanceof XueXiJiHuaDataActivity);
        AppRun.waitFor(() -> texts(plan.findViewById(R.id.ll_content)).contains("第一单元 四季美景"));
        assertTrue(texts(plan).contains("16%"));

        // The popup is read once, and the same instance serves all three menu actions below.
        PopupWindow menu = menu(plan);
        plan.findViewById(R.id.iv_xuexijihua_more).performClick();
        menu.getContentView().findViewById(R.id.popwindow_PingJia).performClick();
        Activity rate = run.next();
        assertTrue(rate instanceof XueXiJiHuaPingJiaActivity);
        ((ScaleRatingBar) rate.findViewById(R.id.ratingBar_pingjia)).setRating(4);
        ((TextView) rate.findViewById(R.id.edt_pingjia)).setText("讲解清楚，练习充分");
        rate.findViewById(R.id.iv_xuexijihua_commit).performClick();
        AppRun.waitFor(() -> rate.isFinishing());
        // A rating of 4 is stored on the ledger as the string "4" under score.
        assertEquals("4", ledger.evaluation(me, "113").getString("score"));

        plan.findViewById(R.id.iv_xuexijihua_more).performClick();
        menu.getContentView().findViewById(R.id.popwindow_myFenXiang).performClick();
        AppRun.settle();
        // settle lets the share dialog be shown before dialog searches for it.
        dialog(plan).getDialog().findViewById(R.id.tv_weixin).performClick();
        AppRun.settle();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("分享失败"));

        plan.findViewById(R.id.iv_xuexijihua_more).performClick();
        menu.getContentView().findViewById(R.id.popwindow_Delete).performClick();
        AppRun.settle();
        // tvSure confirms the delete dialog; the page then finishes and the ledger must no longer
        // hold the plan.
        dialog(plan).getDialog().findViewById(R.id.tvSure).performClick();
        AppRun.waitFor(() -> plan.isFinishing());
        assertFalse(ledger.planned(me, "113"));
    }

    static PopupWindow menu(Activity plan) throws Exception {
        // getDeclaredField throws if studyPlantPopwindow is renamed, which fails the test.
        java.lang.reflect.Field f = XueXiJiHuaDataActivity.class.getDeclaredField("studyPlantPopwindow");
        f.setAccessible(true);
        return (PopupWindow) f.get(plan);
    }

    /** The dialog the screen shows last. */
    static DialogFragment dialog(Activity a) {
        List<Fragment> shown = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof DialogFragment && ((DialogFragment) shown.get(i)).getDialog() != null
                    && ((DialogFragment) shown.get(i)).getDialog().isShowing()) {
                return (DialogFragment) shown.get(i);
            }
        }
        throw new AssertionError("no dialog shown");
    }
}

/*
 * Robolectric test of the purchased-courses screen. It records a purchase of course 103 on the
 * server and opens lesson 10301 in its module screen. The recently-studied grid must then list
 * that lesson, and tapping it reopens the module screen with id 10301. The subject picker popup
 * then holds exactly one subject, Chinese, and picking it opens ChineseMainActivity with lesson id
 * 100.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseEvearydayListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.PayRoutes;
import standin.Store;

/** Job 16: my purchased courses, and continue where I left off. */
@RunWith(RobolectricTestRunner.class)
public class CoursePurchasedTest {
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
    public void lastStudiedLessonContinuesAndPurchasedSubjectsOpenTheirModules() {
        run.logIn("13800000016", "secret16", "小刚");
        Store.Account me = run.server.store.accounts.get("13800000016");
        // This single purchase is why the subject picker below is expected to hold exactly one
        // subject.
        PayRoutes.ledger(run.server).recordPurchase(me, "103");
        // the first lesson studied in its own screen, which tells the stand-in so
        Activity study = run.open(new Intent(run.app, ChineseCMChineseEvearydayListActivity.class)
                .putExtra("id", "10301").putExtra("appPath", "CM_CHINESE_EVERAYDAY"));
        // A set adapter on the group list shows that the study screen has loaded, which is the
        // visit the recently-studied grid below depends on.
        assertTrue(AppRun.waitFor(() -> ((ListView) study.findViewById(R.id.lv_chinese_everyday)).getAdapter() != null));

        Lesson_PurchasedActivity a = run.open(new Intent(run.app, Lesson_PurchasedActivity.class));
        GridView last = a.findViewById(R.id.GridView_course);
        AppRun.waitFor(() -> last.getAdapter() != null);
        assertTrue(texts(last).contains("四季美景 · 生字词"));
        // Position 0 is the lesson just studied, since it is the only one this account has opened.
        last.performItemClick(last.getChildAt(0), 0, 0);
        Activity again = run.next();
        assertTrue(again instanceof ChineseCMChineseEvearydayListActivity);
        assertEquals("10301", again.getIntent().getStringExtra("id"));

        a.findViewById(R.id.rl_lesson_course).performClick();
        AppRun.waitFor(() -> a.lessonSelectPopwindow != null && a.lessonSelectPopwindow.isShowing());
        RecyclerView subjects = a.lessonSelectPopwindow.getContentView().findViewById(R.id.recycle_view);
        // relayout measures and lays out the popup's own root view, because the list lives in the
        // popup window, not in the activity's layout.
        CourseSupport.relayout(subjects);
        assertEquals(1, subjects.getAdapter().getItemCount());
        CourseSupport.clickRow(subjects, CourseSupport.positionOf(subjects, "语文"), R.id.item_lesson_select);
        Activity chinese = run.next();
        assertTrue(chinese instanceof ChineseMainActivity);
        assertEquals("100", chinese.getIntent().getStringExtra("lessonId"));
    }
}

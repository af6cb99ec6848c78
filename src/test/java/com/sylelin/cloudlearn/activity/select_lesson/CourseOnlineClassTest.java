/*
 * Follows ZaiXianBanJiActivity to a class page and through its apply flow, with the outcome
 * checked and changed directly on run.server through PayRoutes and ClassRoutes. A second test
 * checks that recreating the classes screen leaves a single child in its content frame.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.clickRow;
import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.positionOf;
import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.rows;
import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ClassRoutes;
import standin.PayRoutes;
import standin.Store;

/** Job 39: find an online class and apply to join it. */
@RunWith(RobolectricTestRunner.class)
public class CourseOnlineClassTest {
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
    public void anEnrollingClassIsAppliedToAndShowsJoinedOnceTheTeacherAccepts() {
        run.logIn("13800000039", "secret39", "小郑");
        Store.Account me = run.server.store.accounts.get("13800000039");
        Activity a = run.open(new Intent(run.app, ZaiXianBanJiActivity.class));
        RecyclerView list = rows(a.findViewById(R.id.swipe_target), 4);
        // The unfiltered 4 rows must include a class marked 已满员.
        assertTrue(texts(list).contains("已满员"));

        RecyclerView tabs = a.findViewById(R.id.rcl_zxbj_tab);
        clickRow(tabs, positionOf(tabs, "数学"), R.id.tv_publish_type);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("七年级数学提高班"));
        clickRow(list, 0, R.id.list_item);
        Activity page = run.next();
        assertTrue(page instanceof ZaiXianBanJiDataActivity);
        TextView apply = page.findViewById(R.id.tv_add_all);
        // The status is loaded asynchronously, so the test waits for 招生中 before checking the
        // member count and applying.
        AppRun.waitFor(() -> "招生中".contentEquals(apply.getText()));
        assertTrue(texts(page).contains("28人已加入"));

        apply.performClick();
        AppRun.waitFor(() -> "已申请，等待加入".contentEquals(apply.getText()));
        // Applying must change the button text and record an application for class 301 on the
        // ledger.
        assertTrue(PayRoutes.ledger(run.server).applied(me, "301"));

        // Joining is done on the server, and a fresh page is then opened so it loads the new state
        // and shows 已加入.
        ClassRoutes.of(run.server).join(me, "301");
        Activity again = run.open(new Intent(run.app, ZaiXianBanJiDataActivity.class).putExtra("id", "301"));
        TextView state = again.findViewById(R.id.tv_add_all);
        AppRun.waitFor(() -> "已加入".contentEquals(state.getText()));
        assertEquals("已加入", state.getText().toString());
    }

    @Test
    public void turnedSidewaysTheClassesScreenShowsOneListOfClasses() {
        // The screen is built with a controller rather than run.open so that recreate can be
        // called on it; visible attaches its window.
        ActivityController<ZaiXianBanJiActivity> screen = Robolectric.buildActivity(ZaiXianBanJiActivity.class,
                new Intent(run.app, ZaiXianBanJiActivity.class)).setup().visible();
        AppRun.waitFor(() -> screen.get().findViewById(R.id.swipe_target) != null);
        rows(screen.get().findViewById(R.id.swipe_target), 4);
        // recreate destroys and rebuilds the activity, and afterwards fl_zxbj_content must hold
        // exactly 1 child, not one per creation.
        screen.recreate();
        RecyclerView tabs = screen.get().findViewById(R.id.rcl_zxbj_tab);
        AppRun.waitFor(() -> tabs.getAdapter() != null);
        AppRun.settle();
        assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.fl_zxbj_content)).getChildCount());
    }
}

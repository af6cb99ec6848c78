/*
 * Robolectric tests of the public-lesson screens, run against the in-process server that AppRun
 * starts before each test and stops after it. The first test narrows the lesson list twice, first
 * by a subject tab and then by the calendar day on which lesson 3002 starts. It then opens that
 * lesson, checks its price and teacher tab, and follows the teacher until the server's ledger
 * records it. The second test builds the lesson screen directly, goes to the order screen and back
 * through a stop and restart, and checks that the teacher tab is still selected and filled.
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
import android.widget.RadioButton;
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

import java.util.Calendar;

import standin.LiveRoutes;
import standin.PayRoutes;
import standin.Store;

/** Job 36: public lessons by subject and day, a lesson's details, follow its teacher. */
@RunWith(RobolectricTestRunner.class)
public class CoursePublicLessonTest {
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
    public void lessonsBySubjectAndDayShowTheirDetailsAndTheTeacherCanBeFollowed() {
        run.logIn("13800000036", "secret36", "小林");
        Store.Account me = run.server.store.accounts.get("13800000036");
        Activity a = run.open(new Intent(run.app, GongKaiKeActivity.class));
        // Waiting for at least 9 rows before filtering makes the later counts of 3 and 1
        // narrowings of a loaded list, not snapshots of a list still filling.
        RecyclerView list = rows(a.findViewById(R.id.swipe_target), 9);

        RecyclerView tabs = a.findViewById(R.id.rcl_gkk_tab);
        // positionOf scrolls the tab strip row by row until a row shows the subject text; clickRow
        // then taps that row's name view, not the whole item.
        clickRow(tabs, positionOf(tabs, "数学"), R.id.tv_publish_type);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        Calendar day = Calendar.getInstance();
        // The day comes from the server's own record of lesson 3002, not a fixed date, so the
        // calendar row matched below is that lesson's day whenever the test runs.
        day.setTimeInMillis(LiveRoutes.live(run.server, "3002").start);
        RecyclerView days = a.findViewById(R.id.rcl_calendar);
        // The calendar row is matched by the bare day-of-month number; for example, a start on the
        // 7th matches the row whose name reads "7".
        clickRow(days, positionOf(days, String.valueOf(day.get(Calendar.DAY_OF_MONTH))), R.id.tv_calendar_name);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("七年级数学：绝对值的意义"));

        clickRow(list, 0, R.id.list_item);
        Activity lesson = run.next();
        assertTrue(lesson instanceof GongKaiKeDataActivity);
        TextView book = lesson.findViewById(R.id.tv_add_all);
        // The booking button's label is the sign that the lesson details have loaded; the price
        // and teacher checks after it depend on that.
        AppRun.waitFor(() -> "预约学习".contentEquals(book.getText()));
        assertTrue(texts(lesson).contains("10学币"));
        lesson.findViewById(R.id.radiobtn_my_laoshi).performClick();
        AppRun.waitFor(() -> texts(lesson.findViewById(R.id.ll_content)).contains("张强"));

        lesson.findViewById(R.id.iv_like_course).performClick();
        // Following is confirmed on the server side, in the ledger entry linking the logged-in
        // account to teacher 503, not by anything on screen.
        AppRun.waitFor(() -> PayRoutes.ledger(run.server).follows(me, "503"));
        assertTrue(PayRoutes.ledger(run.server).follows(me, "503"));
    }

    @Test
    public void backFromBookingALessonItsTeacherTabStillShowsTheTeacher() {
        run.logIn("13800000036", "secret36", "小林");
        // Built with an ActivityController instead of run.open, so the test can drive this
        // screen's pause, stop, restart and resume itself.
        ActivityController<GongKaiKeDataActivity> screen = Robolectric.buildActivity(GongKaiKeDataActivity.class,
                new Intent(run.app, GongKaiKeDataActivity.class).putExtra("id", "3002")).setup().visible();
        Activity lesson = screen.get();
        TextView book = lesson.findViewById(R.id.tv_add_all);
        AppRun.waitFor(() -> "预约学习".contentEquals(book.getText()));
        lesson.findViewById(R.id.radiobtn_my_laoshi).performClick();
        AppRun.waitFor(() -> texts(lesson.findViewById(R.id.ll_content)).contains("张强"));

        book.performClick();
        Activity order = run.next();
        assertTrue(order instanceof Lesson_SingleOrderActivity);
        // Mirrors leaving the lesson screen for the order screen: it is paused and stopped while
        // the order shows, then brought back once the order finishes.
        screen.pause().stop();
        order.finish();
        screen.restart().start().resume();
        AppRun.settle();
        AppRun.settle();
        // Both the checked radio button and the teacher's name must survive the restart; if coming
        // back reset the tab, either assertion would fail.
        assertTrue(((RadioButton) lesson.findViewById(R.id.radiobtn_my_laoshi)).isChecked());
        assertTrue(texts(lesson.findViewById(R.id.ll_content)).contains("张强"));
    }
}

/*
 * Books a live course from the public-course tab of MainActivity and pays for it, first by Alipay
 * and then in gold. The account starts with 25 gold. The Alipay attempt must end in a
 * payment-failed toast with course 3002 still not owned. The gold payment must then take the
 * account to 15 gold, record the course as owned in the server ledger and open the finished
 * screen.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.clickRow;
import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.positionOf;
import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.MainActivity;
import com.sylelin.cloudlearn.activity.select_lesson.CourseSupport;
import com.sylelin.cloudlearn.activity.select_lesson.Lesson_affordFinishedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.PayRoutes;
import standin.Store;

/** Job 38: book and pay for a live course from the legacy public-course tab. */
@RunWith(RobolectricTestRunner.class)
public class LiveBookingTest {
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
    public void aLiveCourseIsBookedAlipayStaysUnpaidAndGoldPaysIt() {
        run.logIn("13800000038", "secret38", "小吴");
        Store.Account me = run.server.store.accounts.get("13800000038");
        // Sets the balance on the server's account record directly; the gold payment must leave 15
        // of it.
        me.gold = 25;

        Activity main = run.open(new Intent(run.app, MainActivity.class));
        main.findViewById(R.id.leader_activity_bottomMenuPublic).performClick();
        AppRun.settle();
        RecyclerView lives = rows(main.findViewById(R.id.swipe_target), 9);
        // The course row is located by its title instead of a fixed position.
        clickRow(lives, positionOf(lives, "七年级数学：绝对值的意义"), R.id.list_item);
        Activity course = run.next();
        assertTrue(course instanceof PublishCourseActivity);
        TextView name = course.findViewById(R.id.tv_publish_course_name);
        // The wait's result is not asserted; it only gives the course page time to load before its
        // button is read.
        AppRun.waitFor(() -> "七年级数学：绝对值的意义".contentEquals(name.getText()));
        TextView join = course.findViewById(R.id.tv_btn_join);
        // The button reads as a booking button before the course is owned.
        assertEquals("立即预约", join.getText().toString());
        join.performClick();
        Activity afford = CourseSupport.nextScreen(run);
        assertTrue(afford instanceof PublishCourseAffordActivity);

        afford.findViewById(R.id.radiobtn_publish_course_zhifubao).performClick();
        afford.findViewById(R.id.tv_publish_course_pay).performClick();
        AppRun.waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the failed Alipay payment, the ledger still does not show course 3002 as owned by
        // this account.
        assertFalse(PayRoutes.ledger(run.server).owns(me, "3002"));

        afford.findViewById(R.id.radiobtn_publish_course_jinbi).performClick();
        afford.findViewById(R.id.tv_publish_course_pay).performClick();
        AppRun.waitFor(() -> PayRoutes.ledger(run.server).owns(me, "3002"));
        // The gold payment takes 25 down to 15, so the course costs 10 gold.
        assertEquals(15, me.gold);
        assertTrue(run.next() instanceof Lesson_affordFinishedActivity);
    }
}

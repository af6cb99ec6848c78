/*
 * Robolectric tests of buying a course, each with a fresh AppRun server and a logged-in account
 * whose gold balance is set directly in the server's store. orderWholeCourse walks from the course
 * page through the order screen to the payment screen and returns it once the 60-coin price shows.
 * The tests then pick a payment method. Alipay and WeChat leave the course unowned. Gold pays when
 * the balance covers the price and is refused when it is one coin short. An order for something
 * already bought or booked is refused with the server's message.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.PayRoutes;
import standin.Store;

/** Job 15: buy a course — Alipay and WeChat stay unpaid, gold pays from the balance, or is refused when short. */
@RunWith(RobolectricTestRunner.class)
public class CoursePurchaseTest {
    private AppRun run;
    /**
     * The logged-in user's account in the server's store; tests write its gold before paying and
     * read it back to see what the payment took.
     */
    private Store.Account me;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        run.logIn("13800000015", "secret15", "小红");
        me = run.server.store.accounts.get("13800000015");
    }

    @After
    public void stop() {
        run.stop();
    }

    /** From the course page to the payment screen of the whole course. */
    private Activity orderWholeCourse(String courseId) {
        Activity page = run.open(new Intent(run.app, TongBuJiaoCaiDataActivity.class).putExtra("id", courseId));
        TextView buy = page.findViewById(R.id.tv_add_all);
        TextView price = page.findViewById(R.id.tv_study_course_price);
        // A price starting with "¥" shows the course details have arrived; tapping buy earlier
        // could order before the page knows the course.
        AppRun.waitFor(() -> price.getText().toString().startsWith("¥"));
        buy.performClick();
        Activity order = run.next();
        assertTrue(order instanceof Lesson_SingleOrderActivity);
        // Submitting makes the order screen finish and start the payment screen, so the next
        // activity is taken only once the order screen is finishing.
        order.findViewById(R.id.tv_lesson_singleorder_submintOlder).performClick();
        AppRun.waitFor(() -> order.isFinishing());
        Activity afford = run.next();
        assertTrue(afford instanceof Lesson_affordActivity);
        TextView pay = afford.findViewById(R.id.tv_lesson_pay);
        // Both tests using this helper count on a 60-coin price; the balances of 100 and 59 are
        // chosen around it.
        AppRun.waitFor(() -> pay.getText().toString().contains("60学币"));
        return afford;
    }

    @Test
    public void alipayAndWechatStayUnpaidGoldPaysAndOpensThePurchasedCourses() throws Exception {
        // 100 gold against the 60-coin price is enough, and should leave 40 after paying with
        // gold.
        me.gold = 100;
        Activity afford = orderWholeCourse("101");

        afford.findViewById(R.id.radiobtn_lesson_zhifubao).performClick();
        afford.findViewById(R.id.tv_lesson_pay).performClick();
        AppRun.waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        afford.findViewById(R.id.radiobtn_lesson_weixin).performClick();
        afford.findViewById(R.id.tv_lesson_pay).performClick();
        // WeChat gives nothing to wait for, so one second of app time passes before checking that
        // nothing was bought and the payment screen stayed open.
        AppRun.pass(Duration.ofSeconds(1));
        assertFalse(PayRoutes.ledger(run.server).owns(me, "101"));
        assertFalse(afford.isFinishing());

        afford.findViewById(R.id.radiobtn_lesson_jinbi).performClick();
        afford.findViewById(R.id.tv_lesson_pay).performClick();
        AppRun.waitFor(() -> afford.isFinishing());
        assertTrue(PayRoutes.ledger(run.server).owns(me, "101"));
        // 100 - 60 = 40: the whole price came out of the balance in a single deduction.
        assertEquals(40, me.gold);
        Activity done = run.next();
        assertTrue(done instanceof Lesson_affordFinishedActivity);
        done.findViewById(R.id.lesson_afford_finished_seek_tv).performClick();
        assertTrue(run.next() instanceof Lesson_PurchasedActivity);

        // a bought lesson of the catalogue opens for study (on the PC site)
        Activity page = run.open(new Intent(run.app, TongBuJiaoCaiDataActivity.class).putExtra("id", "101"));
        android.widget.LinearLayout content = page.findViewById(R.id.ll_content);
        AppRun.waitFor(() -> content.getChildCount() == 5);
        android.widget.ListView lessons = content.getChildAt(0).findViewById(R.id.lv_mulu_content);
        Thread.sleep(1100); // the catalogue takes one tap a second (ButtonUtils, real time)
        // The row view for position 0 is made by the adapter itself and passed to
        // performItemClick, which acts as a tap on the first catalogue lesson.
        lessons.performItemClick(lessons.getAdapter().getView(0, null, lessons), 0, 0);
        Activity study = run.next();
        assertTrue(study instanceof com.sylelin.cloudlearn.activity.JumpToPCActivity);
        // The first lesson of course 101 has id 10101, which the study screen must receive as its
        // "id" extra.
        assertEquals("10101", study.getIntent().getStringExtra("id"));
    }

    @Test
    public void goldShortOfThePriceIsRefusedAndTheOrderStaysUnpaid() {
        // One coin below the 60-coin price, so the gold payment must be refused and the balance
        // stay at 59.
        me.gold = 59;
        Activity afford = orderWholeCourse("101");
        afford.findViewById(R.id.radiobtn_lesson_jinbi).performClick();
        afford.findViewById(R.id.tv_lesson_pay).performClick();
        AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("余额不足"));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("余额不足"));
        assertFalse(PayRoutes.ledger(run.server).owns(me, "101"));
        assertEquals(59, me.gold);
        assertFalse(afford.isFinishing());
    }

    @Test
    public void anOrderTheServerRefusesShowsItsReason() {
        // Recording lesson 10101 as bought first makes the server refuse the order; the toast must
        // carry the server's reason, and the screen stays open.
        PayRoutes.ledger(run.server).recordPurchase(me, "10101");
        Activity lesson = run.open(new Intent(run.app, Lesson_SingleOrderActivity.class).putExtra("type", "single").putExtra("id", "10101"));
        lesson.findViewById(R.id.tv_lesson_singleorder_submintOlder).performClick();
        assertTrue(AppRun.waitFor(() -> "您已购买该课程".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(lesson.isFinishing());

        // The same check for a "publish" order: with live lesson 3002 already booked, the reason
        // shown is the one for a booked live lesson.
        PayRoutes.ledger(run.server).recordPurchase(me, "3002");
        Activity live = run.open(new Intent(run.app, Lesson_SingleOrderActivity.class).putExtra("type", "publish").putExtra("id", "3002"));
        live.findViewById(R.id.tv_lesson_singleorder_submintOlder).performClick();
        assertTrue(AppRun.waitFor(() -> "您已预约该直播".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(live.isFinishing());
    }
}

/*
 * Tests the lesson cart from several sides. One test lets an answer arrive after its screen is
 * destroyed. One adds two lessons from LessonListActivity detail pages and pays for both with
 * gold. One deletes two lines and has their answers arrive out of order, and one loads more on a
 * full ten-line cart. Where timing matters, a test takes the handler already registered on
 * run.server and registers a lambda that blocks on or counts down a CountDownLatch around it. This
 * lets the test thread decide when an answer is sent and learn when it was sent. Cart size and
 * gold are checked on the server's ledger and Store.Account.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.clickRow;
import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.rows;
import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.MyApplication;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.MainActivity;
import com.sylelin.cloudlearn.activity.gift_shopping.ShoppingCarActivity;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.LessonCarBean;
import com.sylelin.cloudlearn.common.view.VerticalTextview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.PayRoutes;
import standin.StandInServer;
import standin.Store;

/** Job 17: the legacy course catalogue, the course cart and checkout of several courses. */
@RunWith(RobolectricTestRunner.class)
public class CourseCartTest {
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
    public void answersArrivingAfterTheCourseTabClosedAreDropped() throws Exception {
        // The activity ticker is slow to come; meanwhile the user leaves the screen.
        CountDownLatch slow = new CountDownLatch(1);
        // answered is counted down in a finally block, so it fires even if the original handler
        // throws.
        CountDownLatch answered = new CountDownLatch(1);
        StandInServer.Handler ticker = run.server.handler("pc/user/sign/in/dt");
        run.server.route("pc/user/sign/in/dt", call -> {
            // The answer is held until slow reaches zero; await's result is ignored, so after 10
            // seconds the original handler runs anyway.
            slow.await(10, TimeUnit.SECONDS);
            try {
                return ticker.handle(call);
            } finally {
                answered.countDown();
            }
        });
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(run.app, MainActivity.class)).setup();
        // The view is kept so it can still be read after the activity is destroyed.
        VerticalTextview messages = screen.get().findViewById(R.id.scl_tv_message);
        // The screen goes through pause, save, stop and destroy while the ticker request is still
        // held.
        screen.pause().saveInstanceState(new Bundle()).stop().destroy();
        // Releasing the latch only now guarantees that the answer reaches a destroyed screen.
        slow.countDown();
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        AppRun.settle();
        // The ticker's current view must stay empty, meaning the late answer was not applied.
        assertEquals("", ((TextView) messages.getCurrentView()).getText().toString());
    }

    @Test
    public void twoLessonsGoIntoTheCartAndAreCheckedOutAndPaidTogether() throws Exception {
        run.logIn("13800000017", "secret17", "小军");
        Store.Account me = run.server.store.accounts.get("13800000017");
        // Starting from 20 gold, the expected balance of 12 after checkout means the two courses
        // cost 8 gold together.
        me.gold = 20;

        Activity main = run.open(new Intent(run.app, MainActivity.class));
        GridView subjects = main.findViewById(R.id.GridView_course);
        AppRun.waitFor(() -> subjects.getAdapter() != null && subjects.getAdapter().getCount() > 1);
        int english = CourseBrowseTest.position(subjects, "英语");
        subjects.performItemClick(subjects.getAdapter().getView(english, null, subjects), english, english);
        Activity catalogue = run.next();
        assertTrue(catalogue instanceof LessonListActivity);
        RecyclerView list = rows(catalogue.findViewById(R.id.swipe_target), 2);

        // row is not effectively final, so inCart copies it for the lambda; after row 0 the cart
        // must hold 1 line, and after row 1 it must hold 2.
        for (int row = 0; row < 2; row++) {
            Thread.sleep(1100); // the list takes one tap a second (ButtonUtils, real time)
            clickRow(list, row, R.id.list_item);
            Activity detail = run.next();
            assertTrue(detail instanceof LessonDetailActivity);
            TextView name = detail.findViewById(R.id.lesson_detail_name);
            // A name containing · is treated as the sign that the detail has loaded before the add
            // button is pressed.
            AppRun.waitFor(() -> name.getText().toString().contains("·"));
            detail.findViewById(R.id.tv_lesson_detail_addshopping).performClick();
            int inCart = row + 1;
            AppRun.waitFor(() -> PayRoutes.ledger(run.server).cartSize(me) == inCart);
        }
        assertEquals(2, PayRoutes.ledger(run.server).cartSize(me));

        catalogue.findViewById(R.id.rl_lesson_list_shoppingcar).performClick();
        Activity cart = run.next();
        assertTrue(cart instanceof ShoppingCarActivity);
        RecyclerView lines = rows(cart.findViewById(R.id.swipe_target), 2);
        assertEquals(2, lines.getAdapter().getItemCount());
        // Quantity goes 1 to 2 on btn_add, then 2 to 1 and stays 1 on two btn_sub clicks.
        clickRow(lines, 0, R.id.btn_add);
        assertEquals("2", quantity(lines));
        clickRow(lines, 0, R.id.btn_sub);
        clickRow(lines, 0, R.id.btn_sub); // not below 1
        assertEquals("1", quantity(lines));
        // ck_all selects every line so that ll_count checks out both courses.
        cart.findViewById(R.id.ck_all).performClick();
        cart.findViewById(R.id.ll_count).performClick();
        // The test waits until the checkout has queued a started-activity intent, because run.next
        // would otherwise find nothing to open.
        AppRun.waitFor(() -> org.robolectric.Shadows.shadowOf(run.app).peekNextStartedActivity() != null);
        Activity order = run.next();
        assertTrue(order instanceof Lesson_OrderActivity);
        TextView count = order.findViewById(R.id.tv_lesson_order_num);
        // 共2件 counts two lines with quantity 1 each.
        AppRun.waitFor(() -> count.getText().toString().contains("共2件"));
        assertTrue(texts(order).toString(), count.getText().toString().contains("共2件"));

        order.findViewById(R.id.tv_lesson_order_submintOlder).performClick();
        Activity afford = run.next();
        assertTrue(afford instanceof Lesson_affordActivity);
        afford.findViewById(R.id.radiobtn_lesson_jinbi).performClick();
        afford.findViewById(R.id.tv_lesson_pay).performClick();
        AppRun.waitFor(() -> afford.isFinishing());
        // A paid order must empty the cart on the ledger and take the gold from 20 down to 12.
        assertEquals(0, PayRoutes.ledger(run.server).cartSize(me));
        assertEquals(12, me.gold);
    }

    @Test
    public void twoLinesDeletedBeforeEitherAnswerAreBothGoneFromTheCart() throws Exception {
        run.logIn("13800000018", "secret18", "小红");
        // The API is created from the app's own Retrofit, so the lines are added through the same
        // client the app uses; toBlocking().first() waits for each answer before the cart is
        // opened.
        LessonApiService api = ((MyApplication) run.app).getAppComponent().getRetrofit().create(LessonApiService.class);
        api.addLessonShopCar("10101", "YX_COURSE", "1").toBlocking().first();
        api.addLessonShopCar("10102", "YX_COURSE", "1").toBlocking().first();
        Activity cart = run.open(new Intent(run.app, ShoppingCarActivity.class).putExtra("CarType", "Lesson"));
        RecyclerView lines = rows(cart.findViewById(R.id.swipe_target), 2);
        // The second line's answer waits until the first line's answer has shifted the list.
        String second = "pc/user/shop/cart/delete/" + ((LessonCarBean) ((BaseRecylerAdapter) lines.getAdapter()).get(1)).getId();
        CountDownLatch firstShown = new CountDownLatch(1);
        StandInServer.Handler delete = run.server.handler(second);
        run.server.route(second, call -> {
            // The second delete's answer is held until the test sees the first answer applied.
            firstShown.await(10, TimeUnit.SECONDS);
            return delete.handle(call);
        });
        // Both deletes are clicked before either answer arrives, so the second answer lands after
        // the first has shifted the list.
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        lines.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        // After the first answer there is 1 line; after releasing the second there must be 0, so
        // the shifted line was still the one removed.
        assertTrue(AppRun.waitFor(() -> lines.getAdapter().getItemCount() == 1));
        firstShown.countDown();
        AppRun.waitFor(() -> lines.getAdapter().getItemCount() == 0);
        assertEquals(0, lines.getAdapter().getItemCount());
    }

    @Test
    public void scrollingToTheEndOfATenLineCartShowsEachLineOnce() throws Exception {
        run.logIn("13800000018", "secret18", "小红");
        LessonApiService api = ((MyApplication) run.app).getAppComponent().getRetrofit().create(LessonApiService.class);
        // Course ids 10101 to 10110 fill the cart with ten lines.
        for (int i = 1; i <= 10; i++) {
            api.addLessonShopCar(String.valueOf(10100 + i), "YX_COURSE", "1").toBlocking().first();
        }
        ShoppingCarActivity cart = run.open(new Intent(run.app, ShoppingCarActivity.class).putExtra("CarType", "Lesson"));
        RecyclerView lines = rows(cart.findViewById(R.id.swipe_target), 10);
        CountDownLatch answered = new CountDownLatch(1);
        // The list route is wrapped only to learn when the load-more request has been answered.
        StandInServer.Handler list = run.server.handler("pc/user/shop/cart/list");
        run.server.route("pc/user/shop/cart/list", call -> {
            try {
                return list.handle(call);
            } finally {
                answered.countDown();
            }
        });
        ((LessonCarFragment) cart.getSupportFragmentManager().findFragmentById(R.id.frame_ShoppingCar_context)).onLoadMore();
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        AppRun.settle();
        // The count stays 10 after the extra page, so no line appears twice.
        assertEquals(10, lines.getAdapter().getItemCount());
    }

    /**
     * quantity reads tv_number of row 0 after a relayout, and it throws if row 0 has no holder.
     */
    private static String quantity(RecyclerView lines) {
        CourseSupport.relayout(lines);
        return ((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_number)).getText().toString();
    }
}

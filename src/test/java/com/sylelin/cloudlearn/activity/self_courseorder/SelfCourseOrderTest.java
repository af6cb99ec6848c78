/*
 * Tests the course-order screen reached from the main screen's side menu. Orders are created, and
 * one of them paid, through the web routes before the app opens. The test then pays, deletes and
 * opens orders from the list, and checks the server's order counts and the account's gold.
 * SelfWebUser posts to the same server the app uses, logged in as the account registered before
 * each test; buy and orders wrap its order routes. button scrolls a RecyclerView row into view
 * before returning one of its views, since rows off screen have no view holder.
 */
package com.sylelin.cloudlearn.activity.self_courseorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.MainActivity;
import com.sylelin.cloudlearn.activity.select_lesson.Lesson_affordActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordActivity;
import com.sylelin.cloudlearn.activity.self_setting.SelfWebUser;
import com.sylelin.cloudlearn.common.view.LeftMenuFragment;
import com.sylelin.cloudlearn.fragment.self.SelfCourseOrderFragment;
import com.sylelin.cloudlearn.fragment.self.SelfDeleteOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.Store;

/** Job 73: course orders from the legacy main screen's side menu — delete, pay, open what was bought. */
@RunWith(RobolectricTestRunner.class)
public class SelfCourseOrderTest {
    private static final String PHONE = "13900000073";
    private AppRun run;
    private Store.Account me;
    private SelfWebUser web;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        me = run.server.store.register(PHONE, "secret123", "小订");
        // The account starts with 100 gold, and both the web trade and the in-app payment below
        // take from it.
        me.gold = 100;
        web = new SelfWebUser(run, PHONE, "secret123");
    }

    @After
    public void stop() {
        run.stop();
    }

    private String buy(String productId) {
        // Creates an order for the product and returns its id for a later trade.
        return web.post("pc/sku/goods/order/course/buy", "id", productId).getString("goodsOrderId");
    }

    private int orders(String status) {
        // Counts the rows that the order list route returns for the given status.
        return web.post("pc/sku/goods/order/orders/user", "status", status).getJSONArray("rows").size();
    }

    /** The side menu of the legacy main screen, after logging in. */
    private View sideMenu(int row) {
        // Logs in before opening MainActivity, then finds the side menu among the activity's
        // fragments and returns the requested view inside it.
        run.logIn(PHONE, "secret123", "小订");
        Activity main = run.open(new Intent(run.app, MainActivity.class));
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof LeftMenuFragment) {
                return f.getView().findViewById(row);
            }
        }
        throw new AssertionError("no side menu");
    }

    /** The next screen of this app the app starts, waiting for it. */
    private Activity nextScreen() {
        // A one-element array lets the lambda hand the screen back; waitFor repeats run.next()
        // until a screen appears.
        Activity[] next = new Activity[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = run.next()) != null));
        return next[0];
    }

    private static View button(RecyclerView list, int position, int id) {
        // Letting 100 ms pass after scrolling gives the list time to bind the row. The assertion
        // message shows the list height when the row is still missing.
        list.scrollToPosition(position);
        AppRun.pass(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " of " + list.getHeight() + "px", holder);
        return holder.itemView.findViewById(id);
    }

    @Test
    public void deletePayAndOpenTheBoughtCourse() {
        // Three orders: 10101 is paid with gold at once, and 10301 and 10401 stay unpaid. The list
        // shows the newest first, so position 0 is 10401 and position 1 is 10301.
        String english = buy("10101");
        assertTrue(web.post("pc/sku/goods/order/gold/trade", "id", english).getBooleanValue("success"));
        buy("10301");
        buy("10401");
        // Read after the web trade, so the later check sees only the in-app payment.
        int goldBefore = me.gold;

        sideMenu(R.id.rl_course).performClick();
        Activity screen = run.next();
        assertTrue(screen instanceof SelfCourseOrderActivity);
        SelfCourseOrderFragment all = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // The order screen holds one fragment per flag, and the one flagged quanbu lists all
            // three orders, paid and unpaid.
            if (f instanceof SelfCourseOrderFragment && "quanbu".equals(f.getArguments().getString("flag"))) {
                all = (SelfCourseOrderFragment) f;
            }
        }
        assertNotNull(all);
        RecyclerView list = all.getView().findViewById(R.id.swipe_target);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3));
        // Lets the rows lay out before button looks them up.
        AppRun.settle();

        // pay the second order (unpaid) with gold
        assertEquals(View.VISIBLE, button(list, 1, R.id.tv_paymoney).getVisibility());
        button(list, 1, R.id.tv_paymoney).performClick();
        Activity pay = nextScreen();
        assertTrue(pay instanceof Lesson_affordActivity);
        ((RadioButton) pay.findViewById(R.id.radiobtn_lesson_jinbi)).setChecked(true);
        pay.findViewById(R.id.tv_lesson_pay).performClick();
        // The gold payment counts as done once two orders are DONE on the server.
        assertTrue(AppRun.waitFor(() -> orders("DONE") == 2));
        assertTrue(me.gold < goldBefore);

        // delete the newest (unpaid) order
        button(list, 0, R.id.tv_shanchu).performClick();
        AppRun.settle();
        DialogFragment confirm = null;
        // The delete confirmation is a child fragment of the list fragment, not of the activity.
        for (Fragment f : all.getChildFragmentManager().getFragments()) {
            if (f instanceof SelfDeleteOrderFragment) {
                confirm = (DialogFragment) f;
            }
        }
        assertNotNull(confirm);
        confirm.getDialog().findViewById(R.id.tvSure).performClick();
        // Both the list and the server drop to two orders, and no unpaid one is left.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertEquals(2, orders(""));
        assertEquals(0, orders("TODO"));
        AppRun.settle();

        // open the English lesson bought first
        assertEquals(View.VISIBLE, button(list, 1, R.id.tv_quxuexi).getVisibility());
        button(list, 1, R.id.tv_quxuexi).performClick();
        Activity lessons = run.next();
        assertTrue(lessons instanceof SelfCourseOrderListActivity);
        ListView items = lessons.findViewById(R.id.lv_course_order);
        assertEquals(1, items.getAdapter().getCount());
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        // The intent is peeked to check its target and product extra before run.next() takes the
        // screen.
        Intent open = shadowOf(run.app).peekNextStartedActivity();
        assertEquals(EnglishWordActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("10101", open.getStringExtra("productId"));
        EnglishWordActivity words = run.next();
        // The same word-count header appears as in the vocabulary test.
        assertTrue(AppRun.waitFor(() -> "总单词个数：6".equals(((TextView) words.findViewById(R.id.lesson_name_1)).getText().toString())));
    }
}

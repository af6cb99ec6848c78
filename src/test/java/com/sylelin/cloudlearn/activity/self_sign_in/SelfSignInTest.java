/*
 * Tests one day's sign-in from the me tab. The sign-in screen must first show no streak, then
 * after a tap show a one-day streak, while the server records today and adds SIGN_IN_GOLD. The
 * calendar must mark today, and a second tap must change nothing. Server state is read through
 * SelfRoutes and the account record, and the calendar's private marks are read by reflection.
 */
package com.sylelin.cloudlearn.activity.self_sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Collections;

import standin.SelfRoutes;
import standin.Store;

/** Job 62: the daily sign-in from the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class SelfSignInTest {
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
    public void signingInMarksTodayStartsTheStreakAndAddsGold() throws Exception {
        // No register call comes first; the account is looked up in the store by phone after the
        // log-in.
        Activity main = run.logIn("13900000062", "secret123", "小签");
        main.findViewById(R.id.rb_MenuMy).performClick();
        AppRun.settle();
        main.findViewById(R.id.rl_sign_in).performClick();
        Activity screen = run.next();
        assertTrue(screen instanceof Sign_in_Activity);
        TextView button = screen.findViewById(R.id.tv_sign_in);
        TextView streak = screen.findViewById(R.id.tv_sign_in_date);
        // Waiting on the streak label shows the screen's first load has finished before the button
        // text is checked.
        assertTrue(AppRun.waitFor(() -> "未签到".contentEquals(streak.getText())));
        assertEquals("签到", button.getText().toString());
        // the gift suggestions: four of the shop's gifts
        GridView gifts = screen.findViewById(R.id.gv_gift);
        assertEquals(4, gifts.getAdapter().getCount());

        button.performClick();
        assertTrue(AppRun.waitFor(() -> "连续1天".contentEquals(streak.getText())));
        assertEquals("已签到", button.getText().toString());
        Store.Account me = run.server.store.accounts.get("13900000062");
        // Exactly one sign-in day must be stored, and it must equal today's date by the test JVM's
        // clock.
        assertEquals(Collections.singletonList(LocalDate.now()), SelfRoutes.of(run.server).signInDays(me));
        // After the first sign-in, the account's gold equals exactly one SIGN_IN_GOLD.
        assertEquals(SelfRoutes.SIGN_IN_GOLD, me.gold);
        // today is marked on the month's calendar, from the days the server answers
        java.lang.reflect.Field marks = com.haibin.calendarview.CalendarView.class.getDeclaredField("schemes");
        marks.setAccessible(true);
        // The list is fetched once and then polled, so the test only passes if the screen fills
        // this same list object.
        java.util.List<?> marked = (java.util.List<?>) marks.get(screen.findViewById(R.id.calendar_view));
        assertTrue(AppRun.waitFor(() -> marked.size() == 1
                && ((com.haibin.calendarview.Calendar) marked.get(0)).getDay() == LocalDate.now().getDayOfMonth()));
        TextView gold = screen.findViewById(R.id.tv_sign_in_gold);
        // The expected label is the prefix, a space and the account's current gold value.
        assertTrue(AppRun.waitFor(() -> ("我的金币： " + me.gold).contentEquals(gold.getText())));

        // a second tap is refused by the screen itself
        button.performClick();
        AppRun.settle();
        // Gold is unchanged after settle, so the second tap earned no bonus.
        assertEquals(SelfRoutes.SIGN_IN_GOLD, me.gold);

        // back on the "me" tab
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        TextView label = main.findViewById(R.id.tv_sign_in_num);
        assertTrue(AppRun.waitFor(() -> "连续签到1天".contentEquals(label.getText())));
    }
}

package com.sylelin.cloudlearn.activity.cydk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.activity_area.ActivityAreaPayActivity;
import com.sylelin.cloudlearn.fragment.cydk.PayMoneyToMyClockInFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import standin.CydkRoutes;
import standin.Store;

/** Jobs 51–55: the idiom check-in activity, from its way in (home banner) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CydkJobsTest {
    private AppRun run;
    private TimeZone zone;

    @Before
    public void start() throws Exception {
        zone = TimeZone.getDefault();
        localHour(18);
        run = AppRun.start();
    }

    @After
    public void stop() {
        run.stop();
        TimeZone.setDefault(zone);
    }

    /** Puts the device (and the stand-in beside it) in a time zone where it is now HOUR o'clock. */
    static void localHour(int hour) {
        int offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset > 12 ? offset - 24 : offset)));
    }

    private CydkRoutes cydk() {
        return CydkRoutes.of(run.server);
    }

    private Store.Account account() {
        return run.server.store.accounts.get("13900000013");
    }

    /** Logs in; returns the main screen. */
    private Activity logIn() {
        return run.logIn("13900000013", "secret123", "小成");
    }

    /** A signed-up user whose fee is recorded as paid (as the payment notification would). */
    private CYDKMainActivity participant() {
        logIn();
        cydk().signUp(account());
        cydk().recordPayment(account());
        return run.open(new Intent(run.app, CYDKMainActivity.class));
    }

    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle();
    }

    /** Waits for the app to start an activity of the type (passing over the others) and opens it. */
    private <T extends Activity> T await(Class<T> type) {
        Intent[] found = new Intent[1];
        AppRun.waitFor(() -> {
            for (Intent i; (i = shadowOf(run.app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0] == null ? null : run.open(found[0]);
    }

    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    @Test
    public void job51SignUpThenTheFeeStaysUnpaidByAlipayOrWeChat() {
        Activity main = logIn();
        tap(main.findViewById(R.id.rollviewpager_course));
        CYDKMainActivity cydkMain = await(CYDKMainActivity.class);
        assertNotNull(cydkMain);
        assertEquals(View.VISIBLE, cydkMain.findViewById(R.id.iv_join_in).getVisibility());

        cydkMain.findViewById(R.id.iv_join_in).performClick();
        AppRun.waitFor(() -> dialog(cydkMain, PayMoneyToMyClockInFragment.class) != null);
        assertEquals("恭喜您，报名成功~~", ShadowToast.getTextOfLatestToast());
        assertEquals(2, cydk().signUpState(account()));
        assertEquals(View.GONE, cydkMain.findViewById(R.id.ll_btns).getVisibility());

        dialog(cydkMain, PayMoneyToMyClockInFragment.class).getView().findViewById(R.id.tv_pay_money_go).performClick();
        ActivityAreaPayActivity pay = await(ActivityAreaPayActivity.class);
        assertEquals(cydk().order(account()).id, pay.getIntent().getStringExtra("id"));
        assertEquals("成语打卡 · 冬季班", ((TextView) pay.findViewById(R.id.tv_cydk_name)).getText().toString());

        Constant.affordType = 0;
        ((RadioButton) pay.findViewById(R.id.radiobtn_gold_recharge_weixin)).setChecked(true);
        pay.findViewById(R.id.tv_pay).performClick();
        AppRun.waitFor(() -> Constant.affordType == 1);
        assertEquals(1, Constant.affordType);
        assertTrue(!cydk().order(account()).paid);

        // Back on the activity: still unpaid, so the pay prompt comes again and the buttons stay hidden.
        CYDKMainActivity again = run.open(new Intent(run.app, CYDKMainActivity.class));
        assertNotNull(dialog(again, PayMoneyToMyClockInFragment.class));
        assertEquals(View.GONE, again.findViewById(R.id.ll_btns).getVisibility());

        // Once the fee is recorded, the activity's buttons show.
        cydk().recordPayment(account());
        CYDKMainActivity paid = run.open(new Intent(run.app, CYDKMainActivity.class));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_btns).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.iv_join_in).getVisibility());
    }
}

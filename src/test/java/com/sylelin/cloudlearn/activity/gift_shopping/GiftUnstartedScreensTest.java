package com.sylelin.cloudlearn.activity.gift_shopping;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.activity.self_giftorder.SelfGiftOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gift screens nothing starts open with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class GiftUnstartedScreensTest {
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
    public void theyOpen() {
        run.logIn("13800000062", "secret62", "小礼");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(Gift_ShoppingOrderActivity.class,
                Gift_ShoppingPaySuccessActivity.class, SelfGiftOrderDetailActivity.class)) {
            Activity a = run.open(new Intent(run.app, screen));
            assertFalse(a.isFinishing());
        }
    }
}

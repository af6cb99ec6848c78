/*
 * Checks how the app starts, with each test on its own AppRun. The first start, with empty
 * preferences, goes from the welcome screen to the guide pager and then to the main screen and its
 * four tab buttons. A later start, with saved credentials, signs in silently from the welcome
 * screen and reaches the main screen exactly once. Both tests move between screens by letting
 * simulated time pass with AppRun.pass and taking the next started activity with run.next.
 */
package com.sylelin.cloudlearn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 1: open the app. */
@RunWith(RobolectricTestRunner.class)
public class OpenAppTest {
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
    public void firstStartShowsTheGuideThenTheFourTabs() {
        assertTrue(run.launch() instanceof WelcomActivity);
        // One second of simulated time lets the welcome screen's delayed move to the guide fire.
        AppRun.pass(Duration.ofSeconds(1));
        Activity guide = run.next();
        assertTrue(guide instanceof FirstDownLoadActivity);
        ViewPager pages = guide.findViewById(R.id.vp_first_down);
        View goOn = guide.findViewById(R.id.tv_first_down_go_on);
        // The go-on button is hidden until the pager reaches its last page (index count - 1).
        assertEquals(View.GONE, goOn.getVisibility());
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, goOn.getVisibility());
        goOn.performClick();
        Activity main = run.next();
        assertTrue(main instanceof NewMainActivity);
        for (int id : new int[]{R.id.rb_MenuMain, R.id.rb_MenuStudy, R.id.rb_MenuGroup, R.id.rb_MenuMy}) {
            assertNotNull(main.findViewById(id));
        }
    }

    @Test
    public void laterStartLogsInWithTheSavedAccountAndOpensOneMainScreen() throws Exception {
        // The account is registered on the server, and the preferences are set as after an earlier
        // start. With isFirst false the guide is skipped and the welcome screen signs in with the
        // saved username and password.
        run.server.store.register("13800000001", "secret123", "小明");
        SharedPreferences prefs = run.app.getSharedPreferences(Constant.USER_PREFS, Context.MODE_PRIVATE);
        prefs.edit().putBoolean("isFirst", false).putString("username", "13800000001")
                .putString("password", "secret123").apply();
        run.launch();
        // The sign-in must store the server's display name and set isLoading to the string "true".
        assertTrue(AppRun.waitFor(() -> "小明".equals(prefs.getString("name", null))));
        assertEquals("true", prefs.getString("isLoading", null));
        // Three more seconds let the welcome screen move to the main screen.
        AppRun.pass(Duration.ofSeconds(3));
        assertTrue(run.next() instanceof NewMainActivity);
        // The silent re-login routes no second time: no other start of the main screen follows.
        Intent again;
        do { // past the home's location prompt
            again = shadowOf(run.app).getNextStartedActivity();
        } while (again != null && again.getComponent() == null);
        // Once start intents without a component are skipped, none may remain, so no second main
        // screen was started.
        assertNull(again);
        ComponentName main = new ComponentName(run.app, NewMainActivity.class);
        // The manifest's singleTask launch mode also keeps a repeated start from stacking another
        // main screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, run.app.getPackageManager().getActivityInfo(main, 0).launchMode);
    }
}

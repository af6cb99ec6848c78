/*
 * Tests the activity topics screen HuoDongZhuanTiActivity and the activity web page
 * ActivityAreaWebContentActivity, with each test on its own AppRun. Subject tabs filter the topic
 * list held by HuoDongMainFragment, and the test compares the adapter's item names. One test
 * delays the server's subject call to check that the screen still fills in after it goes to the
 * background. Web pages are checked by the last URL their WebView loaded, whether the page was
 * reached from a home banner, a push through the welcome screen, or a menu link. Helpers read
 * names from the adapter, fetch a row's view (forcing a layout when it is off-screen), search a
 * view tree and send a fixed-point tap.
 */
package com.sylelin.cloudlearn.activity.activity_area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.NewMainActivity;
import com.sylelin.cloudlearn.activity.WelcomActivity;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.beans.HuoDongList;
import com.sylelin.cloudlearn.beans.PushMainBean;
import com.sylelin.cloudlearn.fragment.huodong.HuoDongMainFragment;
import com.sylelin.cloudlearn.utils.MenuBeanUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** Jobs 74 and 75: activity topics by subject, an activity page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAreaTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
    }

    @After
    public void stop() {
        run.stop();
    }

    /**
     * Names are read from the adapter's HuoDongList items rather than from views, so rows that are
     * not laid out count too.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        BaseRecylerAdapter<?> a = (BaseRecylerAdapter<?>) list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            names.add(((HuoDongList) a.get(i)).getName());
        }
        return names;
    }

    @Test
    public void activityTopicsBySubject() {
        HuoDongZhuanTiActivity topics = run.open(new Intent(run.app, HuoDongZhuanTiActivity.class));
        RecyclerView tabs = topics.findViewById(R.id.rcl_hdzt_tab);
        // The tab list must fill with 4 tabs before the list fragment is read.
        assertTrue(AppRun.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 4));
        // The topic list lives in the fragment placed in fl_hdzt_content.
        HuoDongMainFragment listTab = (HuoDongMainFragment) topics.getSupportFragmentManager().findFragmentById(R.id.fl_hdzt_content);
        RecyclerView list = listTab.getView().findViewById(R.id.swipe_target);
        // The activities not over yet, the soonest to end first.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 4));
        assertEquals("口算速算闯关", names(list).get(0));

        // English: the picture-book contest is over, so only the word check-in is left.
        tab(tabs, 3).performClick();
        assertTrue(AppRun.waitFor(() -> names(list).equals(java.util.Collections.singletonList("英语单词打卡月"))));
        // The first remaining row must show the not-signed-up state text.
        assertEquals("未报名", text(row(list, 0), R.id.tv_hot_class_state));
        // All subjects again.
        tab(tabs, 0).performClick();
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 4));
    }

    @Test
    public void activityTopicsLeftForAnotherAppBeforeTheSubjectsArrive() throws Exception {
        // The subjects are slow to come; meanwhile the user switches to another app.
        CountDownLatch slow = new CountDownLatch(1);
        // The original subject handler is kept, and the route is replaced by one that waits up to
        // 10 seconds on the latch before delegating to it.
        StandInServer.Handler subjects = run.server.handler("pc/activity/subject");
        run.server.route("pc/activity/subject", call -> {
            slow.await(10, TimeUnit.SECONDS);
            return subjects.handle(call);
        });
        // setup runs create, start and resume, so the subject request is sent while the server is
        // holding it.
        ActivityController<HuoDongZhuanTiActivity> screen = Robolectric.buildActivity(HuoDongZhuanTiActivity.class,
                new Intent(run.app, HuoDongZhuanTiActivity.class)).setup();
        // The screen is paused, saves its state and stops while the request waits; only then is
        // the latch released.
        screen.pause().saveInstanceState(new Bundle()).stop();
        slow.countDown();
        RecyclerView tabs = screen.get().findViewById(R.id.rcl_hdzt_tab);
        // The reply must still reach the stopped screen and set the tab adapter.
        assertTrue(AppRun.waitFor(() -> tabs.getAdapter() != null));
        AppRun.settle();
        // Back to the app: the topics are there.
        screen.restart().start().resume();
        AppRun.settle();
        assertEquals(4, tabs.getAdapter().getItemCount());
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.fl_hdzt_content) instanceof HuoDongMainFragment);
    }

    private static View tab(RecyclerView tabs, int position) {
        return row(tabs, position).findViewById(R.id.tv_publish_type);
    }

    private static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out. In that case
     * the list scrolls to it and is measured and laid out at exactly 1080 by 1920, then asked
     * again.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            h = list.findViewHolderForAdapterPosition(position);
        }
        return h.itemView;
    }

    /** The page the activity screen loads. */
    private static String page(ActivityAreaWebContentActivity screen) {
        // The URL the page's WebView loaded last.
        return shadowOf((WebView) screen.findViewById(R.id.web_activity_area_content)).getLastLoadedUrl();
    }

    @Test
    public void anActivityPageFromTheHomeBannerAPushAndAMenuLink() {
        // The home banner's second picture links to the summer reading page.
        NewMainActivity home = run.logIn("13800000075", "secret75", "小活");
        View banner = home.findViewById(R.id.rollviewpager_course);
        ViewPager pager = find(banner, ViewPager.class);
        // The banner must have more than one page so the second can be selected.
        assertTrue(AppRun.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1));
        // The second page is selected without animation, so the tap lands on it.
        pager.setCurrentItem(1, false);
        // The tap touches (10,10) and does not settle, so the caller settles.
        tap(banner);
        AppRun.settle();
        ActivityAreaWebContentActivity fromBanner = run.next();
        // The page URL is the banner's path appended to the server's base URL.
        assertEquals(run.server.baseUrl() + "activity/summer-reading.html", page(fromBanner));

        // A push of type ACTIVITY, through the start screen.
        run.app.getSharedPreferences(Constant.USER_PREFS, Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).apply();
        PushMainBean push = new PushMainBean();
        push.setType("ACTIVITY");
        push.setMessage("期末复习专题上线");
        // For ACTIVITY pushes the extra is a path relative to the server's base URL.
        push.setExtra("activity/exam-review.html");
        run.open(new Intent(run.app, WelcomActivity.class).putExtra("data", push));
        // Four seconds let the welcome screen hand over to the main screen, which then opens the
        // page.
        AppRun.pass(Duration.ofSeconds(4));
        Activity main = run.next();
        assertTrue(main instanceof NewMainActivity);
        ActivityAreaWebContentActivity fromPush = run.next();
        assertEquals(run.server.baseUrl() + "activity/exam-review.html", page(fromPush));

        // A menu entry whose path is a web address.
        MenuBeanUtils.jumpChildMenu(home, run.server.baseUrl() + "activity/summer-reading.html", "121");
        ActivityAreaWebContentActivity fromMenu = run.next();
        // The menu's id is appended as a productId query parameter, for example ?productId=121.
        assertEquals(run.server.baseUrl() + "activity/summer-reading.html?productId=121", page(fromMenu));
    }

    @Test
    public void theHomeBannerAloneOpensItsActivityPage() {
        // The server has one banner on show: the summer reading page.
        run.server.data("banners").removeIf(b -> !"activity/summer-reading.html".equals(((JSONObject) b).getString("path")));
        NewMainActivity home = run.logIn("13800000076", "secret76", "小横");
        // With that single banner the home shows iv_course_banner, which the test waits to become
        // visible before clicking.
        View banner = home.findViewById(R.id.iv_course_banner);
        assertTrue(AppRun.waitFor(() -> banner.getVisibility() == View.VISIBLE));
        banner.performClick();
        Activity opened = run.next();
        assertTrue(opened instanceof ActivityAreaWebContentActivity);
        assertEquals(run.server.baseUrl() + "activity/summer-reading.html", page((ActivityAreaWebContentActivity) opened));
    }

    /**
     * Depth-first, pre-order search: returns v when it matches, otherwise the first matching
     * descendant, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The DOWN and UP pair is sent at a fixed point (10,10) inside the view, 50 ms apart.
     */
    private static void tap(View v) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
    }
}

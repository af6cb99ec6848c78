/*
 * Exercises the idiom check-in feature with Robolectric against the local test server: sign-up and
 * payment, the daily topic PDF, the time window, check-in with location, grade and photo,
 * browsing, likes, comments and the rankings. start() saves the default time zone and proxy
 * selector, routes the reverse-geocoder host through the server, and sets the local hour to 18
 * before AppRun starts; stop() restores both. participant() builds a signed-up, paid user on the
 * feature's main screen. Most other steps open screens through await(), which reads the app's
 * queue of started activities.
 */
package com.sylelin.cloudlearn.activity.cydk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.activity_area.ActivityAreaPayActivity;
import com.sylelin.cloudlearn.common.view.PhotoActivity;
import com.sylelin.cloudlearn.fragment.cydk.AllRankFragment;
import com.sylelin.cloudlearn.fragment.cydk.BadTimeToMyClockInFragment;
import com.sylelin.cloudlearn.fragment.cydk.CYDKSelectDialogFragment;
import com.sylelin.cloudlearn.fragment.cydk.MyClockInSuccessFragment;
import com.sylelin.cloudlearn.fragment.cydk.PayMoneyToMyClockInFragment;
import com.sylelin.cloudlearn.fragment.cydk.TodayRankFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import javax.imageio.ImageIO;

import standin.CydkPayment;
import standin.CydkRoutes;
import standin.Store;

/** Jobs 51–55: the idiom check-in activity, from its way in (home banner) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CydkJobsTest {
    private AppRun run;
    /**
     * Saved in start() and restored in stop(), because localHour changes the process-wide default
     * time zone.
     */
    private TimeZone zone;
    /**
     * Saved for the same reason: geocoderAtStandIn() replaces the JVM-wide default selector.
     */
    private ProxySelector proxies;
    /** The intent of the activity {@link #await} opened last. */
    private Intent started;

    @Before
    public void start() throws Exception {
        zone = TimeZone.getDefault();
        proxies = ProxySelector.getDefault();
        // before the app builds its HTTP client, which takes the default proxy selector
        ProxySelector.setDefault(geocoderAtStandIn());
        // Hour 18 lies inside the 15:00–22:00 window the app enforces, so topics and check-ins are
        // allowed unless a test moves the clock.
        localHour(18);
        run = AppRun.start();
    }

    @After
    public void stop() {
        // The selector is put back before the next test builds its client, so the geocoder routing
        // does not outlive this test.
        ProxySelector.setDefault(proxies);
        run.stop();
        TimeZone.setDefault(zone);
    }

    /** Puts the device (and the stand-in beside it) in a time zone where it is now HOUR o'clock. */
    static void localHour(int hour) {
        // The offset is the wanted hour minus the current UTC hour, folded into -11..+12; e.g. UTC
        // 10 and hour 18 give floorMod(8,24)=8, so +08:00, while UTC 20 and hour 18 give
        // floorMod(-2,24)=22, over 12, so -02:00. Only the hour is shifted, and it is computed
        // once, so the local hour moves on when the UTC hour does.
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
        // The server records the sign-up and then the payment, so the main screen opens in the
        // paid state, with its buttons shown and the join image hidden.
        cydk().signUp(account());
        CydkPayment.record(run.server, account());
        return run.open(new Intent(run.app, CYDKMainActivity.class));
    }

    private static void tap(View v) {
        // A real down/up touch pair at the view's centre, 50 ms apart, reaches views that handle
        // touch events rather than only performClick.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle();
    }

    /** Waits for the app to start an activity of the type (passing over the others) and opens it. */
    private <T extends Activity> T await(Class<T> type) {
        // The found intent goes in a one-element array because the lambda cannot assign a local
        // variable.
        Intent[] found = new Intent[1];
        // Cleared first, so a failed wait never leaves the intent of an earlier screen in started.
        started = null;
        AppRun.waitFor(() -> {
            // The loop drains the started-activity queue: intents for other classes are taken off
            // and dropped, and those queued after the match stay for the next call.
            for (Intent i; (i = shadowOf(run.app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    started = i;
                    return true;
                }
            }
            return false;
        });
        // Null when waitFor gave up without a match; otherwise run.open builds the activity from
        // the matched intent.
        return found[0] == null ? null : run.open(found[0]);
    }

    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        // Returns the first fragment of the type in the manager's list, or null if none is
        // showing.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    @Test
    public void signUpFromTheHomeBannerThenTheFeeStaysUnpaidByWeChat() {
        Activity main = logIn();
        tap(main.findViewById(R.id.rollviewpager_course));
        CYDKMainActivity cydkMain = await(CYDKMainActivity.class);
        assertNotNull(cydkMain);
        assertEquals(View.VISIBLE, cydkMain.findViewById(R.id.iv_join_in).getVisibility());

        cydkMain.findViewById(R.id.iv_join_in).performClick();
        AppRun.waitFor(() -> dialog(cydkMain, PayMoneyToMyClockInFragment.class) != null);
        assertEquals("恭喜您，报名成功~~", ShadowToast.getTextOfLatestToast());
        // After sign-up, the server reports state 2 for this account, and the main screen hides
        // its buttons while the fee is unpaid.
        assertEquals(2, cydk().signUpState(account()));
        assertEquals(View.GONE, cydkMain.findViewById(R.id.ll_btns).getVisibility());

        dialog(cydkMain, PayMoneyToMyClockInFragment.class).getView().findViewById(R.id.tv_pay_money_go).performClick();
        ActivityAreaPayActivity pay = await(ActivityAreaPayActivity.class);
        // The pay screen is handed the id of the order the server created for this account.
        assertEquals(cydk().order(account()).id, pay.getIntent().getStringExtra("id"));
        assertEquals("成语打卡 · 冬季班", ((TextView) pay.findViewById(R.id.tv_cydk_name)).getText().toString());

        // Reset to 0 so the wait below only passes once tapping pay has set it to 1.
        Constant.affordType = 0;
        ((RadioButton) pay.findViewById(R.id.radiobtn_gold_recharge_weixin)).setChecked(true);
        pay.findViewById(R.id.tv_pay).performClick();
        AppRun.waitFor(() -> Constant.affordType == 1);
        assertEquals(1, Constant.affordType);
        // Choosing the payment option and tapping pay records nothing on the server, so the order
        // is still unpaid.
        assertTrue(!cydk().order(account()).paid);

        // Back on the activity: still unpaid, so the pay prompt comes again and the buttons stay hidden.
        CYDKMainActivity again = run.open(new Intent(run.app, CYDKMainActivity.class));
        assertNotNull(dialog(again, PayMoneyToMyClockInFragment.class));
        assertEquals(View.GONE, again.findViewById(R.id.ll_btns).getVisibility());

        // Once the fee is recorded, the activity's buttons show.
        CydkPayment.record(run.server, account());
        CYDKMainActivity paid = run.open(new Intent(run.app, CYDKMainActivity.class));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_btns).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.iv_join_in).getVisibility());
    }

    @Test
    public void todaysTopicForAGradeIsDownloadedAsAPdf() throws Exception {
        CYDKMainActivity main = participant();
        main.findViewById(R.id.iv_cydk_topic).performClick();
        CYDKTopicActivity topic = await(CYDKTopicActivity.class);
        RecyclerView primary = topic.findViewById(R.id.rcy_xiaoxue);
        // Six grade rows are expected in this list; row 2 is the grade whose name starts the file
        // name below.
        assertTrue(AppRun.waitFor(() -> primary.getChildCount() == 6));
        primary.getChildAt(2).findViewById(R.id.item_cydk_select_todo).performClick();
        ListView files = topic.findViewById(R.id.lv_topic);
        assertTrue(AppRun.waitFor(() -> files.getAdapter() != null && files.getCount() == 1));
        // BASIC_ISO_DATE gives yyyyMMdd in the default zone, which localHour set, so the name is
        // grade, title, today's date and .pdf.
        String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        String name = "三年级成语打卡题目" + day + ".pdf";
        assertEquals(name, ((TextView) files.getAdapter().getView(0, null, files).findViewById(R.id.iv_cydk_accessory)).getText());

        files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
        PDFViewActivity pdf = await(PDFViewActivity.class);
        assertEquals("打卡题目", ((TextView) pdf.findViewById(R.id.tv_pdf_title)).getText().toString());
        // The download goes to the app's folder under external storage, with the same name the
        // list showed.
        File file = new File(Environment.getExternalStorageDirectory(), "云学社/" + name);
        // pdfium has no native library here: the view reports its load error and the screen closes.
        assertTrue(AppRun.waitFor(pdf::isFinishing));
        // The downloaded bytes start with a PDF header even though the viewer itself failed.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-1.4"));
    }

    @Test
    public void outsideFifteenToTwentyTwoThereIsNoTopicAndNoCheckIn() {
        CYDKMainActivity main = participant();
        // The clock moves to 10:00, outside the window, after participant() opened the main screen
        // at 18:00.
        localHour(10);
        // Draining the queue leaves it empty, so the peek below sees only what the next tap
        // starts.
        while (shadowOf(run.app).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        main.findViewById(R.id.iv_cydk_my_clock_in).performClick();
        AppRun.settle();
        assertNotNull(dialog(main, BadTimeToMyClockInFragment.class));
        // The dialog shown instead of the check-in screen means no activity is started.
        assertEquals(null, shadowOf(run.app).peekNextStartedActivity());

        main.findViewById(R.id.iv_cydk_topic).performClick();
        CYDKTopicActivity topic = await(CYDKTopicActivity.class);
        RecyclerView primary = topic.findViewById(R.id.rcy_xiaoxue);
        assertTrue(AppRun.waitFor(() -> primary.getChildCount() == 6));
        // Picking a grade outside the window gives a toast and leaves the topic list with no
        // adapter.
        primary.getChildAt(0).findViewById(R.id.item_cydk_select_todo).performClick();
        assertTrue(AppRun.waitFor(() -> "请在15:00-22:00之间完成打卡~~".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, ((ListView) topic.findViewById(R.id.lv_topic)).getAdapter());
    }

    @Test
    public void todaysCheckInWithAddressGradeAndPhotoShowsInTheFeed() throws Exception {
        CYDKMainActivity main = participant();
        // The device finds itself in Shanghai; the reverse geocoder is the stand-in's (see geocoderAtStandIn).
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        main.findViewById(R.id.iv_cydk_my_clock_in).performClick();
        CYDKMyClockInActivity clockIn = await(CYDKMyClockInActivity.class);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setAccuracy(20);
        // Setting the current wall time and elapsed time makes the fix fresh, so it is not dropped
        // as stale.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(here);
        TextView address = clockIn.findViewById(R.id.tv_clock_in_address);
        assertTrue(AppRun.waitFor(() -> address.getText().length() > 0));
        // The address text comes from the reverse geocoder, whose requests go through the proxy
        // selector to the test server.
        assertEquals("上海市上海市黄浦区", address.getText().toString());

        clockIn.findViewById(R.id.rl_clock_in_grade).performClick();
        CYDKClockInSelectGroupActivity grades = await(CYDKClockInSelectGroupActivity.class);
        // Kept for receiveResult below, since await() overwrote started with the grade screen's
        // intent.
        Intent asked = started;
        ListView list = grades.findViewById(R.id.list_view_cydk_groups);
        // Twelve grade rows; row 2 shows 三年级, and the server stores it as grade "13" (see the
        // asserts on the saved answer).
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getCount() == 12));
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertTrue(grades.isFinishing());
        // Robolectric does not deliver activity results by itself, so the grade screen's result
        // code and data are passed back by hand.
        shadowOf(clockIn).receiveResult(asked, shadowOf(grades).getResultCode(), shadowOf(grades).getResultIntent());
        assertEquals("三年级", ((TextView) clockIn.findViewById(R.id.tv_cydk_grade_more)).getText().toString());

        clockIn.findViewById(R.id.rl_clock_in_image).performClick();
        AppRun.settle();
        dialog(clockIn, CYDKSelectDialogFragment.class).getView().findViewById(R.id.tv_tuku).performClick();
        AppRun.settle();
        // Choosing the gallery option starts a pick-for-result, whose intent is reused to return
        // the photo.
        Intent pick = shadowOf(clockIn).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(Environment.getExternalStorageDirectory(), "IMG_20260101_160000.jpg");
        // A real 320×240 JPEG is written so the app can decode the picked file.
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "jpg", photo);
        shadowOf(clockIn).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The add-image row is hidden once a photo is attached.
        assertTrue(AppRun.waitFor(() -> clockIn.findViewById(R.id.rl_clock_in_image).getVisibility() == View.GONE));

        ((TextView) clockIn.findViewById(R.id.edt_content)).setText("胸有成竹：做事之前心里已有全盘打算。");
        clockIn.findViewById(R.id.tv_cydk_join_in_submit).performClick();
        assertTrue(AppRun.waitFor(() -> dialog(clockIn, MyClockInSuccessFragment.class) != null));
        View success = dialog(clockIn, MyClockInSuccessFragment.class).getView();
        // A first check-in counts one day and awards 5 gold; account().gold equal to 5 holds only
        // if the account started with none.
        assertEquals("您已累计打卡1天", ((TextView) success.findViewById(R.id.tv_cydk_success_daycount)).getText().toString());
        assertEquals("获得云学豆5个", ((TextView) success.findViewById(R.id.tv_cydk_success_goldcount)).getText().toString());
        assertEquals(5, account().gold);
        success.findViewById(R.id.tv_cydk_success_sure).performClick();
        AppRun.settle();
        assertTrue(clockIn.isFinishing());
        // The new check-in is expected at index 0 of the server's answer list.
        CydkRoutes.Answer mine = cydk().answers().get(0);
        assertEquals(account().id, mine.accountId);
        assertEquals("13", mine.grade);
        assertEquals("上海市上海市黄浦区", mine.address);
        assertEquals("jpg", mine.fileType);

        // The feed lists it first.
        main.findViewById(R.id.iv_cydk_join_in).performClick();
        CYDKJoinInActivity feed = await(CYDKJoinInActivity.class);
        RecyclerView rows = feed.findViewById(R.id.swipe_target);
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() > 0));
        assertEquals("胸有成竹：做事之前心里已有全盘打算。",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_cydk_contents)).getText().toString());
        assertEquals("已打卡", ((TextView) feed.findViewById(R.id.tv_is_clock_in)).getText().toString());

        // Only one's own check-in can be shared; WeChat isn't on this device, and the app says so.
        row(rows, 0).findViewById(R.id.iv_cydk_share).performClick();
        AppRun.settle();
        // The share dialog is a child fragment of the page shown in fl_content, not of the
        // activity's own manager, and is taken as its first child.
        Fragment page = feed.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        DialogFragment share = (DialogFragment) page.getChildFragmentManager().getFragments().get(0);
        share.getView().findViewById(R.id.tv_weixin).performClick();
        AppRun.settle();
        // No share target is installed, so sharing ends in a toast whose text starts with the
        // failure message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        // Row 1 is another user's check-in, so its share button is hidden.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.iv_cydk_share).getVisibility());
    }

    @Test
    public void thePreviewTappedBeforeAnyAttachmentOpensNothing() {
        CYDKMainActivity main = participant();
        main.findViewById(R.id.iv_cydk_my_clock_in).performClick();
        CYDKMyClockInActivity clockIn = await(CYDKMyClockInActivity.class);
        while (shadowOf(run.app).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        // Tapping the preview with nothing attached starts no screen and leaves the check-in
        // screen open.
        clockIn.findViewById(R.id.iv_clock_in).performClick();
        AppRun.settle();
        assertEquals(null, shadowOf(run.app).peekNextStartedActivity());
        assertTrue(!clockIn.isFinishing());
    }

    @Test
    public void aGradeCheckedInTodayCannotBePickedAgain() {
        participant();
        // The check-in is stored on the server for grade "13", the grade picked below, with a
        // three-byte payload.
        cydk().checkIn(account(), "13", "上海市上海市黄浦区", "守株待兔：不劳而获是靠不住的。", new byte[]{1, 2, 3}, "jpg",
                LocalDateTime.now());
        CYDKClockInSelectGroupActivity grades = run.open(new Intent(run.app, CYDKClockInSelectGroupActivity.class));
        ListView list = grades.findViewById(R.id.list_view_cydk_groups);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getCount() == 12));
        // Row 2 maps to the grade already checked in today, so the pick is refused with a toast
        // and the screen stays.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertEquals("您已打卡该年级，请选择其他年级~~~", ShadowToast.getTextOfLatestToast());
        assertTrue(!grades.isFinishing());
    }

    @Test
    public void browseOthersCheckInsByGradeAndDateLikeCommentAndOpenTheirMedia() {
        CYDKMainActivity main = participant();
        main.findViewById(R.id.iv_cydk_join_in).performClick();
        CYDKJoinInActivity feed = await(CYDKJoinInActivity.class);
        RecyclerView rows = feed.findViewById(R.id.swipe_target);
        // Six check-ins are seeded on the server.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 6));
        // Newest first: today's recording by 周子航, then 林小雨's photo; yesterday's video by 陈思远.
        // The player downloads the recording, then reads its length (95 s here).
        String saved = new File(Environment.getExternalStorageDirectory(), "云学社/null").getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved), new ShadowMediaPlayer.MediaInfo(95_000, 0));
        row(rows, 0).findViewById(R.id.iv_cydk_pic_bg).performClick();
        CYDKListenerActivity listener = await(CYDKListenerActivity.class);
        assertEquals(cydk().answers().get(0).file, listener.getIntent().getStringExtra("file"));
        TextView length = listener.findViewById(R.id.tv_time);
        assertTrue(AppRun.waitFor(() -> "00:00/01:35".equals(length.getText().toString())));
        // Row 2 holds a video, so tapping its media opens the video screen with that answer's
        // file.
        row(rows, 2).findViewById(R.id.iv_cydk_pic_bg).performClick();
        CYDKVideoActivity video = await(CYDKVideoActivity.class);
        assertEquals(cydk().answers().get(2).file, video.getIntent().getStringExtra("mVideo"));

        // Grade 三年级: 林小雨's three.
        feed.findViewById(R.id.rel_head).performClick();
        AppRun.settle();
        PopupWindow popup = shadowOf(run.app).getLatestPopupWindow();
        RecyclerView grades = popup.getContentView().findViewById(R.id.recycle_view);
        assertTrue(AppRun.waitFor(() -> grades.getChildCount() > 3));
        grades.getChildAt(3).findViewById(R.id.item_cydk_select_todo).performClick();
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 3));
        assertEquals("三年级", ((TextView) feed.findViewById(R.id.tv_cydk_join_in_title)).getText().toString());

        // Today, picked on the calendar: the one of today.
        CalendarView calendar = feed.findViewById(R.id.calendar_view);
        // Child 2 of the calendar's first child is taken as the row holding today.
        View week = ((ViewGroup) calendar.getChildAt(0)).getChildAt(2);
        // DAY_OF_WEEK minus 1 maps Sunday to column 0 and Saturday to column 6; e.g. Wednesday is
        // 4, giving column 3.
        int column = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1;
        // The tap lands in the middle of that column: left + width×(column+0.5)/7, so column 3 is
        // at 3.5/7 of the width.
        tapAt(calendar, week.getLeft() + week.getWidth() * (column + 0.5f) / 7, week.getTop() + week.getHeight() / 2f);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        // The label reads 未打卡 because the current user has no check-in in this grade and day.
        assertEquals("未打卡", ((TextView) feed.findViewById(R.id.tv_is_clock_in)).getText().toString());
        CydkRoutes.Answer hers = cydk().answers().get(1);
        assertEquals(hers.text, ((TextView) row(rows, 0).findViewById(R.id.tv_cydk_contents)).getText().toString());

        row(rows, 0).findViewById(R.id.iv_cydk_goods).performClick();
        // The server records the like first; then the row's liker names update, with the current
        // user appended last.
        assertTrue(AppRun.waitFor(() -> hers.likers().contains("小成")));
        assertTrue(AppRun.waitFor(() -> ((TextView) row(rows, 0).findViewById(R.id.tv_cydk_goods)).getText().toString().equals("周子航、陈思远、小成")));

        row(rows, 0).findViewById(R.id.iv_cydk_comments).performClick();
        AppRun.pass(Duration.ofMillis(300)); // the dialog opens the keyboard; the user starts typing
        Fragment list = feed.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        DialogFragment comment = (DialogFragment) list.getChildFragmentManager().getFragments().get(0);
        ((TextView) comment.getView().findViewById(R.id.commit_dialog_et)).setText("写得真好，我也学到了");
        comment.getView().findViewById(R.id.commit_dialog_send).performClick();
        // The seeded check-in had one comment, so the new one makes two, with the current user as
        // its author.
        assertTrue(AppRun.waitFor(() -> hers.comments.size() == 2));
        assertEquals("小成", hers.comments.get(1).userName);

        row(rows, 0).findViewById(R.id.iv_cydk_pic_bg).performClick();
        Activity photo = await(PhotoActivity.class);
        // The photo screen gets a list holding only this check-in's file.
        assertEquals(Collections.singletonList(hers.file), photo.getIntent().getSerializableExtra("pic"));

        // Its page lists the comments, the new one too.
        row(rows, 0).findViewById(R.id.rl_list_item_cydk_join_in).performClick();
        CYDKJoinInDetailActivity detail = await(CYDKJoinInDetailActivity.class);
        assertEquals(hers.text, ((TextView) detail.findViewById(R.id.tv_cydk_contents)).getText().toString());
        // The detail page hides the like button, while its comment list shows both comments.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_cydk_goods).getVisibility());
        RecyclerView comments = detail.findViewById(R.id.swipe_target);
        assertTrue(AppRun.waitFor(() -> comments.getAdapter().getItemCount() == 2));
    }

    @Test
    public void theRankingTodayAndAllTime() {
        CYDKMainActivity main = participant();
        main.findViewById(R.id.iv_cydk_rank).performClick();
        CYDKRankActivity before = await(CYDKRankActivity.class);
        TextView today = before.findViewById(R.id.tv_cydk_rank_today);
        assertTrue(AppRun.waitFor(() -> today.getText().toString().startsWith("今日排名")));
        // Before checking in, both ranking texts report no check-in.
        assertEquals("今日排名：今日未打过卡", today.getText().toString());
        assertEquals("总排行榜：未打过卡", ((TextView) before.findViewById(R.id.tv_cydk_rank_all)).getText().toString());

        // After today's check-in (the third today; one check-in in all, as 陈思远 who had his yesterday).
        cydk().checkIn(account(), "13", "上海市上海市黄浦区", "守株待兔：不劳而获是靠不住的。", new byte[]{1, 2, 3}, "jpg",
                LocalDateTime.now());
        main.findViewById(R.id.iv_cydk_rank).performClick();
        CYDKRankActivity rank = await(CYDKRankActivity.class);
        TextView place = rank.findViewById(R.id.tv_cydk_rank_today);
        assertTrue(AppRun.waitFor(() -> place.getText().toString().startsWith("今日排名")));
        assertEquals("今日排名：第3名", place.getText().toString());
        assertEquals("总排行榜：第4名", ((TextView) rank.findViewById(R.id.tv_cydk_rank_all)).getText().toString());
        RecyclerView todays = list(rank, TodayRankFragment.class);
        assertTrue(AppRun.waitFor(() -> todays.getAdapter().getItemCount() == 3));
        assertEquals("林小雨", ((TextView) row(todays, 0).findViewById(R.id.tv_rank_name)).getText().toString());
        // The top row of today's ranking shows its check-in time.
        assertEquals("15:02:11", ((TextView) row(todays, 0).findViewById(R.id.tv_rank_time)).getText().toString());
        assertEquals("小成", ((TextView) row(todays, 2).findViewById(R.id.tv_rank_name)).getText().toString());

        rank.findViewById(R.id.radiobtn_all_rank).performClick();
        AppRun.settle();
        // Choosing the all-time radio button moves the pager to page 1.
        assertEquals(1, ((ViewPager) rank.findViewById(R.id.rank_ViewPager)).getCurrentItem());
        RecyclerView all = list(rank, AllRankFragment.class);
        assertTrue(AppRun.waitFor(() -> all.getAdapter().getItemCount() == 4));
        assertEquals("累计3次", ((TextView) row(all, 0).findViewById(R.id.tv_rank_time)).getText().toString());
        assertEquals("陈思远", ((TextView) row(all, 2).findViewById(R.id.tv_rank_name)).getText().toString());
        assertEquals("小成", ((TextView) row(all, 3).findViewById(R.id.tv_rank_name)).getText().toString());
    }

    /**
     * Finds the swipe_target recycler in the first fragment of the given type; failing with an
     * AssertionError gives a clearer message than a null.
     */
    private static RecyclerView list(FragmentActivity a, Class<? extends Fragment> page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.swipe_target);
            }
        }
        throw new AssertionError(page + " not shown");
    }

    /** The row view at the position, scrolled into view. */
    private static View row(RecyclerView rows, int position) {
        // Scrolling and settling make sure the holder is laid out and bound;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        rows.scrollToPosition(position);
        AppRun.settle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Like tap(), but at given coordinates inside the view, for widgets that act on where the
     * touch lands.
     */
    private static void tapAt(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle();
    }

    /** Sends the requests for Baidu's reverse geocoder to the stand-in (as a proxy), the others straight. */
    private ProxySelector geocoderAtStandIn() {
        // Taken while start() runs, before setDefault, so it is the previous selector and the new
        // one never calls itself.
        ProxySelector direct = ProxySelector.getDefault();
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Requests to the geocoder host go through an HTTP proxy at the test server's host
                // and port, so the server answers them; all other URIs use the previous selector.
                if ("api.map.baidu.com".equals(uri.getHost())) {
                    URI base = URI.create(run.server.baseUrl());
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(base.getHost(), base.getPort())));
                }
                return direct.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        };
    }
}

/*
 * Drives the home screen end to end under Robolectric, comparing what the screen shows with the
 * records held by the test server (run.server). Each test gets a fresh AppRun from start, which
 * also clears Constant.USER_ADDRESS, and stop shuts it down afterwards. The tests open
 * NewMainActivity and act through its views. After each action they call AppRun.settle to let
 * queued work run, or poll with AppRun.waitFor until asynchronously loaded adapters appear. The
 * update test plays the system downloader's part itself: it fetches the APK from the requested
 * URL, marks the request done and broadcasts completion. Private helpers find fragments in an
 * activity or a parent fragment, search a view tree depth-first, and send a synthetic tap.
 */
package com.sylelin.cloudlearn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.cydk.CYDKMainActivity;
import com.sylelin.cloudlearn.activity.select_lesson.TongBuJiaoCaiDataActivity;
import com.sylelin.cloudlearn.beans.HotLearnPlantBean;
import com.sylelin.cloudlearn.fragment.MyFragment;
import com.sylelin.cloudlearn.fragment.VersionNewDialogFragment;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyDetailShareDialogFragment;
import com.sylelin.cloudlearn.fragment.self.SelfDeleteDataManagerFragment;
import com.zaaach.citypicker.CityPickerDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Jobs 8-10 and 71: the update check and download, the home feed and city, search, cache and share. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        // Constant.USER_ADDRESS is static, so it is reset before each test; the city test's final
        // check can then only see a value set during that test.
        Constant.USER_ADDRESS = null;
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void aNewerVersionIsOfferedAndItsApkDownloadedAndInstalled() throws Exception {
        // The store advertises this version and note, so the main screen's update check offers it
        // and the dialog shows the note text.
        run.server.store.appVersion = "1.1.0";
        run.server.store.appNote = "新增成语打卡";
        FragmentActivity main = run.open(new Intent(run.app, NewMainActivity.class));
        VersionNewDialogFragment offer = find(main, VersionNewDialogFragment.class);
        assertNotNull(offer);
        assertEquals("新增成语打卡", ((TextView) offer.getView().findViewById(R.id.context)).getText().toString());
        // The offer must show its close control (rl_version_delete), not just the confirm button.
        assertEquals(View.VISIBLE, offer.getView().findViewById(R.id.rl_version_delete).getVisibility());
        offer.getView().findViewById(R.id.btn_true).performClick();

        // The app keeps the id DownloadManager gave it under downloadId in the app_inner_download
        // preferences; the -1 default means no stored id finds no request, so the assertNotNull
        // below fails.
        long id = run.app.getSharedPreferences("app_inner_download", Context.MODE_PRIVATE).getLong("downloadId", -1);
        DownloadManager downloads = (DownloadManager) run.app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertNotNull(request);
        // The request must fetch Constant.DOWN_LOAD_PATH and save to a file named after the
        // offered version, for example a path ending in 1.1.0.apk when appVersion is 1.1.0.
        assertEquals(Constant.DOWN_LOAD_PATH, shadowOf(request).getUri().toString());
        Uri destination = shadowOf(request).getDestination();
        assertTrue(destination.getPath().endsWith("1.1.0.apk"));

        // The system's download: fetch the file into place, mark it done and tell the app.
        File apk = new File(destination.getPath());
        // The destination folder may not exist yet, and Files.newOutputStream would throw without
        // it.
        apk.getParentFile().mkdirs();
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream();
             OutputStream out = Files.newOutputStream(apk.toPath())) {
            in.transferTo(out);
        }
        // The status is set before the broadcast so the download already reads as successful when
        // the app handles the completion for this id.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        run.app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppRun.settle();

        // getNextStartedActivity pops the next recorded start; completion must have started an
        // ACTION_VIEW with the package-archive MIME type.
        Intent install = shadowOf(run.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file is read as a zip, since an APK is one; its first entry must be
        // META-INF/version.txt naming 1.1.0, proving the bytes came from the server for this
        // version.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(apk.toPath()))) {
            ZipEntry entry = zip.getNextEntry();
            assertEquals("META-INF/version.txt", entry.getName());
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("versionName=1.1.0"));
        }
    }

    @Test
    public void theHomeFeedShowsTheServersListsAndTheCityIsPicked() {
        FragmentActivity main = run.open(new Intent(run.app, NewMainActivity.class));
        // The three home lists load asynchronously, so the test polls until each has an adapter
        // before counting anything.
        assertTrue(AppRun.waitFor(() -> ((GridView) main.findViewById(R.id.gv_hot_learn_plan)).getAdapter() != null
                && ((ListView) main.findViewById(R.id.lv_hot_class)).getAdapter() != null
                && ((RecyclerView) main.findViewById(R.id.rcl_hot_course)).getAdapter() != null));

        RollPagerView banner = main.findViewById(R.id.rollviewpager_course);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // getRealCount gives the number of banner pages behind the looping adapter, which must
        // equal the server's banner count.
        assertEquals(run.server.data("banners").size(), ((LoopPagerAdapter) pager(banner).getAdapter()).getRealCount());
        // The course grid always has 8 entries, whatever the server holds.
        assertEquals(8, ((GridView) main.findViewById(R.id.gv_course)).getAdapter().getCount());
        // The home shows up to 5 hot plans (4 picked at random when there are more), up to 4 hot
        // classes (else 3 at random) and the 3 hot public lessons it asks for.
        int micro = count("courses", "kind", "micro");
        // Expected plan count from the number of micro courses: 7 micro courses gives 4 shown,
        // while 5 gives 5 and 3 gives 3.
        ListAdapter plans = ((GridView) main.findViewById(R.id.gv_hot_learn_plan)).getAdapter();
        assertEquals(micro > 5 ? 4 : micro, plans.getCount());
        // The first plan's id, looked up on the server, must be a micro course, so the random pick
        // draws only from that kind.
        HotLearnPlantBean plan = (HotLearnPlantBean) plans.getItem(0);
        assertEquals("micro", run.server.find("courses", plan.getId()).getString("kind"));
        int classes = run.server.data("classes").size();
        // With 6 classes on the server 3 are shown; with 4, all 4.
        assertEquals(classes > 4 ? 3 : classes, ((ListView) main.findViewById(R.id.lv_hot_class)).getAdapter().getCount());
        int lives = ((RecyclerView) main.findViewById(R.id.rcl_hot_course)).getAdapter().getItemCount();
        assertTrue(lives > 0 && lives <= 3);
        assertTrue(((TextView) main.findViewById(R.id.scl_text_message)).getText().length() > 0);

        // A tap on the first banner (the check-in activity) opens it.
        tap(banner);
        // The first banner is the one under the tap, and it must start CYDKMainActivity.
        Intent opened = shadowOf(run.app).getNextStartedActivity();
        assertEquals(CYDKMainActivity.class.getName(), opened.getComponent().getClassName());

        // The city: without the location permission the home shows 北京; the list picks another.
        TextView city = main.findViewById(R.id.tv_title_left_text);
        assertEquals("北京", city.getText().toString());
        city.performClick();
        // settle lets the picker dialog attach before the fragment lookup.
        AppRun.settle();
        CityPickerDialogFragment picker = find(main, CityPickerDialogFragment.class);
        assertNotNull(picker);
        // The picker's views are found by type, depth-first, because no ids of its layout are used
        // here.
        EditText search = first(picker.getView(), EditText.class);
        search.setText("杭州");
        ListView cities = first(picker.getView(), ListView.class);
        // The loop has no break, so row ends at the last matching index; -1 means no match.
        int row = -1;
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if (String.valueOf(cities.getAdapter().getItem(i)).contains("杭州")) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        // The click passes a null view, with the matching index as both position and id.
        cities.performItemClick(null, row, row);
        AppRun.settle();
        // Picking a city must update both the title text and the static Constant.USER_ADDRESS.
        assertEquals("杭州", city.getText().toString());
        assertEquals("杭州", Constant.USER_ADDRESS);
    }

    @Test
    public void searchFindsTheCoursesAndOpensTheCoursePage() {
        FragmentActivity main = run.open(new Intent(run.app, NewMainActivity.class));
        // The search bar opens MySearchMainActivity, which run.next returns.
        main.findViewById(R.id.rl_main_search).performClick();
        Activity searchScreen = run.next();
        assertTrue(searchScreen instanceof MySearchMainActivity);
        EditText words = searchScreen.findViewById(R.id.edt_search);
        words.setText("数学");
        // The editor's done action submits the search.
        words.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RecyclerView results = searchScreen.findViewById(R.id.swipe_target);
        // Expected hits are the server's courses of kind sync whose name contains the search word;
        // there must be at least one.
        int expected = 0;
        for (Object c : run.server.data("courses")) {
            JSONObject course = (JSONObject) c;
            if ("sync".equals(course.getString("kind")) && course.getString("name").contains("数学")) {
                expected++;
            }
        }
        assertTrue(expected > 0);
        // expected changes inside the loop, so its value is copied into an effectively final local
        // for the lambda.
        int found = expected;
        // The wait covers both the result count and at least one laid-out row, since child 0 is
        // read next.
        assertTrue(AppRun.waitFor(() -> results.getAdapter().getItemCount() == found && results.getChildCount() > 0));
        TextView name = results.getChildAt(0).findViewById(R.id.tv_weiketang_name);
        assertTrue(name.getText().toString().contains("数学"));

        // A row's list_item click opens TongBuJiaoCaiDataActivity, and its id extra must name a
        // matching course.
        results.getChildAt(0).findViewById(R.id.list_item).performClick();
        Activity course = run.next();
        assertTrue(course instanceof TongBuJiaoCaiDataActivity);
        String id = course.getIntent().getStringExtra("id");
        assertTrue(run.server.find("courses", id).getString("name").contains("数学"));
    }

    @Test
    public void theMeTabClearsTheCacheAndSharingIsNotAvailable() throws Exception {
        // 2048 zero bytes under the cache directory make the total non-zero and large enough to
        // show in KB.
        File cached = new File(run.app.getCacheDir(), "pictures/a.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        FragmentActivity main = run.open(new Intent(run.app, NewMainActivity.class));
        main.findViewById(R.id.rb_MenuMy).performClick();
        AppRun.settle();
        TextView size = main.findViewById(R.id.tv_cache);
        // The screen must show exactly the text that DataCleanManagerUtils.getTotalCacheSize
        // formats.
        assertEquals(com.sylelin.cloudlearn.utils.DataCleanManagerUtils.getTotalCacheSize(run.app), size.getText().toString());
        assertTrue(size.getText().toString().endsWith("KB"));

        main.findViewById(R.id.rl_qingchuhuancun).performClick();
        AppRun.settle();
        MyFragment me = find(main, MyFragment.class);
        // The confirm dialog is a child of MyFragment, so it is looked up in that fragment's child
        // manager.
        SelfDeleteDataManagerFragment confirm = find(me, SelfDeleteDataManagerFragment.class);
        confirm.getView().findViewById(R.id.tvSure).performClick();
        AppRun.settle();
        assertFalse(cached.exists());
        assertEquals("清除成功！", ShadowToast.getTextOfLatestToast());
        // After clearing, the size label must read 0.0Byte and the cached file must be gone.
        assertEquals("0.0Byte", size.getText().toString());

        main.findViewById(R.id.rl_share_app).performClick();
        AppRun.settle();
        StudyDetailShareDialogFragment share = find(me, StudyDetailShareDialogFragment.class);
        // The share target is not available under the test runtime, so the toast must start with
        // the failure text and carry the not-available reason.
        share.getView().findViewById(R.id.tv_weixin).performClick();
        AppRun.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not available"));
    }

    /**
     * Counts server records whose field equals value; calling equals on value means a record with
     * a null field never matches.
     */
    private int count(String data, String field, String value) {
        int n = 0;
        for (Object o : run.server.data(data)) {
            if (value.equals(((JSONObject) o).getString(field))) {
                n++;
            }
        }
        return n;
    }

    /**
     * Returns the first fragment of the type among the activity's top-level support fragments, or
     * null when none matches; nested fragments are not searched.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Same search as the activity version, but among the parent's child fragments.
     */
    private static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Depth-first, pre-order search that returns root itself when it matches, otherwise the first
     * match among its descendants, or null.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The ViewPager inside the banner, taken as the first one in its view tree.
     */
    private static ViewPager pager(RollPagerView banner) {
        return first(banner, ViewPager.class);
    }

    /**
     * Sends a DOWN and then an UP at the view's centre, 50 ms apart and sharing one down time, so
     * the pair reads as a click; it then settles so the click's effects run. A view with zero size
     * is touched at (0,0).
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle();
    }
}

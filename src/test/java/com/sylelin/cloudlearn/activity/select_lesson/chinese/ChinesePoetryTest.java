/*
 * Robolectric tests of the poetry modules. A list screen opens a poem screen whose six-page pager
 * holds tabs such as the text, notes and extensions. Further screens cover recording a recitation
 * and reading an extension. Server routes are replaced per test to delay answers: one test makes
 * the notes arrive after the poem, another keeps the audio download running while the poem screen
 * is destroyed. The static page and web helpers read a pager's fragment and a WebView's last
 * loaded HTML, and ChineseCultureTest uses them too.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.manager.DownLoadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** Job 20: poems — essential and extended, ancient and modern; text, notes, extension; recite and record. */
@RunWith(RobolectricTestRunner.class)
public class ChinesePoetryTest {
    /**
     * Session for one test: built in start and ended in stop.
     */
    private ChineseRun c;

    @Before
    public void start() throws Exception {
        c = ChineseRun.start();
    }

    @After
    public void stop() {
        c.stop();
    }

    @Test
    public void poemTextReadingRecordingAndExtension() throws Exception {
        ChinesePoetryBasicsListActivity list = c.module("PSCH_POETRY_ESSENTIAL", "3011");
        ListView poems = ChineseRun.rows(list.findViewById(R.id.lv_chinese_poetry), 3);
        assertTrue(ChineseRun.texts(poems).contains("春晓"));
        ChineseRun.tapItem(poems, 0);
        ChinesePoetryBasicsMainActivity poem = c.run.next();
        ViewPager pages = poem.findViewById(R.id.chinese_poetry_viewpage);
        // The poem is ready once all six tab pages are in the adapter.
        assertTrue(AppRun.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 6));
        AppRun.settle();
        // Page 0 is the text tab. Its title is 静夜思 even though the row tapped was listed as 春晓, so
        // the poem shown comes from the server's answer for that row.
        Fragment text = page(pages, 0);
        assertEquals("静夜思", ((TextView) text.getView().findViewById(R.id.tv_chinese_poetry_timu)).getText().toString());
        assertTrue(web(text.getView().findViewById(R.id.web_chinese_poetry_zhengweng)).contains("床前明月光"));
        // the reading is fetched from the server and played
        ChineseRun.tap(text.getView().findViewById(R.id.iv_chinese_poetry_play));
        // The reading's URL carries the poem id 601. It counts as fetched once DownLoadManager
        // caches it.
        String voice = c.run.server.url("static/chinese/audio/poem_601.mp3");
        assertTrue(AppRun.waitFor(() -> DownLoadManager.isHasLocalCache(voice)));

        // recite: record, finish, play back
        shadowOf(c.run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // RECORD_AUDIO is granted first, so the record screen can start recording without a
        // permission prompt.
        ChineseRun.tap(text.getView().findViewById(R.id.rl_record));
        ChinesePoetryRecordActivity record = c.run.next();
        assertTrue(web(record.findViewById(R.id.web_chinese_poetry_record)).contains("低头思故乡"));
        TextView button = record.findViewById(R.id.tv_chinese_poetry_play);
        // The same button cycles through labels. Recording shows 完成 (finish), then 播放 (play), then
        // 停止 (stop) while playing.
        ChineseRun.tap(record.findViewById(R.id.rl_btns));
        assertEquals("完成", button.getText().toString());
        // This waits in real time, not app time: 2.1 seconds pass between starting and finishing
        // the recording.
        Thread.sleep(2100);
        ChineseRun.tap(record.findViewById(R.id.rl_btns));
        assertEquals("播放", button.getText().toString());
        // Playback uses the MediaPlayer shadow that ChineseRun.start sets up, where every source
        // lasts three seconds, so it is still playing when checked.
        ChineseRun.tap(record.findViewById(R.id.rl_btns));
        assertEquals("停止", button.getText().toString());

        // the extension tab lists the poem's extensions; one opens with its text
        pages.setCurrentItem(5);
        AppRun.settle();
        // Page 5 is the extension tab. Its list reuses the notes list id lv_chinese_poetry_zhushi.
        ListView extensions = ChineseRun.rows(page(pages, 5).getView().findViewById(R.id.lv_chinese_poetry_zhushi), 2);
        ChineseRun.tapItem(extensions, 0);
        ChinesePoetryTuoZhanActivity extension = c.run.next();
        WebView extensionText = extension.findViewById(R.id.web_chinese_poetry_tuozhan);
        assertTrue(AppRun.waitFor(() -> web(extensionText).contains("渡荆门送别")));

        // extended ancient poems, and modern poems
        ChinesePoetryReadingListActivity reading = c.module("HSCH_POETRY_READING", "5004");
        // Extended ancient poems reuse the list id lv_chinese_poetry. Their poem screen shows 山居秋暝
        // on page 0.
        ChineseRun.tapItem(ChineseRun.rows(reading.findViewById(R.id.lv_chinese_poetry), 2), 0);
        ChinesePoetryReadingMainActivity readingPoem = c.run.next();
        ViewPager readingPages = readingPoem.findViewById(R.id.chinese_poetry_viewpage);
        assertTrue(AppRun.waitFor(() -> readingPages.getAdapter() != null));
        AppRun.settle();
        assertTrue(ChineseRun.texts(page(readingPages, 0).getView()).contains("山居秋暝"));

        ChinesePoetryBasicMpListActivity modern = c.module("MSCH_POETRY_BASICS_MP", "4005");
        // For modern poems, row 1 is tapped, and 乡愁 is expected on page 0.
        ChineseRun.tapItem(ChineseRun.rows(modern.findViewById(R.id.lv_chinese_poetry), 2), 1);
        ChinesePoetryBasicMpMainActivity modernPoem = c.run.next();
        ViewPager modernPages = modernPoem.findViewById(R.id.chinese_poetry_viewpage);
        assertTrue(AppRun.waitFor(() -> modernPages.getAdapter() != null));
        AppRun.settle();
        assertTrue(ChineseRun.texts(page(modernPages, 0).getView()).contains("乡愁"));
    }

    @Test
    public void notesArrivingAfterThePoemStillFillTheNotesTab() {
        // the notes answer comes a moment after the poem's, as two parallel requests may
        String path = "pc/resource/shici/bibei/zhushi";
        // The original handler is kept before the route is replaced, so the delayed route can
        // still give the real notes answer.
        StandInServer.Handler notes = c.run.server.handler(path);
        c.run.server.route(path, call -> {
            // The server thread sleeps one second, so the poem's answer comes back before the
            // notes.
            Thread.sleep(1000);
            return notes.handle(call);
        });
        ChinesePoetryBasicsListActivity list = c.module("PSCH_POETRY_ESSENTIAL", "3011");
        ChineseRun.tapItem(ChineseRun.rows(list.findViewById(R.id.lv_chinese_poetry), 3), 0);
        ChinesePoetryBasicsMainActivity poem = c.run.next();
        ViewPager pages = poem.findViewById(R.id.chinese_poetry_viewpage);
        assertTrue(AppRun.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 6));
        // Jumps straight to page 2, the notes tab, without animation.
        pages.setCurrentItem(2, false);
        AppRun.settle();
        ListView notesList = ChineseRun.rows(page(pages, 2).getView().findViewById(R.id.lv_chinese_poetry_zhushi), 2);
        // The notes still fill the list even though they arrived after the poem had loaded.
        assertTrue(ChineseRun.texts(notesList).contains("抬头"));
    }

    @Test
    public void aPoemClosedWhileItsReadingDownloadsTakesNoHarm() throws Exception {
        // the reading is slow to come; meanwhile the user closes the poem
        CountDownLatch slow = new CountDownLatch(1);
        String path = "static/chinese/audio/poem_601.mp3";
        // The audio route blocks until the latch is released or ten seconds pass. It then returns
        // 16 bytes, or null if it timed out.
        c.run.server.route(path, call -> slow.await(10, TimeUnit.SECONDS) ? new byte[16] : null);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The previous default handler is saved so it can be restored before the assertion.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions left uncaught on any thread are collected instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        ChinesePoetryBasicsListActivity list = c.module("PSCH_POETRY_ESSENTIAL", "3011");
        ChineseRun.tapItem(ChineseRun.rows(list.findViewById(R.id.lv_chinese_poetry), 3), 0);
        // The activity is built from the intent that was started, so the test can drive its
        // lifecycle through the controller.
        ActivityController<ChinesePoetryBasicsMainActivity> poem = Robolectric.buildActivity(
                ChinesePoetryBasicsMainActivity.class, shadowOf(c.run.app).getNextStartedActivity()).setup();
        ViewPager pages = poem.get().findViewById(R.id.chinese_poetry_viewpage);
        assertTrue(AppRun.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 6));
        AppRun.settle();
        ChineseRun.tap(page(pages, 0).getView().findViewById(R.id.iv_chinese_poetry_play));
        // The poem screen is fully destroyed while the download is still blocked.
        poem.pause().stop().destroy();
        slow.countDown();
        // The download still completes into the cache after the screen is gone.
        assertTrue(AppRun.waitFor(() -> DownLoadManager.isHasLocalCache(c.run.server.url(path))));
        // Real time for callbacks from the finished download to reach the destroyed screen before
        // the check.
        Thread.sleep(200);
        AppRun.settle();
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertEquals(Collections.emptyList(), crashes);
    }

    /**
     * Returns the fragment the adapter holds for index i. This is the fragment whose view the
     * tests read and tap.
     */
    static Fragment page(ViewPager pager, int i) {
        return (Fragment) pager.getAdapter().instantiateItem(pager, i);
    }

    static String web(WebView w) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL d = shadowOf(w).getLastLoadDataWithBaseURL();
        // Only content passed to loadDataWithBaseURL is recorded. Until such a load happens the
        // result is empty, so contains checks keep failing and waitFor keeps polling.
        return d == null ? "" : String.valueOf(d.data);
    }
}

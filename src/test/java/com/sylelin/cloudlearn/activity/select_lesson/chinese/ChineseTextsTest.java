/*
 * Checks the classical-text and writing modules. Each test opens a module by code and product id
 * through a fresh ChineseRun, taps a list row, and inspects the pager screen that follows. It
 * reuses ChinesePoetryTest's page and web helpers to reach a pager's fragment and the text of a
 * web view. Audio counts as played once DownLoadManager reports a local cache for the mp3 URL on
 * the test server. The prose check also detaches and reattaches a page fragment and expects its
 * text and play button to work again.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import static com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryTest.page;
import static com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.manager.DownLoadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 21 and 22: classical texts with notes and audio; writing skills, essays and elegant prose. */
@RunWith(RobolectricTestRunner.class)
public class ChineseTextsTest {
    /**
     * Created before and stopped after each test, so the two tests share no app state.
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
    public void classicalTextWithNotesAndAudio() {
        ChineseClassicalListActivity list = c.module("PSCH_READ_CLASSICALCH", "3031");
        ListView texts = ChineseRun.rows(list.findViewById(R.id.lv_chinese_writing_skill), 3);
        assertTrue(ChineseRun.texts(texts).contains("两小儿辩日"));
        ChineseRun.tapItem(texts, 0);
        ChineseClassicalMainActivity text = c.run.next();
        assertEquals("必备文言文阅读", ((TextView) text.findViewById(R.id.chinese_classical_title)).getText().toString());
        ViewPager pages = text.findViewById(R.id.chinese_classical_viewpage);
        // The adapter is set only once content has loaded, so the wait checks it is non-null and
        // holds five pages: the text on page 0 and the notes on page 3.
        assertTrue(AppRun.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 5));
        // settle is called after each pager change so the page fragments have views before getView
        // is read.
        AppRun.settle();
        assertTrue(web(page(pages, 0).getView().findViewById(R.id.web_chinese_poetry_zhengweng)).contains("专心致志"));
        ChineseRun.tap(page(pages, 0).getView().findViewById(R.id.iv_chinese_poetry_play));
        // The URL is built from the test server's base so it matches the key DownLoadManager
        // caches the downloaded file under.
        String voice = c.run.server.url("static/chinese/audio/classical_801.mp3");
        // Playing starts a download of the voice; the wait passes once that file is cached
        // locally.
        assertTrue(AppRun.waitFor(() -> DownLoadManager.isHasLocalCache(voice)));
        // Passing false skips the smooth scroll and jumps straight to page 3, the notes page,
        // whose list needs at least two rows.
        pages.setCurrentItem(3, false);
        AppRun.settle();
        ListView notes = ChineseRun.rows(page(pages, 3).getView().findViewById(R.id.lv_chinese_poetry_zhushi), 2);
        assertTrue(ChineseRun.texts(notes).contains("教导"));
        pages.setCurrentItem(0);
        AppRun.settle();
        // Going back to page 0 checks that the text is still shown after the pager moved away and
        // returned.
        assertTrue(web(page(pages, 0).getView().findViewById(R.id.web_chinese_poetry_zhengweng)).contains("专心致志"));
    }

    @Test
    public void writingSkillsEssaysAndProse() {
        ChineseWritingSkillsListActivity skills = c.module("PSCH_WRITING_SKILL", "3021");
        // Row 1 of the skill list is opened; its first page names a sample essay and its second
        // holds the skill explanation.
        ChineseRun.tapItem(ChineseRun.rows(skills.findViewById(R.id.lv_chinese_writing_skill), 3), 1);
        ChineseWritingSkillMainActivity skill = c.run.next();
        ViewPager skillPages = skill.findViewById(R.id.chinese_writing_viewpage);
        assertTrue(AppRun.waitFor(() -> skillPages.getAdapter() != null));
        AppRun.settle();
        assertTrue(ChineseRun.texts(page(skillPages, 0).getView()).contains("家乡的桥"));
        skillPages.setCurrentItem(1);
        AppRun.settle();
        assertTrue(ChineseRun.texts(page(skillPages, 1).getView()).contains("开头提出，结尾照应"));

        // A second module in the same run; the list layout reuses lv_chinese_writing_skill, and
        // row 1 opens an essay whose web content is polled.
        ChineseWritingGoodListActivity essays = c.module("HSCH_WRITING_CEETEST", "5091");
        ChineseRun.tapItem(ChineseRun.rows(essays.findViewById(R.id.lv_chinese_writing_skill), 3), 1);
        ChineseWritingGoodMainActivity essay = c.run.next();
        assertTrue(AppRun.waitFor(() -> web(essay.findViewById(R.id.web_content)).contains("成长是一杯茶")));

        ChineseWritingElegantproseListActivity prose = c.module("PSCH_WRITING_ELEGANTPROSE", "3022");
        ListView proseList = ChineseRun.rows(prose.findViewById(R.id.lv_chinese_writing_skill), 3);
        assertEquals("小学优美散文赏析", ((TextView) prose.findViewById(R.id.tv_chinese_writing_title)).getText().toString());
        ChineseRun.tapItem(proseList, 0);
        ChineseWritingElegantproseActivity piece = c.run.next();
        ViewPager prosePages = piece.findViewById(R.id.chinese_elegantprose_viewpage);
        // Two pages are expected, the first titled 好词; its web view and play button are used
        // below.
        assertTrue(AppRun.waitFor(() -> prosePages.getAdapter() != null && prosePages.getAdapter().getCount() == 2));
        AppRun.settle();
        assertEquals("好词", String.valueOf(prosePages.getAdapter().getPageTitle(0)));
        assertTrue(web(page(prosePages, 0).getView().findViewById(R.id.web_chinese_elegantprose_content)).contains("春光明媚"));
        ChineseRun.tap(page(prosePages, 0).getView().findViewById(R.id.rl_chinese_elegantprose_play));
        // Playing the prose voice is confirmed the same way as the classical text, by waiting for
        // its mp3 to be cached.
        assertTrue(AppRun.waitFor(() -> DownLoadManager.isHasLocalCache(c.run.server.url("static/chinese/audio/prose_9211.mp3"))));
        AppRun.settle();
        // paused; then the pager lets go of the page's view and builds it again, as for a page out of its reach
        Fragment words = page(prosePages, 0);
        // This second tap on play pauses the playback started above.
        ChineseRun.tap(words.getView().findViewById(R.id.rl_chinese_elegantprose_play));
        // commitNow applies each transaction at once, so the fragment's view is torn down on
        // detach and built again on attach before the next line reads it.
        piece.getSupportFragmentManager().beginTransaction().detach(words).commitNow();
        piece.getSupportFragmentManager().beginTransaction().attach(words).commitNow();
        AppRun.settle();
        assertTrue(web(words.getView().findViewById(R.id.web_chinese_elegantprose_content)).contains("春光明媚"));
        // After the rebuild a single tap must start playback again, and the label then reads 暂停.
        ChineseRun.tap(words.getView().findViewById(R.id.rl_chinese_elegantprose_play));
        assertEquals("暂停", ((TextView) words.getView().findViewById(R.id.tv_chinese_elegantprose_play)).getText().toString());
    }
}

/*
 * Robolectric tests that drive the culture and literature screens of the Chinese lessons through
 * ChineseRun and check what their views and WebViews end up showing. Each test gets a fresh
 * logged-in session in start and ends it in stop. The session opens a module by app path and
 * product id, and AppRun.waitFor polls until the server's data has reached the screen. The first
 * test walks two quiz pagers, an ancient-book list, traditional-culture topics, a classic's
 * overview, reader, contents and audio, and a literature entry. The second test edits the server's
 * quiz data before the quiz opens. The page and web helpers come from ChinesePoetryTest.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import static com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryTest.page;
import static com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.manager.DownLoadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import standin.ChineseRoutes;

/** Job 27: culture and literature — quizzes, culture texts, ancient books, the great classics with audio, literature. */
@RunWith(RobolectricTestRunner.class)
public class ChineseCultureTest {
    /**
     * Session for one test: built in start and ended in stop, so every test gets its own server,
     * login and purchase.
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
    public void quizzesTextsBooksClassicsAndLiterature() {
        ChineseCMChstudiesKnowsActivity quiz = c.module("CM_CHSTUDIES_KNOWS", "2021");
        ViewPager quizPages = startQuiz(quiz, R.id.vp_cmchstudies_knows);
        // Six questions for product 2021, as served by the test server's quiz data.
        assertEquals(6, quizPages.getAdapter().getCount());
        assertEquals("传统知识", ((TextView) quiz.findViewById(R.id.tv_chinese_cm_know_title)).getText().toString());
        assertTrue(web(page(quizPages, 0).getView().findViewById(R.id.web_cmsentence_dill_question)).contains("四书"));
        // a page swiped to becomes the front page and keeps its text
        quizPages.setCurrentItem(1);
        // Lets the swipe and any work it schedules run before page 0 is read.
        AppRun.pass(Duration.ofMillis(300));
        assertTrue(ChineseRun.texts(page(quizPages, 0).getView()).contains("四书是"));
        // The target is index 1 again because the page swiped to becomes page 0. After this swipe,
        // page 0 is expected to show the 重阳节 question instead of the 四书 one.
        quizPages.setCurrentItem(1);
        AppRun.pass(Duration.ofMillis(300));
        assertTrue(ChineseRun.texts(page(quizPages, 0).getView()).contains("重阳节"));
        // The literature quiz uses the same pager id and the same startQuiz guide handling; it
        // serves four questions.
        ChineseCMGeneralKnowsActivity literatureQuiz = c.module("CM_GENERAL_KNOWS", "2048");
        ViewPager literaturePages = startQuiz(literatureQuiz, R.id.vp_cmchstudies_knows);
        assertEquals(4, literaturePages.getAdapter().getCount());

        ChineseCMChstudiesAncientbookListActivity books = c.module("CM_CHSTUDIES_ANCIENTBOOK", "2022");
        // Waits for at least three books and lays them out before tapping position 1. That book's
        // WebView must come to hold 司马迁.
        ChineseRun.tapItem(ChineseRun.rows(books.findViewById(R.id.lv_chinese_writing_skill), 3), 1);
        ChineseCMChstudiesAncientbookActivity book = c.run.next();
        assertTrue(AppRun.waitFor(() -> web(book.findViewById(R.id.web_chineses_cmcustudies_ancientbook)).contains("司马迁")));

        ChineseCMChstudiesRaditionalListActivity culture = c.module("CM_CHSTUDIES_TRADITIONAL", "2023");
        ListView topics = ChineseRun.rows(culture.findViewById(R.id.lv_chinese_raditional_skill), 2);
        // This first tap at position 0 starts nothing that the test takes. It is expected to
        // change the rows so that 端午节 is among them. The second tap at position 0 opens the text
        // screen.
        ChineseRun.tapItem(topics, 0);
        assertTrue(ChineseRun.texts(ChineseRun.rows(topics, 2)).contains("端午节"));
        ChineseRun.tapItem(topics, 0);
        ChineseCMChstudiesRaditionalActivity text = c.run.next();
        assertTrue(AppRun.waitFor(() -> web(text.findViewById(R.id.web_chineses_cmcustudies_raditional)).contains("贴春联")));

        // a great classic: the overview first, then reading by chapter with its audio
        ChineseCMGeneralMasterworkListActivity classics = c.module("CM_GENERAL_MASTERWORK", "2041");
        GridView classicGrid = ChineseRun.rows(classics.findViewById(R.id.gv_chinese_general_masterwork), 3);
        ChineseRun.tapItem(classicGrid, 0);
        // next(Class) checks the exact screen, because tapping a classic can open either the
        // overview or the reader.
        ChineseCMGeneralActivity overview = next(ChineseCMGeneralActivity.class);
        assertTrue(AppRun.waitFor(() -> "三国演义".equals(((TextView) overview.findViewById(R.id.tv_chinese_cmgeneral_bookName)).getText().toString())));
        ChineseRun.tap(overview.findViewById(R.id.tv_chinese_cmgeneral_go));
        ChineseCMGeneralReadActivity reader = c.run.next();
        assertTrue(AppRun.waitFor(() -> web(reader.findViewById(R.id.web_chinese_cmgeneral)).contains("分久必合")));
        ChineseRun.tap(reader.findViewById(R.id.tv_chinesecmgeneral_mulu));
        // The contents dialog is found by its fragment tag. Tapping its row 1 loads the chapter
        // containing 董卓 into the same reader.
        Fragment contents = reader.getSupportFragmentManager().findFragmentByTag("ChineseCMGeneralReadDialogFragment");
        ChineseRun.tapItem(ChineseRun.rows(contents.getView().findViewById(R.id.lv_chinesecmgeneral), 2), 1);
        assertTrue(AppRun.waitFor(() -> web(reader.findViewById(R.id.web_chinese_cmgeneral)).contains("董卓")));
        // Opening a chapter from the contents makes the server record 250102 as the only chapter
        // read of book 2501 for this account.
        assertEquals(Collections.singletonList("250102"), ChineseRoutes.of(c.run.server)
                .chaptersRead(c.run.server.store.accounts.get(ChineseRun.PHONE), "2501"));
        ChineseRun.tap(reader.findViewById(R.id.tv_chinesecmgeneral_langdu));
        // The audio URL is built from the book and chapter: book 2501 and chapter 02 give
        // book_2501_02.mp3.
        String audio = c.run.server.url("static/chinese/audio/book_2501_02.mp3");
        // The reading counts as fetched once DownLoadManager holds the URL in its local cache;
        // playback itself is not checked.
        assertTrue(AppRun.waitFor(() -> DownLoadManager.isHasLocalCache(audio)));
        // once read, the book opens straight at the reader
        ChineseRun.tapItem(classicGrid, 0);
        // The exact-class check proves that, after a chapter is read, a tap on the same grid item
        // skips the overview.
        next(ChineseCMGeneralReadActivity.class);

        ChineseCMGeneralListActivity ancient = c.module("CM_GENERAL_CHANCIENT", "2042");
        assertEquals("中国古代文学", ((TextView) ancient.findViewById(R.id.tv_chinese_cmgeneral_title)).getText().toString());
        ChineseRun.tapItem(ChineseRun.rows(ancient.findViewById(R.id.gv_chinese_cmgeneral), 2), 0);
        ChineseCMGeneralDetaActivity entry = c.run.next();
        assertTrue(AppRun.waitFor(() -> web(entry.findViewById(R.id.chinese_cm_general_data)).contains("屈原")));
    }

    @Test
    public void aQuestionWithTwoOptionsShowsJustThoseTwo() {
        // This is the server's live JSON, so removing the keys here changes what the quiz fetches.
        // It must happen before c.module opens the screen.
        JSONObject question = c.run.server.data("chinese_culture_quiz").getJSONObject(0).getJSONArray("question").getJSONObject(0);
        question.remove("opentionsC");
        question.remove("opentionsD");
        ChineseCMChstudiesKnowsActivity quiz = c.module("CM_CHSTUDIES_KNOWS", "2021");
        View first = page(startQuiz(quiz, R.id.vp_cmchstudies_knows), 0).getView();
        assertTrue(ChineseRun.texts(first).contains("《孟子》"));
        // With opentionsC and opentionsD gone, both option rows are hidden entirely rather than
        // shown empty.
        assertEquals(View.GONE, first.findViewById(R.id.ll_questionC).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.ll_questionD).getVisibility());
    }

    /** Closes the first-visit guide (if shown) and returns the question pager once filled. */
    private static ViewPager startQuiz(AppCompatActivity quiz, int pagerId) {
        ViewPager pages = quiz.findViewById(pagerId);
        // Either condition ends the wait, because on a first visit the guide dialog can show
        // before the pager has an adapter.
        assertTrue(AppRun.waitFor(() -> pages.getAdapter() != null || quiz.getSupportFragmentManager().getFragments()
                .stream().anyMatch(f -> f instanceof DialogFragment)));
        // If no DialogFragment is present, nothing is tapped. Otherwise only the first one found
        // is closed, by tapping its rl_chinese_shoushi_bg background.
        quiz.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst()
                .ifPresent(f -> ChineseRun.tap(((DialogFragment) f).getDialog().findViewById(R.id.rl_chinese_shoushi_bg)));
        // Waits a second time, because the adapter can still be unset at the moment the guide
        // closes.
        assertTrue(AppRun.waitFor(() -> pages.getAdapter() != null));
        AppRun.settle();
        return pages;
    }

    /**
     * Waits until Robolectric records a started activity, takes it through c.run.next, and
     * requires exactly that class (a subclass fails) before returning it typed.
     */
    private <T extends Activity> T next(Class<T> type) {
        assertTrue(AppRun.waitFor(() -> org.robolectric.Shadows.shadowOf(c.run.app).peekNextStartedActivity() != null));
        Activity a = c.run.next();
        assertEquals(type, a.getClass());
        return type.cast(a);
    }
}

/*
 * Drives the reading page of the English main screen through three of its rows: method videos, a
 * timed passage test and bilingual news. The learner and AppRun built in the @Before method are
 * used for one test and closed after it. Each screen is taken with run.next() after the row or
 * item click that opens it, and lists are waited for until they are bound. The test's answers go
 * to the activity's item callbacks directly, with beans read from its private listTest, and the
 * result is checked both on the answer screen and in the submission EnglishRoutes recorded.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishReadingTrainTestBean;
import com.sylelin.cloudlearn.fragment.lesson.ReadingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import standin.EnglishRoutes;

/** Job 34: reading — videos, a timed reading test and its answers, English news. */
@RunWith(RobolectricTestRunner.class)
public class EnglishReadingTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        EnglishTestSupport.learner(run);
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void readingVideosTimedTestAndNews() {
        EnglishMainActivity main = EnglishTestSupport.main(run);
        ((ViewPager) main.findViewById(R.id.english_viewpage)).setCurrentItem(4);
        AppRun.settle();
        ReadingFragment reading = EnglishTestSupport.fragment(main, ReadingFragment.class);
        AppRun.waitFor(() -> !EnglishTestSupport.rows(reading).isEmpty());

        // videos: the first plays at once, another is chosen from the list
        EnglishTestSupport.clickRow(reading, "阅读方法视频");
        EnglishReadingVideoActivity videos = run.next();
        ListView list = videos.findViewById(R.id.lv_english_reading_video);
        AppRun.waitFor(() -> list.getAdapter() != null);
        JCVideoPlayerStandard player = videos.findViewById(R.id.videoplayer_reading_video);
        // The first video is put into the player when the screen opens, before any item is chosen.
        assertTrue(player.url.endsWith("reading_270101.mp4"));
        EnglishTestSupport.clickItem(list, "猜测词义");
        // Choosing "猜测词义" changes the player's url to the second video; the wait ends when the new
        // url is set.
        AppRun.waitFor(() -> player.url.endsWith("reading_270102.mp4"));

        // a timed passage: two right, one left blank
        EnglishTestSupport.clickRow(reading, "阅读限时训练");
        EnglishReadingTrainListActivity trains = run.next();
        ListView trainList = trains.findViewById(R.id.lv_english_reading_train);
        AppRun.waitFor(() -> trainList.getAdapter() != null);
        EnglishTestSupport.clickItem(trainList, "Passage 1 A Busy Day");
        EnglishReadingTrainTestActivity test = run.next();
        AppRun.waitFor(() -> !((List<?>) ReflectionHelpers.getField(test, "listTest")).isEmpty());
        List<EnglishReadingTrainTestBean> questions = ReflectionHelpers.getField(test, "listTest");
        // Questions 0 and 1 get B and C and question 2 is left unanswered, so the server's
        // submission counts 2 right, 0 wrong and 1 blank.
        test.onItemBClick(questions.get(0), 0);
        test.onItemCClick(questions.get(1), 1);
        EnglishTestSupport.click(test, R.id.tv_reading_submit);
        EnglishTestSupport.dialog(test)
                .getDialog().findViewById(R.id.tvSure).performClick();
        AppRun.settle();
        EnglishReadingTrainTestAnswerActivity answers = run.next();
        GridView grid = answers.findViewById(R.id.gv_english_reading_answer);
        AppRun.waitFor(() -> grid.getAdapter() != null);
        assertEquals("2", EnglishTestSupport.text(answers, R.id.english_reading_test_answer_true));
        // The answer screen shows 1 in its false count, though the server records no wrong answer;
        // the one counted there is the question left blank.
        assertEquals("1", EnglishTestSupport.text(answers, R.id.english_reading_test_answer_false));
        EnglishRoutes.Submission sent = EnglishRoutes.of(run.server)
                .submissions(run.server.store.accounts.get(EnglishTestSupport.PHONE)).get(0);
        // The submission's kind names which test it came from, here "reading".
        assertEquals("reading", sent.kind);
        assertEquals(Arrays.asList(2, 0, 1), Arrays.asList(sent.right, sent.wrong, sent.blank));

        // the news, in English and Chinese
        EnglishTestSupport.clickRow(reading, "英语新闻阅读");
        EnglishReadingNewsActivity news = run.next();
        WebView english = news.findViewById(R.id.web_english);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call; it is null until
        // the news text is loaded.
        AppRun.waitFor(() -> shadowOf(english).getLastLoadDataWithBaseURL() != null);
        assertEquals("Students across the country started their new term this week.", shadowOf(english).getLastLoadDataWithBaseURL().data);
        assertEquals("本周全国各地的学生开始了新学期。",
                shadowOf((WebView) news.findViewById(R.id.web_chinese)).getLastLoadDataWithBaseURL().data);
    }
}

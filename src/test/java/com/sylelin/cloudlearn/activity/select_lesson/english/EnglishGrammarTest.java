/*
 * Drives the grammar page of the English main screen through Robolectric, from the course list to
 * the explanation video, taking each screen with run.next() after the click that opens it. The
 * learner and AppRun built in the @Before method are used for one test only and are closed after
 * it. The course list, video list, practice groups, questions and answer grid fill in after their
 * screens open, so each is waited for before it is read or clicked. Answers are given by calling
 * the test activity's item callbacks directly with beans read from its private questionList, and
 * are then submitted.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishGrammarTestCommonBean;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordMemoryTestAnswerFragment;
import com.sylelin.cloudlearn.fragment.lesson.GrammarFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/** Job 32: grammar — the video and its practice groups, the test, its answers and explanation video. */
@RunWith(RobolectricTestRunner.class)
public class EnglishGrammarTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        // Logs in the fixed PHONE account, records the English purchase, grants storage,
        // phone-state and microphone permissions, and makes every media source report a 4000 ms
        // length. It then drains the activities that login started, so the started-activity queue
        // holds only screens this test opens.
        EnglishTestSupport.learner(run);
    }

    @After
    public void stop() {
        // Closes this test's run so the next test starts from its own AppRun.
        run.stop();
    }

    @Test
    public void grammarVideoTestAnswersAndExplanation() {
        EnglishMainActivity main = EnglishTestSupport.main(run);
        ((ViewPager) main.findViewById(R.id.english_viewpage)).setCurrentItem(2);
        // Settling lets the pager attach page 2's fragment; fragment() returns null when no such
        // fragment is attached yet.
        AppRun.settle();
        GrammarFragment grammar = EnglishTestSupport.fragment(main, GrammarFragment.class);
        // rows() measures and lays out the list at 1080 by 4000, so its child views exist; the
        // list is empty until the courses arrive.
        AppRun.waitFor(() -> !EnglishTestSupport.rows(grammar).isEmpty());
        EnglishTestSupport.clickRow(grammar, "小学英语语法精讲");
        EnglishGrammarListActivity videos = run.next();
        ListView list = videos.findViewById(R.id.lv_english_grammar);
        // clickItem casts and reads the adapter without a null check, so the click must wait for
        // the video list to be bound.
        AppRun.waitFor(() -> list.getAdapter() != null);
        EnglishTestSupport.clickItem(list, "名词的单复数");

        // the video page: the player gets the video, the practice groups are listed
        EnglishGrammarActivity video = run.next();
        ListView groups = video.findViewById(R.id.lv_english_grammar_test);
        AppRun.waitFor(() -> groups.getAdapter() != null);
        JCVideoPlayerStandard player = video.findViewById(R.id.videoplayer_grammar);
        assertTrue(player.url.endsWith("static/english/video/grammar_910101.mp4"));
        // items() collects every non-empty text of each row in adapter order, so each of these
        // four entries is one text the group list shows.
        assertEquals(Arrays.asList("第1篇", "基础练习", "第2篇", "提高练习"), EnglishTestSupport.items(groups));
        EnglishTestSupport.clickItem(groups, "基础练习");

        // the test: one right, one wrong
        EnglishGrammarTestActivity test = run.next();
        // questionList is private and is read by reflection; answering before it fills would index
        // an empty list.
        AppRun.waitFor(() -> !((List<?>) ReflectionHelpers.getField(test, "questionList")).isEmpty());
        List<EnglishGrammarTestCommonBean> questions = ReflectionHelpers.getField(test, "questionList");
        // Question 0 gets B and question 1 gets A; the counts below expect one of them right and
        // one wrong.
        test.onItemBClick(questions.get(0), 0);
        test.onItemAClick(questions.get(1), 1);
        EnglishTestSupport.click(test, R.id.tv_grammar_submit);

        EnglishGrammarTestAnswerActivity answers = run.next();
        GridView grid = answers.findViewById(R.id.gv_english_hearing_answer);
        AppRun.waitFor(() -> grid.getAdapter() != null);
        assertEquals("1", EnglishTestSupport.text(answers, R.id.english_grammar_test_answer_true));
        assertEquals("1", EnglishTestSupport.text(answers, R.id.english_grammar_test_answer_false));
        // A fresh view for position 1 is passed with id 1, which opens the explanation fragment
        // for the second question.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        AppRun.settle();
        assertNotNull(EnglishTestSupport.fragment(answers, EnglishWordMemoryTestAnswerFragment.class));

        // the explanation video
        EnglishTestSupport.click(answers, R.id.english_grammar_test_answer_video);
        EnglishGrammarTestAnswerVideoActivity explanation = run.next();
        JCVideoPlayerStandard explained = explanation.findViewById(R.id.videoplayer_grammar_test);
        assertTrue(explained.url.endsWith("static/english/video/grammar_explain_91010101.mp4"));
    }
}

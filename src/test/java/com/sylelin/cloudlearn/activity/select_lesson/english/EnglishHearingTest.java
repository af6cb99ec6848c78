/*
 * Runs the listening page of the English main screen from a course row through a test to its
 * explained answers, taking each screen with run.next() after the click that opens it. The learner
 * and AppRun built in the @Before method are used for one test and closed after it. Answers go
 * straight to the activity's item callbacks with beans read from its private list. After the
 * confirmation dialog, the answer screen's counts are checked against what EnglishRoutes recorded
 * on the server, and the third answer's explanation is checked.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishHearingTestDetaBean;
import com.sylelin.cloudlearn.fragment.lesson.EnglishHeraingTestAnswerFragment;
import com.sylelin.cloudlearn.fragment.lesson.HearingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import standin.EnglishRoutes;

/** Job 31: a listening test and its answers. */
@RunWith(RobolectricTestRunner.class)
public class EnglishHearingTest {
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
    public void listeningTestIsJudgedAndExplained() {
        EnglishMainActivity main = EnglishTestSupport.main(run);
        ((ViewPager) main.findViewById(R.id.english_viewpage)).setCurrentItem(1);
        AppRun.settle();
        HearingFragment hearing = EnglishTestSupport.fragment(main, HearingFragment.class);
        AppRun.waitFor(() -> !EnglishTestSupport.rows(hearing).isEmpty());
        EnglishTestSupport.clickRow(hearing, "七年级听力训练");
        EnglishHearingListActivity trains = run.next();
        ListView list = trains.findViewById(R.id.lv_english_hearing);
        AppRun.waitFor(() -> list.getAdapter() != null);
        assertTrue(EnglishTestSupport.items(list).containsAll(Arrays.asList("Unit 1 问候与介绍", "Unit 2 家庭成员")));
        EnglishTestSupport.clickItem(list, "Unit 1 问候与介绍");

        // the audio is fetched, then the questions are answered: two right, one wrong
        EnglishHearingTestActivity test = run.next();
        // The wait needs both the questions and the RecyclerView's adapter, so the callbacks below
        // act on a list that is already shown.
        AppRun.waitFor(() -> !((List<?>) ReflectionHelpers.getField(test, "list")).isEmpty()
                && ((android.support.v7.widget.RecyclerView) test.findViewById(R.id.recycle_english_hearing_test)).getAdapter() != null);
        List<EnglishHearingTestDetaBean> questions = ReflectionHelpers.getField(test, "list");
        assertEquals("What's the boy's name?", questions.get(0).getText());
        // Questions 0, 1 and 2 get A, B and A, which the server must see in that order; the counts
        // expect two right and one wrong.
        test.onItemAClick(questions.get(0), 0);
        test.onItemBClick(questions.get(1), 1);
        test.onItemAClick(questions.get(2), 2);
        EnglishTestSupport.click(test, R.id.tv_english_hearing_submit);
        // Submitting opens a confirmation dialog; tvSure confirms it, and settling lets the answer
        // screen start.
        EnglishTestSupport.dialog(test)
                .getDialog().findViewById(R.id.tvSure).performClick();
        AppRun.settle();

        EnglishHearingTestAnswerActivity answers = run.next();
        GridView grid = answers.findViewById(R.id.gv_english_hearing_answer);
        AppRun.waitFor(() -> grid.getAdapter() != null);
        assertEquals("2", EnglishTestSupport.text(answers, R.id.english_hearing_answer_true));
        assertEquals("1", EnglishTestSupport.text(answers, R.id.english_hearing_answer_false));
        // submissions() returns what the server recorded for this account; get(0) takes this
        // test's only submission.
        EnglishRoutes.Submission sent = EnglishRoutes.of(run.server)
                .submissions(run.server.store.accounts.get(EnglishTestSupport.PHONE)).get(0);
        assertEquals(Arrays.asList("A", "B", "A"), sent.answers);

        // the wrong one, explained
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        AppRun.settle();
        EnglishHeraingTestAnswerFragment explained = EnglishTestSupport.fragment(answers, EnglishHeraingTestAnswerFragment.class);
        assertEquals("It's 281-9176。", ((android.widget.TextView) explained.getView().findViewById(R.id.hraring_test_answer_explain)).getText().toString());
    }
}

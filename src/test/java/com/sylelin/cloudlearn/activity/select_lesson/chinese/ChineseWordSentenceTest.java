/*
 * Covers the word-meaning and sentence modules, each opened by module code and product id through
 * a fresh ChineseRun. The word test pages through the emotion lesson into its two-question test.
 * Answer feedback and the next button live in the fragment placed in fl_chinese_cm_word_emotion,
 * and the last next closes the test. The sentence test walks punctuation, correction,
 * classification, rhetoric and the drill. A separate check makes sure the drill's written question
 * hides all four option rows left over from the choice question before it. Private helpers read a
 * TextView by id from an activity or view and reach the answer fragment.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import static com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryTest.page;
import static com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 23 and 24: word meaning with the word test; sentences. */
@RunWith(RobolectricTestRunner.class)
public class ChineseWordSentenceTest {
    /**
     * Created before and stopped after each of the three tests.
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
    public void wordMeaningAndItsTest() {
        ChineseCMWordEmotionActivity emotion = c.module("CM_WORD_EMOTION", "2001");
        ViewPager pages = emotion.findViewById(R.id.chinese_cm_word_viewpage);
        // The emotion pager must reach three pages, with page 1 titled 贬义词; page 0 holds the
        // lesson and the begin-test button.
        assertTrue(AppRun.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3));
        assertEquals("贬义词", String.valueOf(pages.getAdapter().getPageTitle(1)));
        AppRun.settle();
        View lesson = page(pages, 0).getView();
        // The lesson view is captured once and its web text polled until the example word 勇敢
        // appears.
        assertTrue(AppRun.waitFor(() -> web(lesson.findViewById(R.id.web_chinese_word_dclass)).contains("勇敢")));
        ChineseRun.tap(lesson.findViewById(R.id.tv_begin_test));
        ChineseCMWordEmotionTestActivity test = c.run.next();
        assertTrue(AppRun.waitFor(() -> web(test.findViewById(R.id.web_cmsentence_dill_question)).contains("褒义词的是")));
        // Option A is the wrong answer to the first question, and option B below is the right
        // answer to the second; each tap puts the verdict into the answer fragment.
        ChineseRun.tap(test.findViewById(R.id.ll_questionA));
        assertEquals("很遗憾，回答错误！", answerText(test));
        // The next button belongs to the answer fragment's view, not the activity, so it is
        // reached through answer(test).
        ChineseRun.tap(answer(test).getView().findViewById(R.id.tv_chinese_cm_word_emotion_test_next));
        assertTrue(web(test.findViewById(R.id.web_cmsentence_dill_question)).contains("斤斤计较"));
        ChineseRun.tap(test.findViewById(R.id.ll_questionB));
        assertEquals("恭喜你，回答正确！", answerText(test));
        ChineseRun.tap(answer(test).getView().findViewById(R.id.tv_chinese_cm_word_emotion_test_next));
        assertEquals("已完成本组练习~~", ChineseRun.toast());
        // After the last question the test screen is expected to show the completion toast and be
        // finishing.
        assertTrue(test.isFinishing());

        ChineseCMWordConceptActivity concept = c.module("CM_WORD_CONCEPT", "2002");
        ViewPager conceptPages = concept.findViewById(R.id.chinese_cm_word_viewpage);
        assertTrue(AppRun.waitFor(() -> conceptPages.getAdapter() != null && conceptPages.getAdapter().getCount() == 2));
        // The concept and word-class modules are only checked for their page counts, two each, and
        // for the word-class page 1 title 动词.
        ChineseCMWordDclassActivity wordClass = c.module("CM_WORD_WORDCLASS", "2003");
        ViewPager classPages = wordClass.findViewById(R.id.chinese_cm_word_viewpage);
        assertTrue(AppRun.waitFor(() -> classPages.getAdapter() != null && classPages.getAdapter().getCount() == 2));
        assertEquals("动词", String.valueOf(classPages.getAdapter().getPageTitle(1)));
    }

    @Test
    public void punctuationCorrectionClassificationRhetoricAndDrill() {
        ChineseCMSentencPunctuationeListActivity marks = c.module("CM_SENTENCE_PUNCTUATION", "2011");
        android.widget.ListView markList = ChineseRun.rows(marks.findViewById(R.id.lv_chinese_cmsentenc), 3);
        assertEquals("标点符号", text(marks, R.id.chinese_cmsentenc_title));
        ChineseRun.tapItem(markList, 0);
        ChineseCMSentencPunctuationeActivity mark = c.run.next();
        ViewPager markPages = mark.findViewById(R.id.chinese_punctuation_viewpage);
        AppRun.settle();
        View usage = page(markPages, 0).getView();
        // The usage list on page 0 is polled until it has at least two rows, one reading 用法二.
        assertTrue(AppRun.waitFor(() -> ChineseRun.texts(ChineseRun.rows(usage.findViewById(R.id.lv_chinese_cmsentenc_punctuatione), 2)).contains("用法二")));
        markPages.setCurrentItem(1);
        AppRun.settle();
        View questions = page(markPages, 1).getView();
        assertTrue(AppRun.waitFor(() -> text(questions, R.id.tv_collection_liti).contains("苹果")));
        // The correction tap must make the correction text visible; next then swaps the example
        // sentence in the same page view.
        ChineseRun.tap(questions.findViewById(R.id.cmsentenc_punctuation_xiuzheng));
        assertEquals(View.VISIBLE, questions.findViewById(R.id.tv_cmsentenc_punctuation_xiuzheng).getVisibility());
        ChineseRun.tap(questions.findViewById(R.id.cmsentenc_punctuation_xiayige));
        assertTrue(text(questions, R.id.tv_collection_liti).contains("明天来"));

        ChineseCMSentenceCorrectListActivity kinds = c.module("CM_SENTENCE_CORRECT", "2012");
        ChineseRun.tapItem(ChineseRun.rows(kinds.findViewById(R.id.lv_chinese_cmsentence_correct), 3), 0);
        ChineseCMSentenceCorrectActivity correct = c.run.next();
        assertTrue(AppRun.waitFor(() -> text(correct, R.id.tv_collection_liju).contains("通过这次活动")));
        // The answer tap reveals the practice answer, and the next-question tap replaces the
        // sentence.
        ChineseRun.tap(correct.findViewById(R.id.cmsentence_correct_lianxidaan));
        assertEquals(View.VISIBLE, correct.findViewById(R.id.tv_cmsentence_correct_lianxidaan).getVisibility());
        ChineseRun.tap(correct.findViewById(R.id.cmsentence_correct_xiayiti));
        assertTrue(text(correct, R.id.tv_collection_liju).contains("在老师的帮助下"));

        ChineseCMSentenceClassifyActivity classify = c.module("CM_SENTENCE_CLASSIFY", "2013");
        ViewPager kindsPages = classify.findViewById(R.id.chinese_classify_viewpage);
        assertTrue(AppRun.waitFor(() -> kindsPages.getAdapter() != null && kindsPages.getAdapter().getCount() == 3));
        AppRun.settle();
        assertTrue(AppRun.waitFor(() -> web(page(kindsPages, 0).getView().findViewById(R.id.web_comment_poetry)).contains("陈述句")));
        // Classification and rhetoric use the same activity class, told apart only by module code:
        // the first expects three pages, the second two.
        ChineseCMSentenceClassifyActivity rhetoric = c.module("CM_SENTENCE_RHETORIC", "2014");
        ViewPager rhetoricPages = rhetoric.findViewById(R.id.chinese_classify_viewpage);
        assertTrue(AppRun.waitFor(() -> rhetoricPages.getAdapter() != null && rhetoricPages.getAdapter().getCount() == 2));
        AppRun.settle();
        assertTrue(AppRun.waitFor(() -> web(page(rhetoricPages, 0).getView().findViewById(R.id.web_comment_poetry)).contains("比喻")));

        ChineseCMSentenceDrillActivity drill = c.module("CM_SENTENCE_DRILL", "2015");
        assertTrue(AppRun.waitFor(() -> web(drill.findViewById(R.id.web_cmsentence_dill_question)).contains("没有语病")));
        // Option B is chosen for the first question before moving on; the second question, on
        // 修辞手法, is passed over without an answer.
        ChineseRun.tap(drill.findViewById(R.id.ll_questionB));
        ChineseRun.tap(drill.findViewById(R.id.tv_cmsentence_drill_next));
        assertTrue(web(drill.findViewById(R.id.web_cmsentence_dill_question)).contains("修辞手法"));
        ChineseRun.tap(drill.findViewById(R.id.tv_cmsentence_drill_next));
        assertTrue(web(drill.findViewById(R.id.web_cmsentence_dill_question)).contains("“把”字句"));
        // The third question is written, so its answer appears in the answer web view only after
        // the answer tap.
        ChineseRun.tap(drill.findViewById(R.id.tv_cmsentence_drill_answer));
        assertTrue(web(drill.findViewById(R.id.web_cmsentence_dill_answer)).contains("老师把我表扬了"));
        ChineseRun.tap(drill.findViewById(R.id.tv_cmsentence_drill_next));
        // Next after the last question must show 已完成全部的题目~~.
        assertEquals("已完成全部的题目~~", ChineseRun.toast());
    }

    @Test
    public void aWrittenDrillQuestionShowsNoOptionsOfTheChoiceQuestionBefore() {
        ChineseCMSentenceDrillActivity drill = c.module("CM_SENTENCE_DRILL", "2015");
        assertTrue(AppRun.waitFor(() -> web(drill.findViewById(R.id.web_cmsentence_dill_question)).contains("没有语病")));
        // Two next taps without answering anything reach the written question.
        ChineseRun.tap(drill.findViewById(R.id.tv_cmsentence_drill_next));
        ChineseRun.tap(drill.findViewById(R.id.tv_cmsentence_drill_next));
        assertTrue(web(drill.findViewById(R.id.web_cmsentence_dill_question)).contains("“把”字句"));
        // Each of the four option rows must be GONE, so a row left over from the earlier choice
        // question fails the test.
        for (int row : new int[]{R.id.ll_questionA, R.id.ll_questionB, R.id.ll_questionC, R.id.ll_questionD}) {
            assertEquals(View.GONE, drill.findViewById(row).getVisibility());
        }
    }

    private static String text(android.app.Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Returns the fragment now in the answer container; findFragmentById gives null when there is
     * none, and answerText would then fail on getView.
     */
    private static Fragment answer(ChineseCMWordEmotionTestActivity test) {
        Fragment f = test.getSupportFragmentManager().findFragmentById(R.id.fl_chinese_cm_word_emotion);
        return f;
    }

    /**
     * Reads the verdict line, such as 恭喜你，回答正确！, from the answer fragment's view.
     */
    private static String answerText(ChineseCMWordEmotionTestActivity test) {
        return ((android.widget.TextView) answer(test).getView().findViewById(R.id.tv_chinese_cm_word_emotion_test)).getText().toString();
    }
}

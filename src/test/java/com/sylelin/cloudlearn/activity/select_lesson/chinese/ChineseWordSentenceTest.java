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
        assertTrue(AppRun.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3));
        assertEquals("贬义词", String.valueOf(pages.getAdapter().getPageTitle(1)));
        AppRun.settle();
        View lesson = page(pages, 0).getView();
        assertTrue(AppRun.waitFor(() -> web(lesson.findViewById(R.id.web_chinese_word_dclass)).contains("勇敢")));
        ChineseRun.tap(lesson.findViewById(R.id.tv_begin_test));
        ChineseCMWordEmotionTestActivity test = c.run.next();
        assertTrue(AppRun.waitFor(() -> web(test.findViewById(R.id.web_cmsentence_dill_question)).contains("褒义词的是")));
        ChineseRun.tap(test.findViewById(R.id.ll_questionA));
        assertEquals("很遗憾，回答错误！", answerText(test));
        ChineseRun.tap(answer(test).getView().findViewById(R.id.tv_chinese_cm_word_emotion_test_next));
        assertTrue(web(test.findViewById(R.id.web_cmsentence_dill_question)).contains("斤斤计较"));
        ChineseRun.tap(test.findViewById(R.id.ll_questionB));
        assertEquals("恭喜你，回答正确！", answerText(test));
        ChineseRun.tap(answer(test).getView().findViewById(R.id.tv_chinese_cm_word_emotion_test_next));
        assertEquals("已完成本组练习~~", ChineseRun.toast());
        assertTrue(test.isFinishing());

        ChineseCMWordConceptActivity concept = c.module("CM_WORD_CONCEPT", "2002");
        ViewPager conceptPages = concept.findViewById(R.id.chinese_cm_word_viewpage);
        assertTrue(AppRun.waitFor(() -> conceptPages.getAdapter() != null && conceptPages.getAdapter().getCount() == 2));
        ChineseCMWordDclassActivity wordClass = c.module("CM_WORD_WORDCLASS", "2003");
        ViewPager classPages = wordClass.findViewById(R.id.chinese_cm_word_viewpage);
        assertTrue(AppRun.waitFor(() -> classPages.getAdapter() != null && classPages.getAdapter().getCount() == 2));
        assertEquals("动词", String.valueOf(classPages.getAdapter().getPageTitle(1)));
    }

    private static Fragment answer(ChineseCMWordEmotionTestActivity test) {
        Fragment f = test.getSupportFragmentManager().findFragmentById(R.id.fl_chinese_cm_word_emotion);
        return f;
    }

    private static String answerText(ChineseCMWordEmotionTestActivity test) {
        return ((android.widget.TextView) answer(test).getView().findViewById(R.id.tv_chinese_cm_word_emotion_test)).getText().toString();
    }
}

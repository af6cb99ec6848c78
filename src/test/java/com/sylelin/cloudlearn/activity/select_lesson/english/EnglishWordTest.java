/*
 * Drives the vocabulary screens under Robolectric against the server object held by AppRun, and
 * checks both what the screens show and what that server recorded for the learner. Each test
 * starts a fresh AppRun and sets up the learner before it runs, and stops the run afterwards, so
 * no progress carries from one test to the next. The main test follows one path: word home,
 * preview, memorizing a group, dictating it, the group test and its answers, the unit test and its
 * answers, then review. Each screen on that path is taken with run.next() after the previous
 * screen starts it. The other three tests cover a forgotten word, a misspelt dictation, a double
 * tap on next, and answer taps while an explanation is opening. WORDS supplies the expected texts
 * and the right answers; choose and english turn a question into the option tap the test screen
 * expects.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildOneBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildTwoBean;
import com.sylelin.cloudlearn.fragment.lesson.LessonSynchronousFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.EnglishRoutes;
import standin.Store;

/** Job 30: vocabulary — preview, memorize, dictation, memory test and answers, unit test and answers, review. */
@RunWith(RobolectricTestRunner.class)
public class EnglishWordTest {
    /** The words of 七年级上册 Unit 1 单词 (data/english_words.json), English → Chinese. */
    private static final Map<String, String> WORDS = new LinkedHashMap<>();

    static {
        // Insertion order matters here: the LinkedHashMap keeps it, and the preview loop expects
        // the screen to show the words in this order, starting with apple. english() also returns
        // the first key whose meaning matches.
        WORDS.put("apple", "n. 苹果");
        WORDS.put("book", "n. 书");
        WORDS.put("cat", "n. 猫");
        WORDS.put("desk", "n. 书桌");
        WORDS.put("egg", "n. 鸡蛋");
        WORDS.put("friend", "n. 朋友");
    }

    /**
     * Created anew before each test and stopped after it; the tests read its server's store
     * directly.
     */
    private AppRun run;

    @Before
    public void start() throws Exception {
        // Sets up the learner that every test looks up again through EnglishTestSupport.PHONE.
        run = AppRun.start();
        EnglishTestSupport.learner(run);
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void wordsArePreviewedMemorizedDictatedTestedAndReviewed() {
        // The server-side account and routes let the test assert on recorded progress, not only on
        // what the screens show.
        Store.Account me = run.server.store.accounts.get(EnglishTestSupport.PHONE);
        EnglishRoutes english = EnglishRoutes.of(run.server);
        EnglishMainActivity main = EnglishTestSupport.main(run);
        // words of a course the learner has not bought stay closed
        EnglishWordActivity closed = run.open(new Intent(run.app, EnglishWordActivity.class).putExtra("productId", "2103"));
        AppRun.settle();
        LessonSynchronousFragment sync = EnglishTestSupport.fragment(main, LessonSynchronousFragment.class);
        // The lesson list loads asynchronously, so clicking a row before any rows exist would
        // fail.
        AppRun.waitFor(() -> !EnglishTestSupport.rows(sync).isEmpty());
        EnglishTestSupport.clickRow(sync, "七年级上册 Unit 1 单词");
        EnglishWordActivity home = run.next();
        // Waits for the word count to arrive; 6 matches the six entries of WORDS.
        AppRun.waitFor(() -> EnglishTestSupport.text(home, R.id.lesson_name_1).contains("6"));
        assertEquals("总单词个数：6", EnglishTestSupport.text(home, R.id.lesson_name_1));
        assertEquals("名称", EnglishTestSupport.text(closed, R.id.lesson_name_1));

        // preview: type each word after recording it
        EnglishTestSupport.click(home, R.id.tv_english_word_before);
        // run.next() returns the screen that the last click started.
        EnglishWordBeforeActivity before = run.next();
        AppRun.waitFor(() -> EnglishTestSupport.text(before, R.id.tv_word).length() > 0);
        for (String word : WORDS.keySet()) {
            assertEquals(word, EnglishTestSupport.text(before, R.id.tv_word));
            EnglishTestSupport.nextTap();
            // Tapping record opens a dialog, and its btn_go button is pressed before the word is
            // typed.
            EnglishTestSupport.click(before, R.id.iv_word_before_record);
            DialogFragment stop = EnglishTestSupport.dialog(before);
            stop.getDialog().findViewById(R.id.btn_go).performClick();
            AppRun.settle();
            ((TextView) before.findViewById(R.id.edit_word)).setText(word);
            EnglishTestSupport.click(before, R.id.tv_word_before_next);
        }
        // Six words went through the loop, yet five preview entries are expected under product
        // 2101. After the sixth word a dialog appears, and its tvSure button leads on to
        // memorizing.
        assertEquals(5, english.previewed(me, "2101").size());
        EnglishTestSupport.dialog(before).getDialog().findViewById(R.id.tvSure).performClick();
        AppRun.settle();

        // memorize the first group: remembered, then checked right
        EnglishWordMemoryActivity memory = run.next();
        // Memorizing takes the first three words. For each one, the joke icon and then the true
        // icon mark it as remembered and checked right, and the screen finishes after the third
        // word.
        for (String word : Arrays.asList("apple", "book", "cat")) {
            AppRun.waitFor(() -> word.equals(EnglishTestSupport.text(memory, R.id.tv_word_memory)));
            EnglishTestSupport.click(memory, R.id.iv_english_word_memory_joke);
            EnglishTestSupport.click(memory, R.id.iv_english_word_memory_true);
        }
        AppRun.waitFor(memory::isFinishing);
        assertEquals(3, english.memorized(me).size());
        // A word remembered at once is stored as "0" under w2101; the second test shows that a
        // forgotten word is stored as "4".
        assertEquals("0", english.memorized(me).get("w2101"));

        // dictation of the group
        EnglishWordMemoryDictationActivity dictation = run.next();
        for (String word : Arrays.asList("apple", "book", "cat")) {
            // The prompt is 单词释义： followed by the Chinese meaning, and the English word is what
            // gets typed.
            AppRun.waitFor(() -> ("单词释义：" + WORDS.get(word)).equals(EnglishTestSupport.text(dictation, R.id.tv_english_word_memory_dictation)));
            ((TextView) dictation.findViewById(R.id.edit_english_word_memory_dictation)).setText(word);
            EnglishTestSupport.click(dictation, R.id.tv_english_word_memory_dictation_next);
            // The intent is peeked before run.next() takes the answer screen, because it is needed
            // below to hand the result back.
            Intent toAnswer = shadowOf(run.app).peekNextStartedActivity();
            EnglishWordMemoryAnswerActivity answer = run.next();
            assertEquals(word, EnglishTestSupport.text(answer, R.id.tv_dictation_word_true));
            EnglishTestSupport.nextTap();
            EnglishTestSupport.click(answer, R.id.tv_word_memory_dication_next);
            // Robolectric does not deliver activity results on its own here, so the answer
            // screen's result is passed to the dictation screen by hand before the next word is
            // awaited.
            shadowOf(dictation).receiveResult(toAnswer, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
            AppRun.settle();
        }
        assertEquals(3, english.dictated(me).size());
        // Each correct dictation is recorded; for w2101 the stored value is -0.5.
        assertEquals(-0.5, english.dictated(me).get("w2101"), 1e-9);
        EnglishTestSupport.dialog(dictation).getDialog().findViewById(R.id.btn_go).performClick();
        AppRun.settle();

        // the group test: the two reading parts answered, the listening parts left blank
        EnglishWordMemoryTestActivity test = run.next();
        // Reads the questions from the activity's private field by reflection once the first part
        // has loaded. As the lookups below show, type0 asks for the meaning of an English word and
        // type1 asks for the English word behind a Chinese meaning.
        AppRun.waitFor(() -> ((EnglishMemoryTestBean) ReflectionHelpers.getField(test, "listEnglishMemoryTestBean")).getType0() != null);
        EnglishMemoryTestBean questions = ReflectionHelpers.getField(test, "listEnglishMemoryTestBean");
        for (int i = 0; i < questions.getType0().size(); i++) {
            EnglishMemoryTestChildOneBean q = questions.getType0().get(i);
            // The right option is the index of the word's meaning among the answers. A meaning
            // that is not found gives -1, which choose rejects.
            choose(test, q, i, q.getAnswers().indexOf(WORDS.get(q.getText())));
        }
        for (int i = 0; i < questions.getType1().size(); i++) {
            EnglishMemoryTestChildTwoBean q = questions.getType1().get(i);
            choose(test, q, i, q.getAnswers().indexOf(english(q.getText())));
        }
        EnglishTestSupport.click(test, R.id.fb_english_word_memory_test_submit);
        EnglishTestSupport.dialog(test).getDialog().findViewById(R.id.tvSure).performClick();
        AppRun.settle();
        EnglishWordMemoryTestAnswerActivity testAnswer = run.next();
        // The answer screen shows 6 right and 6 wrong: 12 answers were sent with 6 right, so the
        // blank listening answers make up the 6 wrong.
        AppRun.waitFor(() -> EnglishTestSupport.text(testAnswer, R.id.english_word_memory_test_answer_true).equals("6"));
        assertEquals("6", EnglishTestSupport.text(testAnswer, R.id.english_word_memory_test_answer_false));
        EnglishRoutes.Submission sent = english.submissions(me).get(0);
        assertEquals(12, sent.answers.size());
        assertEquals(6, sent.right);
        // three words are left: the next group comes before the unit test
        EnglishTestSupport.click(testAnswer, R.id.tv_word_memory_test_answer_next);
        EnglishTestSupport.dialog(testAnswer).getDialog().findViewById(R.id.btn_go).performClick();
        AppRun.settle();
        EnglishWordMemoryActivity nextGroup = run.next();
        AppRun.waitFor(() -> "desk".equals(EnglishTestSupport.text(nextGroup, R.id.tv_word_memory)));

        // the unit test, from the word home, handed in with the spelling parts typed
        EnglishTestSupport.click(home, R.id.tv_english_word_test);
        EnglishWordUnitTestActivity unit = run.next();
        RecyclerView unitList = unit.findViewById(R.id.rv_english_word_unit_test);
        AppRun.waitFor(() -> unitList.getAdapter() != null);
        // The list is measured and laid out by hand, tall enough that every row is created and
        // bound before the test is handed in.
        unitList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        unitList.layout(0, 0, 1080, 20000);
        EnglishTestSupport.click(unit, R.id.fb_english_word_unit_test_submit);
        EnglishTestSupport.dialog(unit).getDialog().findViewById(R.id.tvSure).performClick();
        AppRun.settle();
        EnglishWordUnitTestAnswerActivity unitAnswer = run.next();
        AppRun.waitFor(() -> EnglishTestSupport.text(unitAnswer, R.id.english_word_unit_test_answer_false).length() > 0);
        // No answer matched here, so the right count is 0.
        assertEquals("0", EnglishTestSupport.text(unitAnswer, R.id.english_word_unit_test_answer_true));
        // The unit test is the learner's second submission, after the group test.
        assertEquals("unitTest", english.submissions(me).get(1).kind);

        // review: the memorized words come first
        EnglishTestSupport.nextTap();
        EnglishTestSupport.click(unitAnswer, R.id.tv_word_unit_test_answer_next);
        EnglishWordReviewActivity review = run.next();
        // Review starts with the memorized words in their order, apple first.
        AppRun.waitFor(() -> "apple".equals(EnglishTestSupport.text(review, R.id.tv_review_word)));
        EnglishTestSupport.click(review, R.id.iv_review_word_answer_a);
        // Answering makes the next-word button visible, and that button moves on to book.
        assertEquals(View.VISIBLE, review.findViewById(R.id.tv_next_review_word).getVisibility());
        EnglishTestSupport.click(review, R.id.tv_next_review_word);
        assertEquals("book", EnglishTestSupport.text(review, R.id.tv_review_word));
    }

    @Test
    public void aForgottenWordMustBeTypedTwiceAndAMisspeltDictationIsAskedAgain() {
        Store.Account me = run.server.store.accounts.get(EnglishTestSupport.PHONE);
        EnglishRoutes english = EnglishRoutes.of(run.server);
        // Memorizing is opened directly for product 2101, without the preview.
        Intent open = new Intent(run.app, EnglishWordMemoryActivity.class);
        open.putExtra("productId", "2101");
        EnglishWordMemoryActivity memory = run.open(open);
        AppRun.waitFor(() -> "apple".equals(EnglishTestSupport.text(memory, R.id.tv_word_memory)));

        // not remembered: the word has to be typed twice, exactly
        EnglishTestSupport.click(memory, R.id.iv_english_word_memory_cry);
        ((TextView) memory.findViewById(R.id.edit_word_one)).setText("apple");
        ((TextView) memory.findViewById(R.id.edit_word_two)).setText("aple");
        // The cry icon marks the word as forgotten. Both edit boxes must hold the exact word, so
        // the misspelt second copy is refused with a toast and nothing is stored.
        EnglishTestSupport.click(memory, R.id.tv_next_plan_three);
        assertEquals("请输入正确单词", ShadowToast.getTextOfLatestToast());
        assertTrue(english.memorized(me).isEmpty());
        ((TextView) memory.findViewById(R.id.edit_word_two)).setText("apple");
        EnglishTestSupport.click(memory, R.id.tv_next_plan_three);
        AppRun.waitFor(() -> "book".equals(EnglishTestSupport.text(memory, R.id.tv_word_memory)));
        // Once both copies match, the screen moves on to book and the word is stored as "4".
        assertEquals("4", english.memorized(me).get("w2101"));
        for (String word : Arrays.asList("book", "cat")) {
            AppRun.waitFor(() -> word.equals(EnglishTestSupport.text(memory, R.id.tv_word_memory)));
            EnglishTestSupport.click(memory, R.id.iv_english_word_memory_joke);
            EnglishTestSupport.click(memory, R.id.iv_english_word_memory_true);
        }
        AppRun.waitFor(memory::isFinishing);

        // a misspelt dictation shows the right spelling and asks the same word again; nothing is saved
        EnglishWordMemoryDictationActivity dictation = run.next();
        // Only the ending is compared, because the text begins with a label.
        AppRun.waitFor(() -> EnglishTestSupport.text(dictation, R.id.tv_english_word_memory_dictation).endsWith("苹果"));
        ((TextView) dictation.findViewById(R.id.edit_english_word_memory_dictation)).setText("appel");
        EnglishTestSupport.click(dictation, R.id.tv_english_word_memory_dictation_next);
        // Same pattern as the main test: the intent is peeked for the manual result delivery.
        Intent toAnswer = shadowOf(run.app).peekNextStartedActivity();
        EnglishWordMemoryAnswerActivity wrong = run.next();
        assertEquals("apple", EnglishTestSupport.text(wrong, R.id.tv_dictation_english_false));
        assertEquals("appel", EnglishTestSupport.text(wrong, R.id.iv_dictation_false_myWord));
        // Again sends the learner back to the same word: the field is cleared, the meaning stays,
        // and no dictation is stored.
        EnglishTestSupport.click(wrong, R.id.tv_word_memory_dication_again);
        shadowOf(dictation).receiveResult(toAnswer, shadowOf(wrong).getResultCode(), shadowOf(wrong).getResultIntent());
        AppRun.settle();
        assertEquals("", EnglishTestSupport.text(dictation, R.id.edit_english_word_memory_dictation));
        assertTrue(EnglishTestSupport.text(dictation, R.id.tv_english_word_memory_dictation).endsWith("苹果"));
        assertTrue(english.dictated(me).isEmpty());
    }

    @Test
    public void aDoubleTapOnNextInThePreviewMovesOneWord() {
        Store.Account me = run.server.store.accounts.get(EnglishTestSupport.PHONE);
        EnglishRoutes english = EnglishRoutes.of(run.server);
        // The preview is opened directly for product 2101.
        EnglishWordBeforeActivity before = run.open(new Intent(run.app, EnglishWordBeforeActivity.class).putExtra("productId", "2101"));
        AppRun.waitFor(() -> "apple".equals(EnglishTestSupport.text(before, R.id.tv_word)));
        EnglishTestSupport.click(before, R.id.iv_word_before_record);
        EnglishTestSupport.dialog(before).getDialog().findViewById(R.id.btn_go).performClick();
        AppRun.settle();
        ((TextView) before.findViewById(R.id.edit_word)).setText("apple");
        // Two clicks with nothing between them move only one word forward and store only one
        // preview entry.
        before.findViewById(R.id.tv_word_before_next).performClick();
        before.findViewById(R.id.tv_word_before_next).performClick();
        AppRun.settle();
        assertEquals("book", EnglishTestSupport.text(before, R.id.tv_word));
        assertEquals(1, english.previewed(me, "2101").size());
    }

    @Test
    public void unitTestAnswersTappedWhileAnExplanationOpensOpenOneExplanation() {
        // Submitting an empty unit test is enough to reach the answer grid.
        EnglishWordUnitTestActivity unit = run.open(new Intent(run.app, EnglishWordUnitTestActivity.class).putExtra("productId", "2101"));
        AppRun.waitFor(() -> ((RecyclerView) unit.findViewById(R.id.rv_english_word_unit_test)).getAdapter() != null);
        EnglishTestSupport.click(unit, R.id.fb_english_word_unit_test_submit);
        EnglishTestSupport.dialog(unit).getDialog().findViewById(R.id.tvSure).performClick();
        AppRun.settle();
        EnglishWordUnitTestAnswerActivity unitAnswer = run.next();
        GridView grid = unitAnswer.findViewById(R.id.gridView_yingyihan);
        AppRun.waitFor(() -> grid.getAdapter() != null);
        EnglishTestSupport.nextTap();
        // Two answer cells tapped one after the other leave a single explanation entry on the back
        // stack.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        AppRun.settle();
        assertEquals(1, unitAnswer.getSupportFragmentManager().getBackStackEntryCount());
        // another answer tapped while the explanation is open, then after going back to the answers
        EnglishTestSupport.nextTap();
        // A tap while the explanation is showing does not add a second entry. After going back, a
        // new tap opens it again with one entry, under the tag FT.
        grid.performItemClick(null, 2, 2);
        AppRun.settle();
        assertEquals(1, unitAnswer.getSupportFragmentManager().getBackStackEntryCount());
        EnglishTestSupport.click(unitAnswer, R.id.back);
        EnglishTestSupport.nextTap();
        grid.performItemClick(null, 2, 2);
        AppRun.settle();
        assertEquals(1, unitAnswer.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(unitAnswer.getSupportFragmentManager().findFragmentByTag("FT").isAdded());
    }

    /** Taps option A..D of a reading question, as the question's option views do. */
    private static void choose(EnglishWordMemoryTestActivity test, Object question, int position, int option) {
        // A negative option means the expected answer was not among the choices. Any option above
        // 2 falls through to D.
        assertTrue(option >= 0);
        switch (option) {
            case 0:
                test.onItemAClick(question, position);
                break;
            case 1:
                test.onItemBClick(question, position);
                break;
            case 2:
                test.onItemCClick(question, position);
                break;
            default:
                test.onItemDClick(question, position);
                break;
        }
    }

    private static String english(String chinese) {
        // Reverse lookup of WORDS by Chinese meaning. Returns the first matching English word, or
        // null when none matches, which makes indexOf give -1 so that choose fails.
        for (Map.Entry<String, String> e : WORDS.entrySet()) {
            if (e.getValue().equals(chinese)) {
                return e.getKey();
            }
        }
        return null;
    }

}

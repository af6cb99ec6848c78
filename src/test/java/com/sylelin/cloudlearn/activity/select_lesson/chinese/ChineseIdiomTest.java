/*
 * Robolectric tests of the idiom modules, run against a fresh logged-in session with one bought
 * course. The first test goes through the level list: it checks the lock on a later level, then
 * plays a level's idiom card and its two-question test. The server then has to record the level as
 * passed. The same test also covers easy-mistake idioms at two school levels, and the promotion
 * training whose explanation stays hidden until asked for. The second test switches idioms from
 * the header picker in the middle of a test.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.ChineseRoutes;

/** Job 19: idiom levels with their cards and tests, easy-mistake idioms, promotion training. */
@RunWith(RobolectricTestRunner.class)
public class ChineseIdiomTest {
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
    public void levelsCardsTestsCollectionAndPromotion() {
        // the levels of a course not bought stay closed
        ChineseIdiomEmigratedListActivity closed = c.module("PSCH_IDIOM", "3002");
        ChineseIdiomEmigratedListActivity levels = c.module("PSCH_IDIOM", "3001");
        RecyclerView list = ChineseRun.rows(levels.findViewById(R.id.rcy_idiom_emigrated), 3);
        // Row 1 is the second level. Before the first level is passed, tapping it only raises the
        // toast.
        ChineseRun.tap(ChineseRun.row(list, 1).findViewById(R.id.iv_test_main));
        assertEquals("请先完成前面的关卡呦~~", ChineseRun.toast());
        // A null result shows that the locked level started no screen.
        assertNull(c.run.next());
        ChineseRun.tap(ChineseRun.row(list, 0).findViewById(R.id.iv_test_main));
        ChineseIdiomBasicsActivity basics = c.run.next();
        ViewGroup content = basics.findViewById(R.id.rl_idiom_basics_content);
        assertTrue(AppRun.waitFor(() -> ChineseRun.texts(content).contains("画龙点睛")));
        // The listen button is only tapped, so this proves just that the tap does not break the
        // screen that follows.
        ChineseRun.tap(content.findViewById(R.id.tv_idiom_listener));
        // the idiom's test: two questions, then the level is saved and the next idiom shown
        ChineseRun.tap(content.findViewById(R.id.tv_idiom_begin));
        assertTrue(ChineseRun.texts(content).contains("“画龙点睛”中“睛”的意思是"));
        View explain = content.findViewById(R.id.chinese_idiom_jiexi);
        // The explanation stays hidden until an option is picked.
        assertEquals(View.GONE, explain.getVisibility());
        // Picking option B is enough to reveal the explanation; the test does not check whether B
        // is the right answer.
        ChineseRun.tap(content.findViewById(R.id.ll_questionB));
        assertEquals(View.VISIBLE, content.findViewById(R.id.chinese_idiom_jiexi).getVisibility());
        ChineseRun.tap(content.findViewById(R.id.tv_idiom_next));
        assertTrue(ChineseRun.texts(content).contains("下面哪句话用对了"));
        // "Next" on the last of the two questions finishes the level. The server saves it, and the
        // card moves on to the next idiom, 守株待兔.
        ChineseRun.tap(content.findViewById(R.id.tv_idiom_next));
        assertTrue(AppRun.waitFor(() -> ChineseRun.texts(content).contains("守株待兔")));
        // Level 301 must be the account's only passed level after a single test.
        assertEquals(Collections.singletonList("301"), ChineseRoutes.of(c.run.server)
                .passedLevels(c.run.server.store.accounts.get(ChineseRun.PHONE)));

        // easy-mistake idioms, one after another
        ChineseIdiomCollectionActivity collection = c.module("HSCH_IDIOM_COLLECTION", "5001");
        assertTrue(AppRun.waitFor(() -> ChineseRun.texts(collection).contains("见异思迁")));
        // The next-idiom button replaces 见异思迁 with 迫不及待.
        ChineseRun.tap(collection.findViewById(R.id.idiom_collection_xiayichengyu));
        assertTrue(AppRun.waitFor(() -> ChineseRun.texts(collection).contains("迫不及待")));
        // The middle-school collection opens the same activity class with its own data.
        ChineseIdiomCollectionActivity middle = c.module("MSCH_IDIOM_COLLECTION", "4001");
        assertTrue(AppRun.waitFor(() -> ChineseRun.texts(middle).contains("按部就班")));

        // promotion training: a question, its answer (hidden until asked for), the next question
        ChineseIdiomPromotionActivity promotion = c.module("MSCH_IDIOM_PROMOTION", "4002");
        assertTrue(AppRun.waitFor(() -> ChineseRun.texts(promotion).contains("没有错别字")));
        View explanation = promotion.findViewById(R.id.tv_idiom_promotion_jiexi);
        // isShown is false here because the explanation view, or one of its parents, is not
        // visible.
        assertFalse(explanation.isShown());
        ChineseRun.tap(promotion.findViewById(R.id.ll_questionC));
        // Asking for the answer reveals the explanation, the corrected character and the answer
        // letter C.
        ChineseRun.tap(promotion.findViewById(R.id.tv_idiom_promotion_answer));
        assertTrue(explanation.isShown());
        assertTrue(ChineseRun.texts(promotion).contains("“愁”应为“筹”"));
        assertEquals("C", ((TextView) promotion.findViewById(R.id.tv_idiom_promotion_daan)).getText().toString());
        ChineseRun.tap(promotion.findViewById(R.id.tv_idiom_promotion_next));
        assertTrue(ChineseRun.texts(promotion).contains("差强人意"));
        // this question has no option D: its row goes with its text
        assertFalse(promotion.findViewById(R.id.web_questionD).isShown());
        // Moving to the next question hides the explanation again.
        assertFalse(explanation.isShown());
        // By now the locked course has had the whole test to load, so an empty list is its settled
        // state.
        assertEquals(0, ChineseRun.count(closed.findViewById(R.id.rcy_idiom_emigrated)));
    }

    @Test
    public void anIdiomPickedMidTestStartsItsOwnTestAtTheFirstQuestion() {
        ChineseIdiomEmigratedListActivity levels = c.module("PSCH_IDIOM", "3001");
        RecyclerView list = ChineseRun.rows(levels.findViewById(R.id.rcy_idiom_emigrated), 3);
        ChineseRun.tap(ChineseRun.row(list, 0).findViewById(R.id.iv_test_main));
        ChineseIdiomBasicsActivity basics = c.run.next();
        ViewGroup content = basics.findViewById(R.id.rl_idiom_basics_content);
        assertTrue(AppRun.waitFor(() -> ChineseRun.texts(content).contains("画龙点睛")));
        // the second of the idiom's two questions, then another idiom (one question) from the picker
        ChineseRun.tap(content.findViewById(R.id.tv_idiom_begin));
        // "Next" right after "begin" moves to the second of the idiom's two questions.
        ChineseRun.tap(content.findViewById(R.id.tv_idiom_next));
        assertTrue(ChineseRun.texts(content).contains("下面哪句话用对了"));
        // Tapping the header opens the idiom picker as a PopupWindow, which Robolectric reports as
        // the latest one.
        ChineseRun.tap(basics.findViewById(R.id.rel_head));
        PopupWindow picker = shadowOf(c.run.app).getLatestPopupWindow();
        RecyclerView idioms = ChineseRun.rows(picker.getContentView().findViewById(R.id.recycle_view), 3);
        // Row 1 of the picker is 守株待兔, and its select button replaces the current idiom.
        ChineseRun.tap(ChineseRun.row(idioms, 1).findViewById(R.id.item_cydk_select_todo));
        assertTrue(AppRun.waitFor(() -> ChineseRun.texts(content).contains("守株待兔")));
        ChineseRun.tap(content.findViewById(R.id.tv_idiom_begin));
        // The new idiom's test opens at its own first question, not at the second question the
        // previous idiom was on.
        assertTrue(ChineseRun.texts(content).contains("“守株待兔”中的“株”指的是"));
    }
}

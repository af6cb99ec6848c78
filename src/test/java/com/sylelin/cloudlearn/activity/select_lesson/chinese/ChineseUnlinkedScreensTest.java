/*
 * Opens Chinese screens that no module route leads to, starting each directly by Intent, and
 * checks that their layouts and lists come up. The basics list is expected to forward straight to
 * the basics screen. There the pager and the radio buttons are checked to follow each other in
 * both directions. The other list screens get a product id through open, then are checked for row
 * counts and for what a row tap does.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.RadioButton;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Chinese screens nothing starts open with their layouts (and their lists, where they have one). */
@RunWith(RobolectricTestRunner.class)
public class ChineseUnlinkedScreensTest {
    /**
     * Created before and stopped after the test.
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
    public void unlinkedScreensOpen() {
        // the basics list forwards to the basics screen, whose radio buttons turn its two pages
        c.run.open(new Intent(c.run.app, ChineseCMChineseBasicListActivity.class));
        // The shadow application records started Intents instead of launching them, so the
        // forwarded Intent is popped here and opened by hand.
        Intent forwarded = org.robolectric.Shadows.shadowOf(c.run.app).getNextStartedActivity();
        assertNotNull(forwarded);
        assertEquals(ChineseCMChineseBasicActivity.class.getName(), forwarded.getComponent().getClassName());
        ChineseCMChineseBasicActivity basics = c.run.open(forwarded);
        AppRun.settle();
        ViewPager pages = basics.findViewById(R.id.vp_chinese_word_basic);
        assertNotNull(basics.findViewById(R.id.web_comment_poetry));
        ((RadioButton) basics.findViewById(R.id.rb_chinese_word_basic_lizi)).setChecked(true);
        assertEquals(1, pages.getCurrentItem());
        pages.setCurrentItem(0);
        assertTrue(((RadioButton) basics.findViewById(R.id.rb_chinese_word_basic_ziyuan)).isChecked());

        ChineseIdiomPromotionListActivity idioms = open(ChineseIdiomPromotionListActivity.class, "5002");
        ListView idiomList = ChineseRun.rows(idioms.findViewById(R.id.lv_chinese_idiom_promotion), 3);
        // Exactly three idiom rows are expected, and tapping the first opens the idiom screen.
        assertEquals(3, ChineseRun.count(idiomList));
        ChineseRun.tapItem(idiomList, 0);
        assertTrue(c.run.next() instanceof ChineseIdiomPromotionActivity);

        ChinesePoetryPromotionMpListActivity poems = open(ChinesePoetryPromotionMpListActivity.class, "4007");
        ListView poemList = ChineseRun.rows(poems.findViewById(R.id.lv_chinese_poetry), 3);
        assertEquals(3, ChineseRun.count(poemList));
        ChineseRun.tapItem(poemList, 0);
        // Tapping a poem row is expected to answer with the toast 请登录电脑端学习~~, which is all this
        // check asserts.
        assertEquals("请登录电脑端学习~~", ChineseRun.toast());

        ChineseWritingPromotionListActivity training = open(ChineseWritingPromotionListActivity.class, "4009");
        // Both the training list and the review list are expected to hold exactly two rows, and
        // the reviews must include 景物描写细腻.
        assertEquals(2, ChineseRun.count(ChineseRun.rows(training.findViewById(R.id.lv_chinese_writing_skill), 2)));
        ChineseWritinModeLessaygSkillsListActivity reviews = open(ChineseWritinModeLessaygSkillsListActivity.class, "4090");
        assertEquals(2, ChineseRun.count(ChineseRun.rows(reviews.findViewById(R.id.lv_chinese_writing_skill), 2)));
        assertTrue(ChineseRun.texts(reviews).contains("景物描写细腻"));
    }

    /**
     * Starts the given activity with the product id under the extra key id, then settles so its
     * list can fill before the caller counts rows.
     */
    private <T extends android.app.Activity> T open(Class<T> type, String productId) {
        T a = c.run.open(new Intent(c.run.app, type).putExtra("id", productId));
        AppRun.settle();
        return a;
    }
}

/*
 * Robolectric tests of the Chinese course home: level tabs, the module filter, and opening modules
 * from the list. The tab pager's current fragment holds the list, found through currentList. The
 * filter is a SelectGeneralArticleFragment that is shown over the home screen and hidden again
 * after its confirm button. The second test also unfolds the module row before confirming, and the
 * pick must survive that.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.JumpToPCActivity;
import com.sylelin.cloudlearn.fragment.lesson_chinese.SelectGeneralArticleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: browse the Chinese modules by level, filter them, and open them. */
@RunWith(RobolectricTestRunner.class)
public class ChineseMainTest {
    /**
     * Session for one test: built in start and ended in stop. Its main field is the course home
     * already open.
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
    public void levelsFilterAndModules() {
        ChineseMainActivity main = c.main;
        TabLayout tabs = main.findViewById(R.id.chinese_tab);
        // The tabs arrive with the server's levels, so the count is polled until it reaches four.
        assertTrue(AppRun.waitFor(() -> tabs.getTabCount() == 4));
        assertEquals("通用篇", tabs.getTabAt(0).getText());
        assertEquals("高中", tabs.getTabAt(3).getText());
        RecyclerView list = currentList(main);
        ChineseRun.rows(list, 3);
        // Before filtering, the general tab lists three modules.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(ChineseRun.texts(list).contains("词语情感"));

        // the filter: module 句子 of the six general modules, then confirm
        ChineseRun.tap(main.findViewById(R.id.lessson_chinese_select));
        // The loop keeps the last matching fragment. If no filter fragment exists, filter stays
        // null and the lines below throw.
        SelectGeneralArticleFragment filter = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectGeneralArticleFragment) {
                filter = (SelectGeneralArticleFragment) f;
            }
        }
        GridView modules = filter.getView().findViewById(R.id.gv_lesson_synchronous_select_one);
        ChineseRun.rows(modules, 3);
        // Position 1 of the module grid is 句子. After confirming, the list grows to the six general
        // modules.
        ChineseRun.tapItem(modules, 1);
        ChineseRun.tap(filter.getView().findViewById(R.id.lesson_synchronous_select_sure));
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 6));
        assertTrue(ChineseRun.texts(ChineseRun.rows(list, 6)).contains("病句强化训练"));
        // Confirming hides the filter fragment instead of removing it.
        assertTrue(filter.isHidden());

        // a module for the PC only, then one that opens its own screen
        ChineseRun.tap(ChineseRun.row(list, 5).findViewById(R.id.list_item));
        // Row 5 is a module available only on the PC, so it opens JumpToPCActivity instead of a
        // lesson.
        assertTrue(c.run.next() instanceof JumpToPCActivity);
        // Two seconds of app time pass before the next row is tapped.
        AppRun.pass(java.time.Duration.ofSeconds(2));
        ChineseRun.tap(ChineseRun.row(list, 0).findViewById(R.id.list_item));
        assertTrue(c.run.next() instanceof ChineseCMSentencPunctuationeListActivity);

        // the primary level lists its own courses
        tabs.getTabAt(1).select();
        // Settling lets the pager create the page for the newly selected tab before currentList
        // reads it.
        AppRun.settle();
        RecyclerView primary = currentList(main);
        ChineseRun.rows(primary, 2);
        assertTrue(ChineseRun.texts(primary).contains("小学成语闯关"));
    }

    @Test
    public void theFilterSendsThePickedModuleAfterUnfoldingIt() {
        ChineseMainActivity main = c.main;
        TabLayout tabs = main.findViewById(R.id.chinese_tab);
        assertTrue(AppRun.waitFor(() -> tabs.getTabCount() == 4));
        RecyclerView list = ChineseRun.rows(currentList(main), 3);

        // module 句子, unfold the module row, confirm
        ChineseRun.tap(main.findViewById(R.id.lessson_chinese_select));
        SelectGeneralArticleFragment filter = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectGeneralArticleFragment) {
                filter = (SelectGeneralArticleFragment) f;
            }
        }
        GridView modules = ChineseRun.rows(filter.getView().<GridView>findViewById(R.id.gv_lesson_synchronous_select_one), 3);
        ChineseRun.tapItem(modules, 1);
        // Unfolding the module row after picking must keep the pick, so confirming still loads six
        // modules.
        ChineseRun.tap(filter.getView().findViewById(R.id.rl_lesson_synchronous_select_one));
        ChineseRun.tap(filter.getView().findViewById(R.id.lesson_synchronous_select_sure));
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 6));
        assertTrue(ChineseRun.texts(ChineseRun.rows(list, 6)).contains("病句强化训练"));
    }

    private static RecyclerView currentList(ChineseMainActivity main) {
        android.support.v4.view.ViewPager pager = main.findViewById(R.id.chinese_viewpage);
        // For the current index, instantiateItem returns the fragment the adapter holds. Its
        // swipe_target view is the module list.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return f.getView().findViewById(R.id.swipe_target);
    }
}

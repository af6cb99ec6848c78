/*
 * Exercises the course list screens TongBuJiaoCaiActivity and WeiKeTangActivity, and the pair
 * PingPaiJiaoFuListActivity and PingPaiJiaoFuActivity, against data served by run.server. Each
 * test waits for the rows, then narrows them with a subject tab or with grade, model or version
 * cells in a GridView filter panel confirmed by its sure button. After each step it waits for the
 * item count or the first row's name to change, and finally opens a row. pick, offers and position
 * locate GridView cells by building each adapter view and searching its texts, and firstName
 * relays out a RecyclerView and reads the holder at position 0. position is public because
 * CourseCartTest reuses it.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.clickRow;
import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.rows;
import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs 11–13: browse the synchronized textbooks, the micro-classes and the brand tutoring. */
@RunWith(RobolectricTestRunner.class)
public class CourseBrowseTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void textbooksFilterBySubjectAndGradeAndOpenACourse() {
        Activity a = run.open(new Intent(run.app, TongBuJiaoCaiActivity.class));
        // rows is handed the expected count of 8, and the assert then pins the unfiltered list to
        // exactly 8 entries.
        RecyclerView list = rows(a.findViewById(R.id.swipe_target), 8);
        assertEquals(8, list.getAdapter().getItemCount());

        a.findViewById(R.id.tv_tbjc_select).performClick();
        AppRun.settle();
        GridView grades = a.findViewById(R.id.gv_tbjc_select_one);
        // texts returns a List of strings and List.contains compares whole strings, so only a cell
        // whose text equals 八年级 matches; position throws an AssertionError when no cell does.
        int eighth = position(grades, "八年级");
        // The cell view is built by the adapter rather than taken from the grid's children, and
        // both the position and the id argument are given the index.
        grades.performItemClick(grades.getAdapter().getView(eighth, null, grades), eighth, eighth);
        AppRun.settle();
        a.findViewById(R.id.lesson_tbjc_select_sure).performClick();
        // The filter takes effect only on the sure button, and the list shrinks from 8 rows to 1.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // relayout runs before texts so the holders reflect the filtered adapter.
        CourseSupport.relayout(list);
        assertTrue(texts(list).contains("八年级物理上册同步精讲（人教版）"));

        RecyclerView tabs = a.findViewById(R.id.rcl_tbjc_tab);
        CourseSupport.relayout(tabs);
        // The tab is clicked through its tv_publish_type view, and picking 数学 gives 2 rows, one of
        // which is the 七年级 maths course.
        clickRow(tabs, CourseSupport.positionOf(tabs, "数学"), R.id.tv_publish_type);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        CourseSupport.relayout(list);
        List<String> shown = texts(list);
        // Passing shown.toString() as the message prints every visible text if the expected title
        // is missing.
        assertTrue(shown.toString(), shown.contains("七年级数学上册同步课堂（北师大版）"));

        clickRow(list, 0, R.id.list_item);
        Activity course = run.next();
        assertTrue(course instanceof TongBuJiaoCaiDataActivity);
    }

    @Test
    public void microClassesSortByLearnersFilterByModelAndOpenOne() {
        Activity a = run.open(new Intent(run.app, WeiKeTangActivity.class));
        RecyclerView list = rows(a.findViewById(R.id.swipe_target), 5);
        // The unsorted list starts with 高一英语阅读理解技巧; after the rl_wkt_redu click, the test waits
        // for 五年级古诗词速记 to become the first row.
        assertEquals("高一英语阅读理解技巧", firstName(list, R.id.tv_weiketang_name));

        a.findViewById(R.id.rl_wkt_redu).performClick();
        AppRun.waitFor(() -> "五年级古诗词速记".equals(firstName(list, R.id.tv_weiketang_name)));
        assertEquals("五年级古诗词速记", firstName(list, R.id.tv_weiketang_name));

        a.findViewById(R.id.tv_wkt_select).performClick();
        AppRun.settle();
        GridView models = a.findViewById(R.id.gv_wkt_select_one);
        // Picking the model 考点速练 and confirming leaves 2 rows, and both expected titles must be
        // among the visible texts.
        int drill = position(models, "考点速练");
        models.performItemClick(models.getAdapter().getView(drill, null, models), drill, drill);
        AppRun.settle();
        a.findViewById(R.id.lesson_wkt_select_sure).performClick();
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        CourseSupport.relayout(list);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("光现象考点速练") && shown.contains("五年级古诗词速记"));

        clickRow(list, 0, R.id.list_item);
        assertTrue(run.next() instanceof WeiKeTangDataActivity);
    }

    @Test
    public void brandTutoringListsThePublishersThenTheirCoursesBySubject() {
        Activity brands = run.open(new Intent(run.app, PingPaiJiaoFuListActivity.class));
        RecyclerView grid = rows(brands.findViewById(R.id.swipe_target), 3);
        // The publisher is found by name in a grid of 3, so the test does not depend on its
        // position.
        clickRow(grid, CourseSupport.positionOf(grid, "名师同步讲堂"), R.id.list_item);
        Activity a = run.next();
        assertTrue(a instanceof PingPaiJiaoFuActivity);

        RecyclerView tabs = a.findViewById(R.id.rcl_ppkc_tab);
        CourseSupport.relayout(tabs);
        // The publisher's page must offer exactly 2 subject tabs.
        assertEquals(2, tabs.getAdapter().getItemCount());
        RecyclerView list = rows(a.findViewById(R.id.swipe_target), 1);
        a.findViewById(R.id.tv_ppkc_select).performClick();
        AppRun.settle();
        GridView grades = a.findViewById(R.id.gv_ppkc_select_one);
        pick(grades, "八年级");
        a.findViewById(R.id.lesson_ppkc_select_sure).performClick();
        // With grade 八年级 picked, the single remaining row must be 名师同步讲堂·八年级英语.
        AppRun.waitFor(() -> "名师同步讲堂·八年级英语".equals(firstName(list, R.id.tv_weiketang_name)));
        assertEquals(1, list.getAdapter().getItemCount());
        // Switching to the 数学 tab moves the first row to 名师同步讲堂·七年级数学.
        clickRow(tabs, CourseSupport.positionOf(tabs, "数学"), R.id.tv_publish_type);
        AppRun.waitFor(() -> "名师同步讲堂·七年级数学".equals(firstName(list, R.id.tv_weiketang_name)));
        CourseSupport.relayout(list);
        assertTrue(texts(list).toString(), texts(list).contains("名师同步讲堂·七年级数学"));

        clickRow(list, 0, R.id.list_item);
        Activity course = run.next();
        assertTrue(course instanceof TongBuJiaoCaiDataActivity);
        // The opened detail screen receives the row's course id, 123, as the id extra.
        assertEquals("123", course.getIntent().getStringExtra("id"));
    }

    @Test
    public void brandTutoringFiltersByThePickedVersion() {
        Activity brands = run.open(new Intent(run.app, PingPaiJiaoFuListActivity.class));
        RecyclerView grid = rows(brands.findViewById(R.id.swipe_target), 3);
        clickRow(grid, CourseSupport.positionOf(grid, "名师同步讲堂"), R.id.list_item);
        Activity a = run.next();
        RecyclerView list = rows(a.findViewById(R.id.swipe_target), 1);

        // a version alone
        a.findViewById(R.id.tv_ppkc_select).performClick();
        AppRun.settle();
        GridView versions = a.findViewById(R.id.gv_ppkc_select_two);
        pick(versions, "人教版");
        a.findViewById(R.id.lesson_ppkc_select_sure).performClick();
        // Picking only the version 人教版 narrows the list to the one eighth-grade English course.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("名师同步讲堂·八年级英语", firstName(list, R.id.tv_weiketang_name));
        assertEquals(1, list.getAdapter().getItemCount());

        // 八年级 and its 人教版, then 七年级: the version of the other grade is dropped
        GridView grades = a.findViewById(R.id.gv_ppkc_select_one);
        // The current adapter is kept so the test can wait until reopening the panel installs a
        // new one.
        Object shown = grades.getAdapter();
        a.findViewById(R.id.tv_ppkc_select).performClick();
        AppRun.waitFor(() -> grades.getAdapter() != shown);
        pick(grades, "八年级");
        // Once 八年级 is picked, the version grid must stop offering 外研版, which shows that versions
        // are narrowed by grade.
        AppRun.waitFor(() -> !offers(versions, "外研版"));
        pick(versions, "人教版");
        pick(grades, "七年级");
        // Picking 七年级 after 人教版 removes 人教版 from the offered versions, so that choice is dropped
        // and the result is the seventh-grade English course.
        AppRun.waitFor(() -> !offers(versions, "人教版"));
        a.findViewById(R.id.lesson_ppkc_select_sure).performClick();
        AppRun.waitFor(() -> "名师同步讲堂·七年级英语".equals(firstName(list, R.id.tv_weiketang_name)));
        assertEquals("名师同步讲堂·七年级英语", firstName(list, R.id.tv_weiketang_name));
    }

    /**
     * pick waits until the grid has an adapter offering the text, clicks that cell with a freshly
     * built view, then settles the main looper.
     */
    private static void pick(GridView grid, String text) {
        AppRun.waitFor(() -> grid.getAdapter() != null && offers(grid, text));
        int i = position(grid, text);
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        AppRun.settle();
    }

    /**
     * offers uses the same scan as position but returns false instead of throwing, so it can be
     * polled inside waitFor while the cell is expected to vanish or appear.
     */
    private static boolean offers(GridView grid, String text) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (texts(grid.getAdapter().getView(i, null, grid)).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * firstName returns null when there is no holder at position 0, for example on an empty list,
     * so "x".equals(firstName(...)) predicates stay false instead of throwing.
     */
    static String firstName(RecyclerView list, int nameId) {
        CourseSupport.relayout(list);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
        return h == null ? null : ((android.widget.TextView) h.itemView.findViewById(nameId)).getText().toString();
    }

    /**
     * The scan returns the first matching index, so with duplicate labels the lowest position
     * wins.
     */
    public static int position(GridView grid, String text) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (texts(grid.getAdapter().getView(i, null, grid)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not offered");
    }

}

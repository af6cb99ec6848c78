/*
 * Drives the learning-report views end to end against a local server. Setup registers an account
 * and, through a web session, submits one test whose knowledge points fix the expected accuracy
 * values. Each test logs in, opens the study tab, confirms the subject/grade panel and checks the
 * accuracy chart with assertAccuracy. One test also follows into the report screen and checks its
 * track list and its own chart. Every test gets its own AppRun, started in start and stopped in
 * stop.
 */
package com.sylelin.cloudlearn.activity.self_learning_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.self_setting.SelfWebUser;
import com.sylelin.cloudlearn.fragment.self.XueQingBaoGaoSelectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 68: my learning report — the accuracy chart on the study tab, and the report screen with today's track. */
@RunWith(RobolectricTestRunner.class)
public class SelfLearningReportTest {
    /**
     * Phone of the one account all three tests use; it must match the register call and every
     * logIn below.
     */
    private static final String PHONE = "13900000068";
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        // Registration must come first, because the SelfWebUser constructor below logs in with
        // these credentials and throws if the log-in is refused.
        run.server.store.register(PHONE, "secret123", "小学");
        // a Chinese test of grade 7 taken on the website: knowledge points 字音字形 2/2, 文学常识 0/1, 古诗文 1/1
        new SelfWebUser(run, PHONE, "secret123").post("pc/test/submit/answer",
                "testId", "t1701", "answers", "A", "answers", "B", "answers", "A", "answers", "B");
    }

    @After
    public void stop() {
        run.stop();
    }

    /** Opens the subject/grade panel and confirms its first choices (语文, 七年级). */
    private static void selectFirst(Activity screen) {
        // The panel is a fragment, so settle runs before the fragment manager is searched for it.
        screen.findViewById(R.id.tv_study_select).performClick();
        AppRun.settle();
        XueQingBaoGaoSelectFragment panel = null;
        // If several panels are attached, the last one wins; if none is found, assertNotNull fails
        // the test.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof XueQingBaoGaoSelectFragment) {
                panel = (XueQingBaoGaoSelectFragment) f;
            }
        }
        assertNotNull(panel);
        // Sure is tapped without touching either grid, so the panel's preselected first choices
        // are the ones confirmed.
        panel.getView().findViewById(R.id.lesson_xqbg_select_sure).performClick();
    }

    private static void assertAccuracy(Activity screen) {
        LineChart chart = screen.findViewById(R.id.chart_point);
        // waitFor's result is asserted, so a chart that never becomes visible fails the test
        // instead of being read empty.
        assertTrue(AppRun.waitFor(() -> chart.getVisibility() == View.VISIBLE));
        assertEquals("语文 七年级", ((TextView) screen.findViewById(R.id.tv_study_select)).getText().toString());
        LineDataSet points = (LineDataSet) chart.getData().getDataSetByIndex(0);
        // Worked numbers from setup: 2/2 gives 100, 0/1 gives 0 and 1/1 gives 100, in that order,
        // so the chart holds exactly three entries with those Y values.
        assertEquals(3, points.getEntryCount());
        assertEquals(100f, points.getEntryForIndex(0).getY(), 0f);
        assertEquals(0f, points.getEntryForIndex(1).getY(), 0f);
        assertEquals(100f, points.getEntryForIndex(2).getY(), 0f);
    }

    @Test
    public void accuracyBySubjectAndGradeAndTodaysTrack() {
        Activity main = run.logIn(PHONE, "secret123", "小学");
        main.findViewById(R.id.rb_MenuStudy).performClick();
        AppRun.settle();
        selectFirst(main);
        assertAccuracy(main);

        main.findViewById(R.id.rl_xueqingbaogao).performClick();
        // run.next hands back the activity the report row started.
        Activity report = run.next();
        assertTrue(report instanceof XueQingBaoGaoActivity);
        RecyclerView track = report.findViewById(R.id.rcy_guiji);
        // One track item is expected: the single test submitted in setup.
        assertTrue(AppRun.waitFor(() -> track.getAdapter() != null && track.getAdapter().getItemCount() == 1));
        // The report screen has its own selection panel, so the same confirm-and-check sequence
        // runs again there.
        selectFirst(report);
        assertAccuracy(report);
    }

    @Test
    public void resetReturnsToTheFirstChoices() {
        Activity main = run.logIn(PHONE, "secret123", "小学");
        main.findViewById(R.id.rb_MenuStudy).performClick();
        AppRun.settle();
        main.findViewById(R.id.tv_study_select).performClick();
        AppRun.settle();
        // Index 1 in each grid picks a choice other than the first, so reset has something to
        // undo; performItemClick is given a view built from the adapter.
        for (int id : new int[]{R.id.gv_xqbg_select_one, R.id.gv_xqbg_select_two}) {
            GridView grid = main.findViewById(id);
            grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        }
        // Reset then sure must restore the first choices, which assertAccuracy proves through the
        // label and the same three points.
        main.findViewById(R.id.lesson_xqbg_select_reset).performClick();
        main.findViewById(R.id.lesson_xqbg_select_sure).performClick();
        assertAccuracy(main);
    }

    @Test
    public void aSingleSubjectIsTakenAsTheChoice() {
        // one subject to choose from: the panel shows the grades only
        run.server.data("ceshi_subjects").removeIf(s -> !"语文".equals(((JSONObject) s).getString("name")));
        // The subject list was trimmed before logIn, ahead of any request the app makes;
        // selectFirst must still find and confirm the panel, and the label must still read the
        // subject plus the first grade.
        Activity main = run.logIn(PHONE, "secret123", "小学");
        main.findViewById(R.id.rb_MenuStudy).performClick();
        AppRun.settle();
        selectFirst(main);
        assertAccuracy(main);
    }
}

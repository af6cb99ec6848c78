/*
 * Browses the English lesson screen as a learner: its tab bar, each module's course list, and the
 * filter fragments that narrow those lists. Each test starts a fresh AppRun, sets up the learner
 * through EnglishTestSupport and opens the main screen. It then compares the course titles shown
 * by a tab's fragment with fixed lists. A filter is opened by clicking lessson_child_select, an
 * item is picked by its text, and the sure button confirms it; the list is then polled until it
 * changes. One test wraps the server's course route to record the id each request sends, and the
 * last checks that a learner without the course gets no tabs.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import android.support.v4.app.Fragment;

import com.sylelin.cloudlearn.fragment.lesson.EditFragment;
import com.sylelin.cloudlearn.fragment.lesson.GrammarFragment;
import com.sylelin.cloudlearn.fragment.lesson.HearingFragment;
import com.sylelin.cloudlearn.fragment.lesson.HearingSelectFragment;
import com.sylelin.cloudlearn.fragment.lesson.LessonSynchronousFragment;
import com.sylelin.cloudlearn.fragment.lesson.ReadingFragment;
import com.sylelin.cloudlearn.fragment.lesson.SpokenFragment;
import com.sylelin.cloudlearn.fragment.lesson.SpokenSelectFragment;
import com.sylelin.cloudlearn.fragment.lesson.WritingFragment;
import com.sylelin.cloudlearn.fragment.lesson.LessonSynchronousSelectsFragment;
import com.sylelin.cloudlearn.fragment.lesson.LessonReadingSelectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer;

/** Job 28: browse the English modules with their filters. */
@RunWith(RobolectricTestRunner.class)
public class EnglishBrowseTest {
    /**
     * Created before and stopped after each test, so filter picks never carry over between tests.
     */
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
    @SuppressWarnings("unchecked")
    public void modulesShowTheirCoursesAndTheFilterNarrowsThem() {
        EnglishTestSupport.learner(run);
        EnglishMainActivity main = EnglishTestSupport.main(run);
        TabLayout tabs = main.findViewById(R.id.english_tab);
        // Seven tabs are expected, the first being 同步教材.
        assertEquals(7, tabs.getTabCount());
        assertEquals("同步教材", tabs.getTabAt(0).getText().toString());
        AppRun.settle();
        LessonSynchronousFragment sync = EnglishTestSupport.fragment(main, LessonSynchronousFragment.class);
        // This wait's result is not asserted; the assertEquals after it fails anyway if the rows
        // never arrived.
        AppRun.waitFor(() -> !EnglishTestSupport.rows(sync).isEmpty());
        assertEquals(Arrays.asList("七年级上册 Unit 1 单词", "七年级上册 课文跟读"), EnglishTestSupport.rows(sync));

        // the filter: the 下册 volume instead of the default 上册
        EnglishTestSupport.click(main, R.id.lessson_child_select);
        LessonSynchronousSelectsFragment filter = EnglishTestSupport.fragment(main, LessonSynchronousSelectsFragment.class);
        assertEquals(Arrays.asList("人教版同步", "新概念英语", "同步课文"),
                EnglishTestSupport.items(filter.getView().findViewById(R.id.gv_lesson_synchronous_select_one)));
        // Only the volume row changes, so the narrowed list differs from the default only in 下册.
        EnglishTestSupport.clickItem(filter.getView().findViewById(R.id.gv_lesson_synchronous_select_four), "下册");
        filter.getView().findViewById(R.id.lesson_synchronous_select_sure).performClick();
        AppRun.waitFor(() -> EnglishTestSupport.rows(sync).contains("七年级下册 课文跟读"));
        assertEquals(Arrays.asList("七年级下册 Unit 1 单词", "七年级下册 课文跟读"), EnglishTestSupport.rows(sync));

        // every other module lists its courses
        ViewPager pages = main.findViewById(R.id.english_viewpage);
        // expected[i] is the course list of pager page i + 1, since page 0 is the synchronous
        // module checked above; fragments lines up with it by index, so i = 0 selects page 1 and
        // HearingFragment with three titles.
        String[][] expected = {
                {"七年级听力训练", "八年级听力训练", "中考听力模拟"},
                {"小学英语语法精讲"},
                {"国际音标入门", "校园情景对话"},
                {"阅读方法视频", "阅读限时训练", "英语新闻阅读"},
                {"英语写作微课", "书面表达训练"}};
        Class<?>[] fragments = {HearingFragment.class, GrammarFragment.class, SpokenFragment.class,
                ReadingFragment.class, WritingFragment.class};
        for (int i = 0; i < expected.length; i++) {
            pages.setCurrentItem(i + 1);
            AppRun.settle();
            // The cast from Class<?> is unchecked, which the method's SuppressWarnings covers.
            Fragment f = EnglishTestSupport.fragment(main, (Class<Fragment>) fragments[i]);
            // f is a fresh local in each pass, so the lambda can capture it.
            AppRun.waitFor(() -> !EnglishTestSupport.rows(f).isEmpty());
            assertEquals(Arrays.asList(expected[i]), EnglishTestSupport.rows(f));
        }

        // the listening filter narrows the list to one stage
        pages.setCurrentItem(1);
        AppRun.settle();
        EnglishTestSupport.nextTap();
        EnglishTestSupport.click(main, R.id.lessson_child_select);
        HearingSelectFragment hearingFilter = EnglishTestSupport.fragment(main, HearingSelectFragment.class);
        EnglishTestSupport.clickItem(hearingFilter.getView().findViewById(R.id.gv_lesson_synchronous_select_one), "中考听力");
        hearingFilter.getView().findViewById(R.id.lesson_synchronous_select_sure).performClick();
        HearingFragment hearing = EnglishTestSupport.fragment(main, HearingFragment.class);
        // The wait asks for exactly one row, not just a change, because the unfiltered listening
        // list has three.
        AppRun.waitFor(() -> EnglishTestSupport.rows(hearing).size() == 1);
        assertEquals(Arrays.asList("中考听力模拟"), EnglishTestSupport.rows(hearing));

        // 实战 is done on a PC: its tab only says so
        pages.setCurrentItem(6);
        AppRun.settle();
        assertTrue(EnglishTestSupport.fragment(main, EditFragment.class).isAdded());
        EnglishTestSupport.nextTap();
        EnglishTestSupport.click(main, R.id.lessson_child_select);
        assertEquals("请登录电脑完成实战", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReadingFilterSendsThePickedModuleAfterShowingAll() {
        EnglishTestSupport.learner(run);
        EnglishMainActivity main = EnglishTestSupport.main(run);
        ((ViewPager) main.findViewById(R.id.english_viewpage)).setCurrentItem(4);
        AppRun.settle();
        ReadingFragment reading = EnglishTestSupport.fragment(main, ReadingFragment.class);
        AppRun.waitFor(() -> EnglishTestSupport.rows(reading).size() == 3);

        // pick 英语新闻, unfold the list, confirm
        EnglishTestSupport.click(main, R.id.lessson_child_select);
        LessonReadingSelectFragment filter = EnglishTestSupport.fragment(main, LessonReadingSelectFragment.class);
        android.widget.GridView grid = filter.getView().findViewById(R.id.gv_lesson_synchronous_select_one);
        AppRun.waitFor(() -> EnglishTestSupport.items(grid).contains("英语新闻"));
        EnglishTestSupport.clickItem(grid, "英语新闻");
        // The first row is unfolded after the pick, and the pick must still reach the list when
        // confirmed.
        filter.getView().findViewById(R.id.rl_lesson_synchronous_select_one).performClick();
        AppRun.settle();
        filter.getView().findViewById(R.id.lesson_synchronous_select_sure).performClick();
        AppRun.waitFor(() -> EnglishTestSupport.rows(reading).size() == 1);
        assertEquals(Arrays.asList("英语新闻阅读"), EnglishTestSupport.rows(reading));
    }

    @Test
    public void theSyncFilterSendsThePickedStageAfterUnfoldingIt() {
        EnglishTestSupport.learner(run);
        EnglishMainActivity main = EnglishTestSupport.main(run);
        AppRun.settle();
        String path = "pc/user/stu/pro/model/course";
        // The original handler is kept and still answers every call, while the wrapper records
        // each call's id parameter.
        StandInServer.Handler courses = run.server.handler(path);
        // A copy-on-write list is used because the route handler and the test's reads need not run
        // on the same thread.
        List<String> asked = new CopyOnWriteArrayList<>();
        run.server.route(path, call -> {
            asked.add(call.param("id"));
            return courses.handle(call);
        });

        // pick 新概念英语 (29), unfold the stage row, confirm
        EnglishTestSupport.click(main, R.id.lessson_child_select);
        View filter = EnglishTestSupport.fragment(main, LessonSynchronousSelectsFragment.class).getView();
        EnglishTestSupport.clickItem(filter.findViewById(R.id.gv_lesson_synchronous_select_one), "新概念英语");
        filter.findViewById(R.id.rl_lesson_synchronous_select_one).performClick();
        AppRun.settle();
        // before counts the requests made so far, so only a request caused by the confirm tap can
        // satisfy the wait.
        int before = asked.size();
        filter.findViewById(R.id.lesson_synchronous_select_sure).performClick();
        assertTrue(AppRun.waitFor(() -> asked.size() > before));
        // The newest request, not the first, must carry the confirmed pick.
        assertEquals("29", asked.get(asked.size() - 1));
    }

    @Test
    public void theSpokenFilterUnfoldsItsLowerRowsBeforeAnythingIsPicked() {
        EnglishTestSupport.learner(run);
        EnglishMainActivity main = EnglishTestSupport.main(run);
        SpokenFragment spoken = spokenTab(main);

        // the empty rows below 口语 unfold, then 音标 is picked and confirmed
        EnglishTestSupport.click(main, R.id.lessson_child_select);
        View filter = EnglishTestSupport.fragment(main, SpokenSelectFragment.class).getView();
        // Rows two and three are unfolded while still empty, before anything is picked in row one,
        // and the later pick must still narrow the list to one course.
        filter.findViewById(R.id.rl_lesson_synchronous_select_two).performClick();
        filter.findViewById(R.id.rl_lesson_synchronous_select_three).performClick();
        AppRun.settle();
        EnglishTestSupport.clickItem(filter.findViewById(R.id.gv_lesson_synchronous_select_one), "音标");
        filter.findViewById(R.id.lesson_synchronous_select_sure).performClick();
        assertTrue(AppRun.waitFor(() -> EnglishTestSupport.rows(spoken).size() == 1));
        assertEquals(Arrays.asList("国际音标入门"), EnglishTestSupport.rows(spoken));
    }

    @Test
    public void theSpokenFilterKeepsThePickedStagesGradesWhenUnfolded() {
        EnglishTestSupport.learner(run);
        EnglishMainActivity main = EnglishTestSupport.main(run);
        spokenTab(main);

        // 音标, then the stage 初中, then unfold the grade row
        EnglishTestSupport.click(main, R.id.lessson_child_select);
        View filter = EnglishTestSupport.fragment(main, SpokenSelectFragment.class).getView();
        EnglishTestSupport.clickItem(filter.findViewById(R.id.gv_lesson_synchronous_select_one), "音标");
        android.widget.GridView stages = filter.findViewById(R.id.gv_lesson_synchronous_select_two);
        // Picking 音标 fills the stage grid and picking 初中 fills the grade grid, so each pick waits
        // for the next grid's items before going on.
        AppRun.waitFor(() -> EnglishTestSupport.items(stages).contains("初中"));
        EnglishTestSupport.clickItem(stages, "初中");
        android.widget.GridView grades = filter.findViewById(R.id.gv_lesson_synchronous_select_three);
        AppRun.waitFor(() -> EnglishTestSupport.items(grades).contains("七年级"));
        filter.findViewById(R.id.rl_lesson_synchronous_select_three).performClick();
        AppRun.settle();
        // Unfolding the grade row must keep the three grades of the picked stage, in order.
        assertEquals(Arrays.asList("七年级", "八年级", "九年级"), EnglishTestSupport.items(grades));
    }

    /** Opens the spoken tab and waits for its two lessons. */
    private static SpokenFragment spokenTab(EnglishMainActivity main) {
        ((ViewPager) main.findViewById(R.id.english_viewpage)).setCurrentItem(3);
        AppRun.settle();
        SpokenFragment spoken = EnglishTestSupport.fragment(main, SpokenFragment.class);
        // The spoken tab lists two courses before any filter is applied.
        AppRun.waitFor(() -> EnglishTestSupport.rows(spoken).size() == 2);
        return spoken;
    }

    @Test
    public void withoutTheEnglishCourseNoModuleOpens() {
        // Unlike the other tests, the learner is set up with false and the screen is opened
        // directly with lessonId 28 rather than through EnglishTestSupport.main.
        EnglishTestSupport.learner(run, false);
        Intent intent = new Intent(run.app, EnglishMainActivity.class);
        intent.putExtra("lessonId", "28");
        EnglishMainActivity main = run.open(intent);
        // One second of emulated time passes so any loading can finish; the tab bar must still be
        // empty afterwards.
        AppRun.pass(Duration.ofSeconds(1));
        assertEquals(0, ((TabLayout) main.findViewById(R.id.english_tab)).getTabCount());
    }
}

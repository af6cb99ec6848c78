/*
 * Opens TongBuJiaoCaiDataActivity for course 101 and checks its tabs, planning and reviews. Each
 * tab radio button fills the single ll_content container, tv_add_plan records a plan on the
 * ledger, and the review tab links to PingLunMoreActivity with six reviews. It also checks that
 * tapping a catalogue chapter toggles its lessons.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.rows;
import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.PayRoutes;
import standin.Store;

/** Job 14: a course's page — intro, catalogue, reviews, teacher; add it to my plan; all reviews. */
@RunWith(RobolectricTestRunner.class)
public class CoursePageTest {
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
    public void coursePageShowsItsPartsAddsToMyPlanAndListsAllReviews() {
        run.logIn("13800000014", "secret14", "小明");
        Store.Account me = run.server.store.accounts.get("13800000014");
        Activity page = run.open(new Intent(run.app, TongBuJiaoCaiDataActivity.class).putExtra("id", "101"));
        AppRun.waitFor(() -> texts(page).contains("七年级英语上册同步精讲（外研版）"));
        LinearLayout content = page.findViewById(R.id.ll_content);
        // The catalogue shows first with 5 chapter views, one of which contains Unit 1 Greetings.
        AppRun.waitFor(() -> content.getChildCount() == 5);
        assertTrue(texts(content).contains("Unit 1 Greetings"));

        // Each radio button refills the same container, and the texts are read right after the
        // click with no waiting, so the switch must happen synchronously.
        page.findViewById(R.id.radiobtn_my_kechengjieshao).performClick();
        assertTrue(texts(content).toString().contains("本课程按教材章节编排"));
        page.findViewById(R.id.radiobtn_my_laoshi).performClick();
        assertTrue(texts(content).contains("王丽"));
        page.findViewById(R.id.radiobtn_my_pingjia).performClick();
        assertTrue(texts(content).contains("课文精讲部分节奏刚好。"));

        page.findViewById(R.id.tv_add_plan).performClick();
        AppRun.waitFor(() -> PayRoutes.ledger(run.server).planned(me, "101"));
        assertTrue(PayRoutes.ledger(run.server).planned(me, "101"));

        // tv_pingjia_more is looked up inside the container after the review tab has been filled.
        View more = content.findViewById(R.id.tv_pingjia_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Activity all = run.next();
        assertTrue(all instanceof PingLunMoreActivity);
        RecyclerView list = rows(all.findViewById(R.id.swipe_target), 6);
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void eachTapOnAChapterOfTheCatalogueOpensOrClosesItsLessons() {
        // This test does not log in, so the catalogue must load for a visitor.
        Activity page = run.open(new Intent(run.app, TongBuJiaoCaiDataActivity.class).putExtra("id", "101"));
        LinearLayout content = page.findViewById(R.id.ll_content);
        AppRun.waitFor(() -> content.getChildCount() == 5);
        View chapter = content.getChildAt(0);
        View lessons = chapter.findViewById(R.id.lv_mulu_content);
        // Each tap is compared with the visibility just before it, for example GONE to VISIBLE and
        // back to GONE, so the starting state does not matter.
        for (int tap = 1; tap <= 2; tap++) {
            int before = lessons.getVisibility();
            chapter.findViewById(R.id.rl_mulu_title).performClick();
            assertNotEquals("tap " + tap, before, lessons.getVisibility());
        }
    }
}

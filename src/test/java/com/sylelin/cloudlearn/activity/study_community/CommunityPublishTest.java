/*
 * Robolectric test that publishes a post from the community tab, picks its group on the
 * group-selection screen, and checks that the post reaches the server's group "2" and then shows
 * in that group's page. Each test gets a fresh AppRun from start(), which stop() ends.
 */
package com.sylelin.cloudlearn.activity.study_community;

import static com.sylelin.cloudlearn.activity.my_class.ClassMyClassTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CommunityRoutes;

/** Job 50: publish a post from the community tab's button; it then shows in its group's list. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPublishTest {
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
    public void aNewPostShowsInItsGroup() {
        Activity main = CommunityPostsTest.openCommunity(run, "13900000051", "小冯");
        main.findViewById(R.id.fab_post).performClick();
        Instrumentation life = InstrumentationRegistry.getInstrumentation();
        // Pausing main here makes the later callActivityOnResume a real pause–resume pair, and the
        // resume is what reloads the tab.
        life.callActivityOnPause(main);
        Activity post = run.next();
        assertTrue(post instanceof StudyCommuty_FaTieActivity);

        post.findViewById(R.id.ll_fatie_group).performClick();
        Activity groups = run.next();
        assertTrue(groups instanceof StudySelectGroupActivity);
        ListView list = groups.findViewById(R.id.list_view_study_groups);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1));
        // Row 1 is expected to be the "数学解题圈" group, which has id "2".
        shadowOf(list).performItemClick(1);
        // The group screen's result code and intent are handed back to the post screen by hand,
        // matched to the intent the post screen started it with.
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivityForResult().intent,
                shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        assertEquals("数学解题圈", ((TextView) post.findViewById(R.id.tv_fatie_group)).getText().toString());

        ((TextView) post.findViewById(R.id.edt_fatie_name)).setText("鸡兔同笼的三种解法");
        ((TextView) post.findViewById(R.id.edt_fatie_content)).setText("列表法、假设法和方程法，大家更喜欢哪一种？");
        post.findViewById(R.id.tv_fatie_send).performClick();
        // The post screen finishing is taken as the sign that the send succeeded.
        assertTrue(AppRun.waitFor(post::isFinishing));
        assertTrue(CommunityRoutes.of(run.server).posts("2").stream().anyMatch(p -> p.name.equals("鸡兔同笼的三种解法")));

        // back on the community tab, which reloads its groups
        life.callActivityOnResume(main);
        AppRun.settle();
        View group = CommunityPostsTest.groupPage(main, 2);
        // sticky posts first, then the newest
        int at = CommunityRoutes.of(run.server).posts("2").indexOf(CommunityRoutes.of(run.server).posts("2").stream()
                .filter(p -> p.name.equals("鸡兔同笼的三种解法")).findFirst().get());
        assertTrue(AppRun.waitFor(() -> row(group, R.id.swipe_target, at) != null
                && "鸡兔同笼的三种解法".equals(CommunityPostsTest.title(group, at))));
    }
}

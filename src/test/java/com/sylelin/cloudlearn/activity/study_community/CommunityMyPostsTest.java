/*
 * Tests the community's my-posts screen. Through CommunityRoutes it seeds a post of mine with a
 * classmate's reply, and my reply to an existing post. It then opens the screen from the community
 * popup menu and checks its three pager tabs in order. Finally it deletes my reply and my post
 * from the rows and waits until the server no longer holds them and the list is empty. row and
 * clickRow are shared helpers from ClassMyClassTest.
 */
package com.sylelin.cloudlearn.activity.study_community;

import static com.sylelin.cloudlearn.activity.my_class.ClassMyClassTest.clickRow;
import static com.sylelin.cloudlearn.activity.my_class.ClassMyClassTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CommunityRoutes;
import standin.Store;

/** Job 49: my posts, replies to me and my replies, from the community menu; deleting. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMyPostsTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
    }

    @After
    public void stop() {
        run.stop();
    }

    private static View tab(Activity screen, int index) {
        // The pager is switched first, then the page fragment is taken from the adapter; the wait
        // ensures its view exists before it is returned.
        ViewPager pages = screen.findViewById(R.id.study_ViewPager);
        pages.setCurrentItem(index);
        AppRun.settle();
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(index);
        assertTrue(AppRun.waitFor(() -> page.getView() != null));
        return page.getView();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myPostsRepliesToMeAndMyRepliesThenDelete() {
        Activity main = CommunityPostsTest.openCommunity(run, "13900000049", "小孙");
        Store.Account me = run.server.store.accounts.get("13900000049");
        // A second user, whose reply to my post feeds the replies-to-me tab.
        Store.Account mate = run.server.store.register("13900000050", "secret123", "小李");
        CommunityRoutes community = CommunityRoutes.of(run.server);
        CommunityRoutes.Post mine = community.post(me, "2", "分数应用题怎么列式", "<p>求思路</p>");
        community.reply(mate, mine.id, null, "先找单位一");
        // The first existing post of section 1 gets my reply, which feeds the my-replies tab.
        CommunityRoutes.Post other = community.posts("1").get(0);
        community.reply(me, other.id, null, "收藏了，很有用");

        main.findViewById(R.id.iv_study_group).performClick();
        // The community icon opens a popup, taken as the latest popup window from the application
        // shadow.
        PopupWindow menu = shadowOf(run.app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.popwindow_myPost).performClick();
        Activity posts = run.next();
        assertTrue(posts instanceof StudyPostActivity);

        View myPosts = tab(posts, 0);
        // Each tab waits for its first row before reading it, because the rows appear only after
        // their data arrives.
        assertTrue(AppRun.waitFor(() -> row(myPosts, R.id.swipe_target, 0) != null));
        assertEquals(mine.name, text(row(myPosts, R.id.swipe_target, 0), R.id.tv_my_post_title));

        View toMe = tab(posts, 1);
        assertTrue(AppRun.waitFor(() -> row(toMe, R.id.swipe_target, 0) != null));
        assertEquals("先找单位一", text(row(toMe, R.id.swipe_target, 0), R.id.tv_reply_context));

        View myReplies = tab(posts, 2);
        assertTrue(AppRun.waitFor(() -> row(myReplies, R.id.swipe_target, 0) != null));
        assertEquals("收藏了，很有用", text(row(myReplies, R.id.swipe_target, 0), R.id.tv_reply_context));

        // The row's delete button removes my reply; the wait checks that the post's replies on the
        // server hold none by me.
        clickRow(myReplies, R.id.swipe_target, 0, R.id.reply_delete);
        assertTrue(AppRun.waitFor(() -> community.replies(other.id).stream().noneMatch(e -> e.authorId == me.id)));
        View myPostsAgain = tab(posts, 0); // the pager made the page anew
        // Row 0 of the fresh my-posts page is my one post; on this tab the same reply_delete id
        // removes a post.
        clickRow(myPostsAgain, R.id.swipe_target, 0, R.id.reply_delete);
        assertTrue(AppRun.waitFor(() -> community.posts("2").stream().noneMatch(p -> p.id.equals(mine.id))));
        // The list must end up empty, so the page must drop the deleted row itself.
        assertTrue(AppRun.waitFor(() -> row(myPostsAgain, R.id.swipe_target, 0) == null));
    }
}

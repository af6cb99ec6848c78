/*
 * Robolectric tests that log in, open the community tab and drive its group pages and a post's
 * detail screen, checking what the screens show against the data held by run.server. Each test
 * gets a fresh AppRun from start() and stops it in stop(). openCommunity must run before
 * groupPage, and a test reaches a post's detail by clicking a row on a group page and taking
 * run.next(). The helpers are static so CommunityPublishTest can reuse them. Two sends from one
 * input are separated by pause(), and any check on a label that changes only after a delayed
 * refresh goes through later().
 */
package com.sylelin.cloudlearn.activity.study_community;

import static com.sylelin.cloudlearn.activity.my_class.ClassMyClassTest.clickRow;
import static com.sylelin.cloudlearn.activity.my_class.ClassMyClassTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.CommunityRoutes;
import standin.Store;

/** Jobs 47, 48: the study groups' posts; a post liked, commented, replied to and shared. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPostsTest {
    /**
     * Holds the app and its server for one test; replaced in start() before every test.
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

    /** Logs in and opens the community tab; returns the main screen. */
    static Activity openCommunity(AppRun run, String phone, String name) {
        Activity main = run.logIn(phone, "secret123", name);
        main.findViewById(R.id.rb_MenuGroup).performClick();
        AppRun.settle();
        ViewPager pages = main.findViewById(R.id.view_pager_commuity);
        // Asserting the wait makes a timeout fail here, instead of as a null adapter in the
        // caller.
        assertTrue(AppRun.waitFor(() -> pages.getAdapter() != null));
        return main;
    }

    /** The group tab's page (0 is "全部"), shown. */
    static View groupPage(Activity main, int tab) {
        ViewPager pages = main.findViewById(R.id.view_pager_commuity);
        pages.setCurrentItem(tab);
        AppRun.settle();
        // This relies on the adapter's getItem returning the fragment already on screen; a new
        // instance would never get a view, and the wait below would fail.
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab);
        assertTrue(AppRun.waitFor(() -> page.getView() != null));
        return page.getView();
    }

    static String title(View page, int position) {
        // row can give null while the list has not yet loaded that position, so callers wait for a
        // non-null row before reading its title.
        return ((TextView) row(page, R.id.swipe_target, position).findViewById(R.id.tv_study_title)).getText().toString();
    }

    @Test
    public void groupsShowTheirPosts() {
        Activity main = openCommunity(run, "13900000047", "小郑");
        ViewPager pages = main.findViewById(R.id.view_pager_commuity);
        // One tab for each group plus the "全部" tab at 0; for example, three groups give four
        // pages.
        assertEquals(1 + run.server.data("community_groups").size(), pages.getAdapter().getCount());
        View all = groupPage(main, 0);
        assertTrue(AppRun.waitFor(() -> row(all, R.id.swipe_target, 0) != null));
        // posts(null) is the server's list across all groups, so the first row of tab 0 must show
        // its first post.
        assertEquals(CommunityRoutes.of(run.server).posts(null).get(0).name, title(all, 0));
        View second = groupPage(main, 2);
        assertTrue(AppRun.waitFor(() -> row(second, R.id.swipe_target, 0) != null));
        // The test expects tab 2 to list the posts of the group with id "2".
        assertEquals(CommunityRoutes.of(run.server).posts("2").get(0).name, title(second, 0));
    }

    /** Types into the post's input and sends it, as the keyboard's send key does. */
    static void send(Activity detail, String text) {
        EditText input = detail.findViewById(R.id.tv_study_detail_write);
        input.setText(text);
        // The text is sent only through the input's editor-action handling, so this works only
        // while the screen has that listener set.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void aPostLikedCommentedRepliedAndShared() {
        Activity main = openCommunity(run, "13900000048", "小钱");
        View all = groupPage(main, 0);
        // Read before the click; goodCount() is called again later, so its later calls are
        // compared with this starting count.
        CommunityRoutes.Post post = CommunityRoutes.of(run.server).posts(null).get(0);
        clickRow(all, R.id.swipe_target, 0, R.id.rl_study_community);
        // run.next() gives the activity that the row click started.
        Activity detail = run.next();
        assertTrue(detail instanceof StudyPostDetailActivity);
        TextView title = detail.findViewById(R.id.tv_study_detail_title);
        assertTrue(AppRun.waitFor(() -> post.name.equals(title.getText().toString())));

        int goods = post.goodCount();
        detail.findViewById(R.id.tv_post_like).performClick();
        // The server count must rise by exactly one for a single tap.
        assertTrue(AppRun.waitFor(() -> post.goodCount() == goods + 1));
        TextView likes = detail.findViewById(R.id.tv_post_like);
        // This uses later rather than waitFor because the label changes only once the app's
        // delayed refresh runs on the main looper.
        assertTrue(later(() -> String.valueOf(goods + 1).equals(likes.getText().toString())));

        ListView comments = detail.findViewById(R.id.listView_study_detail);
        // The list must exist before sending, or firstComment would keep returning "".
        assertTrue(AppRun.waitFor(() -> comments.getAdapter() != null));
        detail.findViewById(R.id.tv_post_message).performClick();
        send(detail, "讲得真清楚，谢谢分享");
        // String.valueOf turns a missing toast (null) into "null", so the comparison is false
        // instead of throwing.
        assertTrue(AppRun.waitFor(() -> "评论成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // the newest comments come first
        assertTrue(later(() -> firstComment(comments).contains("讲得真清楚，谢谢分享")));

        pause(); // the app ignores a second send within a second
        // The adapter builds a fresh view of row 0 (the newest comment); clicking its message area
        // makes the next send a reply to that comment.
        View first = comments.getAdapter().getView(0, null, comments);
        first.findViewById(R.id.ll_study_message).performClick();
        send(detail, "同意楼上");
        assertTrue(AppRun.waitFor(() -> "回复成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(later(() -> {
            android.support.v7.widget.RecyclerView replies = comments.getAdapter().getView(0, null, comments).findViewById(R.id.rel_reply);
            // A single reply must give exactly one item in the comment's nested reply list.
            return replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1;
        }));

        detail.findViewById(R.id.tv_post_weixin).performClick();
        // There is no wait loop here: settle must finish the share attempt before the toast is
        // read, and only the prefix of the toast is checked.
        AppRun.settle();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("分享失败"));
    }

    @Test
    public void aFollowUpAfterAReplyGoesToThePost() {
        Activity main = openCommunity(run, "13900000048", "小钱");
        View all = groupPage(main, 0);
        CommunityRoutes.Post post = CommunityRoutes.of(run.server).posts(null).get(0);
        // A second account, so that the comment the user answers comes from someone else.
        Store.Account mate = run.server.store.register("13900000051", "secret123", "小吴");
        // A null parent makes this a top-level comment on the post; its id is kept to check the
        // reply's parentId.
        CommunityRoutes.Eval comment = CommunityRoutes.of(run.server).reply(mate, post.id, null, "第一步怎么想到的？");
        clickRow(all, R.id.swipe_target, 0, R.id.rl_study_community);
        Activity detail = run.next();
        ListView comments = detail.findViewById(R.id.listView_study_detail);
        assertTrue(AppRun.waitFor(() -> firstComment(comments).contains("第一步怎么想到的？")));
        // Counted after the detail has loaded, so only this test's two sends add to it.
        int before = CommunityRoutes.of(run.server).replies(post.id).size();

        comments.getAdapter().getView(0, null, comments).findViewById(R.id.ll_study_message).performClick();
        send(detail, "先画线段图");
        assertTrue(AppRun.waitFor(() -> "回复成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        pause();
        // the box says 写跟帖 again: what is sent now answers the post, not the comment
        send(detail, "谢谢老师");
        assertTrue(AppRun.waitFor(() -> CommunityRoutes.of(run.server).replies(post.id).size() == before + 2));
        // replies lists entries in the order they were sent: index before is the reply and before
        // + 1 is the follow-up.
        CommunityRoutes.Eval reply = CommunityRoutes.of(run.server).replies(post.id).get(before);
        CommunityRoutes.Eval followUp = CommunityRoutes.of(run.server).replies(post.id).get(before + 1);
        assertEquals(comment.id, reply.parentId);
        assertEquals("谢谢老师", followUp.content);
        // A null parentId marks a top-level answer to the post.
        assertEquals(null, followUp.parentId);
    }

    @Test
    public void allCommentsCountedAndAFollowUpAfterAReplyGoesToThePost() {
        Activity main = openCommunity(run, "13900000048", "小钱");
        View all = groupPage(main, 0);
        CommunityRoutes.Post post = CommunityRoutes.of(run.server).posts(null).get(0);
        Store.Account mate = run.server.store.register("13900000051", "secret123", "小吴");
        // Twelve top-level comments, more than fit on the first page of ten.
        for (int i = 1; i <= 12; i++) {
            CommunityRoutes.of(run.server).reply(mate, post.id, null, "第" + i + "条评论");
        }
        // Counts the top-level comments, including any the post already had; with 3 existing ones,
        // the expected label is "15".
        long comments = CommunityRoutes.of(run.server).replies(post.id).stream().filter(e -> e.parentId == null).count();
        clickRow(all, R.id.swipe_target, 0, R.id.rl_study_community);
        Activity detail = run.next();
        TextView count = detail.findViewById(R.id.tv_study_detail_comment_num);
        assertTrue(AppRun.waitFor(() -> count.getText().length() > 0));
        count.performClick();
        AppRun.settle();
        // If no fragment has this tag, findFragmentByTag gives null and getView() throws.
        View more = ((android.support.v4.app.FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("studypostdetailmore").getView();
        // the count of all the post's comments, not of the 10 on the first page
        TextView moreCount = more.findViewById(R.id.tv_study_detail_comment_num);
        // The first row is awaited so that the fragment has loaded before its count label is
        // compared.
        assertTrue(AppRun.waitFor(() -> row(more, R.id.swipe_target, 0) != null));
        assertEquals(String.valueOf(comments), moreCount.getText().toString());

        int before = CommunityRoutes.of(run.server).replies(post.id).size();
        // The fragment has its own input, separate from the activity's tv_study_detail_write.
        EditText input = more.findViewById(R.id.edt_study_detail_write);
        clickRow(more, R.id.swipe_target, 0, R.id.ll_study_message);
        input.setText("先画线段图");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(AppRun.waitFor(() -> "回复成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        pause();
        // the box says 写跟帖 again: what is sent now answers the post, not the comment
        input.setText("谢谢大家");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(AppRun.waitFor(() -> CommunityRoutes.of(run.server).replies(post.id).size() == before + 2));
        // Only a non-null parent is checked, because the test does not fix which comment is first
        // on this page.
        assertTrue(CommunityRoutes.of(run.server).replies(post.id).get(before).parentId != null);
        CommunityRoutes.Eval followUp = CommunityRoutes.of(run.server).replies(post.id).get(before + 1);
        assertEquals("谢谢大家", followUp.content);
        assertEquals(null, followUp.parentId);
    }

    private static String firstComment(ListView comments) {
        // Returns "" when there is no adapter or no row, so the contains checks inside waitFor
        // return false instead of throwing.
        if (comments.getAdapter() == null || comments.getAdapter().getCount() == 0) {
            return "";
        }
        View first = comments.getAdapter().getView(0, null, comments);
        return ((TextView) first.findViewById(R.id.tv_detail_context)).getText().toString();
    }

    /** Waits for the condition while the app's clock runs on (its refreshes come 500 ms after an answer). */
    static boolean later(java.util.function.BooleanSupplier condition) {
        return AppRun.waitFor(() -> {
            // Each poll moves the main looper's clock on by 100 ms and runs whatever falls due; a
            // 500 ms refresh needs about five polls.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** A second of the user's time: ButtonUtils drops a second tap within one second of wall-clock time. */
    static void pause() {
        try {
            // This is a real sleep, 100 ms over the second, because the gap is measured on
            // wall-clock time, which the looper's clock does not move.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // This restores the interrupt flag; the pause may then be shorter than a second.
            Thread.currentThread().interrupt();
        }
    }
}

/*
 * Tests the me-tab settings screens: followed teachers, binding a child account, account safety
 * and feedback. Data the user made on the website is set up through SelfWebUser posts, and
 * fromMeTab logs in and opens a row's screen. Results are checked both on the screen and on the
 * server, through the same web endpoints or SelfRoutes. The unfollow and unbind confirmations are
 * both DeleteLikeTeacherDialogFragment, found and confirmed by confirm.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.self_learning_report.XueQingBaoGaoActivity;
import com.sylelin.cloudlearn.fragment.self.DeleteLikeTeacherDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.SelfRoutes;
import standin.Store;

/** Jobs 66, 67 and 70: followed teachers, binding a child's account, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SelfSettingTest {
    private static final String PHONE = "13900000066";
    private AppRun run;
    /**
     * Parent account, registered fresh by start for each test.
     */
    private Store.Account me;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        me = run.server.store.register(PHONE, "secret123", "小家长");
    }

    @After
    public void stop() {
        run.stop();
    }

    /** Logs in, opens the "me" tab and taps ROW; returns the screen it opens. */
    private Activity fromMeTab(int row) {
        Activity main = run.logIn(PHONE, "secret123", "小家长");
        main.findViewById(R.id.rb_MenuMy).performClick();
        AppRun.settle();
        main.findViewById(row).performClick();
        return run.next();
    }

    /** Confirms the open DeleteLikeTeacherDialogFragment of the screen. */
    private static void confirm(Activity screen) {
        // settle lets the dialog fragment attach before the manager is searched; tv_true is looked
        // up in the dialog's own window.
        AppRun.settle();
        DialogFragment dialog = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DeleteLikeTeacherDialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.tv_true).performClick();
    }

    private static int rows(ListView list) {
        // Returns -1 while no adapter is set, so a wait can tell an unloaded list from a loaded
        // empty one, which gives 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void followedTeachersAndUnfollow() {
        SelfWebUser web = new SelfWebUser(run, PHONE, "secret123");
        // Two follows are made on the website before the app opens, so the list must load both
        // from the server.
        web.post("pc/live/corn/teacher", "id", "501");
        web.post("pc/live/corn/teacher", "id", "502");
        Activity screen = fromMeTab(R.id.rl_guanzhulaoshi);
        assertTrue(screen instanceof MyLikeTeacherListActivity);
        ListView list = screen.findViewById(R.id.lv_my_like_teacher);
        assertTrue(AppRun.waitFor(() -> rows(list) == 2));
        // getView builds a row from the adapter's first item so its name text can be read.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("王丽", ((TextView) first.findViewById(R.id.tv_teacher_name)).getText().toString());

        // Tapping a row opens the unfollow confirmation; afterwards the list must drop to one row
        // and the server must keep only 502.
        list.performItemClick(first, 0, 0);
        confirm(screen);
        assertTrue(AppRun.waitFor(() -> rows(list) == 1));
        assertEquals(1, web.post("pc/user/corn/myteacher").getJSONArray("rows").size());
        assertEquals("502", web.post("pc/user/corn/myteacher").getJSONArray("rows").getJSONObject(0).getString("id"));
    }

    @Test
    public void bindChildByCodeOpenItsReportAndUnbind() {
        run.server.store.register("13900000067", "child123", "小孩");
        SelfWebUser child = new SelfWebUser(run, "13900000067", "child123");
        // The child's binding number comes from the server; the parent types it in later.
        String code = child.post("pc/user/message/my/bind/num").getString("bindingNo");
        // One test submission by the child, which the child's report track must list later.
        child.post("pc/test/submit/answer", "testId", "t1701", "answers", "A");

        Activity bind = fromMeTab(R.id.rl_zhanghubangding);
        assertTrue(bind instanceof BindChildeActivity);
        TextView myCode = bind.findViewById(R.id.tv_my_bind_code);
        // The parent's own code has six characters once loaded, so this wait shows the screen got
        // its data.
        assertTrue(AppRun.waitFor(() -> myCode.getText().length() == 6));
        bind.findViewById(R.id.tv_bind_code).performClick();
        Activity enter = run.next();
        assertTrue(enter instanceof BindMainActivity);
        ((EditText) enter.findViewById(R.id.edt_bind_code)).setText("123");
        enter.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitFor(() -> "绑定码不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(enter.isFinishing());
        ((EditText) enter.findViewById(R.id.edt_bind_code)).setText(code);
        enter.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitFor(enter::isFinishing));
        // status 1 on the child's side confirms the binding was stored on the server.
        assertEquals(1, child.post("pc/user/message/my/bind/num").getIntValue("status"));

        // back on the binding screen, which reloads
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(bind);
        ListView children = bind.findViewById(R.id.lv_my_bind_child);
        assertTrue(AppRun.waitFor(() -> rows(children) == 1));
        View row = children.getAdapter().getView(0, null, children);
        assertEquals("小孩", ((TextView) row.findViewById(R.id.tv_child_name)).getText().toString());

        // the child's learning report: today's track holds the child's test
        row.findViewById(R.id.tv_xueqing).performClick();
        // peekNextStartedActivity reads the intent without consuming it, so run.next below still
        // opens it; the id extra must be the child's account id as a string.
        Intent reportIntent = shadowOf(run.app).peekNextStartedActivity();
        assertEquals(String.valueOf(run.server.store.accounts.get("13900000067").id), reportIntent.getStringExtra("id"));
        Activity report = run.next();
        assertTrue(report instanceof XueQingBaoGaoActivity);
        RecyclerView track = report.findViewById(R.id.rcy_guiji);
        assertTrue(AppRun.waitFor(() -> track.getAdapter() != null && track.getAdapter().getItemCount() == 1));

        row.findViewById(R.id.tv_unbind).performClick();
        // The unbind confirmation opens on the binding screen, not on the report screen, so
        // confirm is given bind.
        confirm(bind);
        assertTrue(AppRun.waitFor(() -> rows(children) == 0));
        // status 0 confirms the binding was removed on the server.
        assertEquals(0, child.post("pc/user/message/my/bind/num").getIntValue("status"));
    }

    @Test
    public void accountSafetyShowsTheLoggedInPhoneAndPassesItOn() {
        run.logIn(PHONE, "secret123", "小家长");
        // Opened directly by intent after logIn, without going through the me tab.
        Activity safety = run.open(new Intent(run.app, SafetyActivity.class));
        // The phone is shown with its middle four digits masked: 13900000066 becomes 139****0066.
        assertEquals("139****0066", ((TextView) safety.findViewById(R.id.tv_phonenum)).getText().toString());
        safety.findViewById(R.id.rl_phoneNum).performClick();
        AppRun.settle();
        ((DialogFragment) ((FragmentActivity) safety).getSupportFragmentManager().getFragments().get(0))
                .getDialog().findViewById(R.id.tvSure).performClick();
        // The fragment at index 0 is taken as the confirm dialog; the next screen must get the
        // full unmasked phone in phoneNum.
        assertEquals(PHONE, run.next().getIntent().getStringExtra("phoneNum"));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        Activity screen = fromMeTab(R.id.rl_yijianfankui);
        assertTrue(screen instanceof OpinionActivity);
        assertEquals("意见反馈", ((TextView) screen.findViewById(R.id.tv_opinion_title)).getText().toString());
        ((EditText) screen.findViewById(R.id.edittext_phone)).setText("13900000066");
        screen.findViewById(R.id.tv_submit).performClick();
        AppRun.settle();
        assertEquals("请填写您的宝贵意见及联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(SelfRoutes.of(run.server).suggestions(me).isEmpty());

        ((EditText) screen.findViewById(R.id.edittext_opinion)).setText("希望增加错题本");
        screen.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppRun.waitFor(screen::isFinishing));
        // The server stores one string: the opinion text, then the contact, each after its own
        // label.
        assertEquals(Collections.singletonList("意见：希望增加错题本联系方式：13900000066"), SelfRoutes.of(run.server).suggestions(me));
    }
}

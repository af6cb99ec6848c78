/*
 * Walks a student's class from the study tab: the study-day count, work to do, evaluating once,
 * sharing, the web chat, notices, classmates' recordings, asking a teacher, a phone call after a
 * player closes, and doing homework. openMyClass logs in, joins class 301 on the server and
 * returns the class screen that every test starts from. row() and clickRow() force a layout pass
 * on a RecyclerView so that a given position has a view to read or click. fragment() finds a
 * fragment of a type anywhere in an activity's fragment tree. ClassLegacyAreaTest uses these
 * helpers too.
 */
package com.sylelin.cloudlearn.activity.my_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.im.ImActivity;
import com.sylelin.cloudlearn.activity.select_lesson.XueXiJiHuaPingJiaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import standin.ClassRoutes;
import standin.Store;

/** Job 40: my class from the study tab — study days, work to do, evaluate, share, chat. */
@RunWith(RobolectricTestRunner.class)
public class ClassMyClassTest {
    /**
     * A fresh AppRun for each test: started in start(), stopped in stop().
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

    /** Logs in, joins class 301 and walks study tab → my classes → the class; returns its screen. */
    static BanJiDataActivity openMyClass(AppRun run) {
        Activity main = run.logIn("13900000040", "secret123", "小林");
        Store.Account me = run.server.store.accounts.get("13900000040");
        // join reports success, so a failed join stops here instead of showing up later as a wrong
        // row count.
        assertTrue(ClassRoutes.of(run.server).join(me, "301"));
        main.findViewById(R.id.rb_MenuStudy).performClick();
        AppRun.settle();
        main.findViewById(R.id.rl_wodebanji).performClick();
        Activity list = run.next();
        assertTrue(list instanceof BanJiListActivity);
        ListView classes = list.findViewById(R.id.lv_wodebanji);
        // Class 301 must be the only row; the item click below opens position 0.
        assertTrue(AppRun.waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 1));
        shadowOf(classes).performItemClick(0);
        Activity data = run.next();
        assertTrue(data instanceof BanJiDataActivity);
        // The wait's result is not asserted, so the screen is returned even if the homework list
        // still has no adapter; callers that need it check it themselves.
        AppRun.waitFor(() -> ((ListView) data.findViewById(R.id.lv_dangqianzuoye)).getAdapter() != null);
        return (BanJiDataActivity) data;
    }

    /** The row at the position of the paged list (swipe_target) in the view, laid out; null while absent. */
    public static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // Returns null while the list is missing, has no adapter, or has too few items: with 2
        // items, position 2 gives null, so a waitFor caller keeps polling.
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
            return null;
        }
        // A RecyclerView makes no row views until it is measured and laid out. Scrolling to the
        // position and then laying out at a fixed 1080 by 1920 binds that row, so the holder
        // lookup can find it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The holder is still null if the position is not bound after this layout.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Shorthand for the paged list with the id swipe_target on the screen's decor view.
     */
    public static View row(Activity screen, int position) {
        return row(screen.getWindow().getDecorView(), R.id.swipe_target, position);
    }

    /** Waits for the row at the position of the list and clicks its view of the id. */
    public static void clickRow(View root, int listId, int position, int id) {
        // The wait must succeed; the second row() call then lays out again and returns the same
        // position's view.
        assertTrue(AppRun.waitFor(() -> row(root, listId, position) != null));
        // The id is looked up inside the row's own view, so it must belong to the row layout.
        row(root, listId, position).findViewById(id).performClick();
    }

    public static void clickRow(Activity screen, int position, int id) {
        clickRow(screen.getWindow().getDecorView(), R.id.swipe_target, position, id);
    }

    @Test
    public void myClassShowsStudyDaysAndWorkThenEvaluatesSharesAndChats() throws Exception {
        BanJiDataActivity data = openMyClass(run);
        // This freshly joined account shows a study-day count of 1.
        assertEquals("1", ((TextView) data.findViewById(R.id.tv_leijixuexi_day_num)).getText().toString());
        ListView todo = data.findViewById(R.id.lv_dangqianzuoye);
        assertTrue(todo.getAdapter().getCount() > 0);

        // evaluate
        TextView evaluate = data.findViewById(R.id.tv_main_pingjia);
        assertEquals("评价", evaluate.getText().toString());
        evaluate.performClick();
        Activity pingJia = run.next();
        assertTrue(pingJia instanceof XueXiJiHuaPingJiaActivity);
        ((TextView) pingJia.findViewById(R.id.edt_pingjia)).setText("老师讲得很清楚");
        pingJia.findViewById(R.id.iv_xuexijihua_commit).performClick();
        // The evaluate screen finishing is the sign that the server accepted the submission.
        assertTrue(AppRun.waitFor(pingJia::isFinishing));
        // The server holds exactly one evaluation for class 301.
        assertEquals(1, ClassRoutes.of(run.server).evaluations("301").size());
        // back on the class screen, which reloads: a class is evaluated once
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(data);
        assertTrue(AppRun.waitFor(() -> "已评价".equals(evaluate.getText().toString())));
        evaluate.performClick();
        assertEquals("您已评价过该班级", ShadowToast.getTextOfLatestToast());
        // A second click only shows the toast; no activity is started, so run.next() returns null.
        assertTrue(run.next() == null);

        // share from the menu: no share SDK here, so the app reports the failure
        data.findViewById(R.id.iv_wdbj_more).performClick();
        // The popup menu is taken from the shadow application as the most recently shown
        // PopupWindow.
        PopupWindow menu = shadowOf(run.app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.popwindow_myFenXiang).performClick();
        AppRun.settle();
        android.support.v4.app.DialogFragment sheet = (android.support.v4.app.DialogFragment)
                ((FragmentActivity) data).getSupportFragmentManager().getFragments().get(0);
        // The share sheet is taken as the first support fragment of the class screen, and its
        // dialog holds the share targets.
        sheet.getDialog().findViewById(R.id.tv_weixin).performClick();
        AppRun.settle();
        // Only the start of the toast is fixed, since the text may go on after that prefix.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));

        // chat
        data.findViewById(R.id.fab_im).performClick();
        Activity im = run.next();
        assertTrue(im instanceof ImActivity);
        // ImActivity loads BASE_WEB_IM into its WebView.
        assertEquals(Constant.BASE_WEB_IM, shadowOf((android.webkit.WebView) im.findViewById(R.id.web_im)).getLastLoadedUrl());
        // the page, asked with the cookie ImActivity hands the WebView: the stand-in of the web chat, for this user and class
        java.net.URLConnection page = new java.net.URL(Constant.BASE_WEB_IM).openConnection();
        // The cookie the app set for that URL is copied onto a plain Java connection, so the page
        // is asked for as that user.
        page.setRequestProperty("Cookie", android.webkit.CookieManager.getInstance().getCookie(Constant.BASE_WEB_IM));
        String html = new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The page text is passed as the failure message, so a failed check shows what came back.
        assertTrue(html, html.contains("替身页面") && html.contains("用户：小林") && html.contains("七年级数学提高班"));
    }

    @Test
    public void noticesListAndOpenOne() {
        BanJiDataActivity data = openMyClass(run);
        data.findViewById(R.id.tv_my_class_banjigonggao).performClick();
        Activity notices = run.next();
        assertTrue(notices instanceof BanJiNoticeActivity);
        // Opens the first notice row, which must be the newest one for the title check below to
        // hold.
        clickRow(notices, 0, R.id.class_notice_item_ll);
        Activity detail = run.next();
        assertTrue(detail instanceof NoticeDetailActivity);
        TextView title = detail.findViewById(R.id.class_notice_item_tiele_tv);
        assertTrue(AppRun.waitFor(() -> title.getText().length() > 0));
        assertEquals(newestNotice("301"), title.getText().toString());
    }

    /**
     * Scans the server's class notices for the class and keeps the name of the one whose time
     * string compares greatest; a later entry with an equal time does not replace it, and null
     * comes back if the class has no notice.
     */
    private String newestNotice(String classId) {
        String name = null;
        String time = "";
        for (Object o : run.server.data("banji_notices")) {
            com.alibaba.fastjson.JSONObject n = (com.alibaba.fastjson.JSONObject) o;
            if (classId.equals(n.getString("classId")) && n.getString("time").compareTo(time) > 0) {
                name = n.getString("name");
                time = n.getString("time");
            }
        }
        return name;
    }

    @Test
    public void classmatesActivityAndASharedRecordingThenAskATeacher() {
        BanJiDataActivity data = openMyClass(run);
        // A second account joins class 301 and shares a recording, giving both the activity feed
        // and the share list an entry.
        Store.Account mate = run.server.store.register("13900000041", "secret123", "小红");
        ClassRoutes.of(run.server).join(mate, "301");
        ClassRoutes.of(run.server).share(mate, "301", "", new byte[]{'I', 'D', '3', 4, 0, 0});

        data.findViewById(R.id.tv_my_class_tongxuedongtai).performClick();
        Activity feed = run.next();
        assertTrue(feed instanceof BanJiTongXueDongTaiActivity);
        ListView lines = feed.findViewById(R.id.lv_tongxuedongtai);
        assertTrue(AppRun.waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getCount() > 0));
        // The first feed line describes the classmate's shared recording.
        assertEquals("分享了一段学习录音", ((com.sylelin.cloudlearn.beans.ClassXueXiDongTaiList) lines.getAdapter().getItem(0)).getContent());

        // Every media source reports a length of 125000 ms, so the player shows 125 s as 02:05
        // next to 00:00.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125_000, 0));
        data.findViewById(R.id.tv_my_class_xuexifenxiang).performClick();
        Activity shares = run.next();
        assertTrue(shares instanceof BanJiFenXiangActivity);
        clickRow(shares, 0, R.id.share_study_item_ll);
        Activity play = run.next();
        assertTrue(play instanceof ShareStudyActivity);
        // The player names the classmate who shared the recording, not the logged-in user.
        assertEquals("小红", ((TextView) play.findViewById(R.id.share_study_detail_username_tv)).getText().toString());
        TextView time = play.findViewById(R.id.tv_time);
        assertTrue(AppRun.waitFor(() -> "00:00/02:05".equals(time.getText().toString())));
        play.findViewById(R.id.iv_play).performClick();

        play.findViewById(R.id.share_study_info_iv).performClick();
        Activity help = run.next();
        assertTrue(help instanceof TeacherHelpListActivity);
        clickRow(help, 0, R.id.teacher_help_item_ll);
        Activity detail = run.next();
        assertTrue(detail instanceof TeacherHelpDetailActivity);
        detail.findViewById(R.id.help_teacher_detail_edit_iv).performClick();
        Activity edit = run.next();
        assertTrue(edit instanceof TeacherHelpEditActivity);
        edit.findViewById(R.id.ll_teacher_help_group).performClick();
        Activity groups = run.next();
        assertTrue(groups instanceof TeacherHelpSelectClassActivity);
        // Picks the second group; the picker then holds its result for the edit screen.
        shadowOf((ListView) groups.findViewById(R.id.lv_teacher_help_select)).performItemClick(1);
        // Robolectric does not hand the picker's result back by itself, so the intent edit started
        // for result is replayed here with the picker's code and data, which runs edit's
        // onActivityResult.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent,
                shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        TextView teacher = edit.findViewById(R.id.tv_teacher_help_teacher);
        // The teacher field is filled only after the group arrives, so it is polled.
        assertTrue(AppRun.waitFor(() -> teacher.getText().length() > 0));
        assertEquals("数学组", ((TextView) edit.findViewById(R.id.tv_teacher_help_group)).getText().toString());
        ((TextView) edit.findViewById(R.id.edt_teacher_help_title)).setText("一元一次方程");
        ((TextView) edit.findViewById(R.id.edt_teacher_help_content)).setText("移项时为什么要变号？");
        edit.findViewById(R.id.tv_teacher_help_send).performClick();
        assertTrue(AppRun.waitFor(edit::isFinishing));
        // The server's first question for the logged-in account carries the title typed above.
        assertEquals("一元一次方程", ClassRoutes.of(run.server).questions(run.server.store.accounts.get("13900000040")).get(0));
    }

    @Test
    public void aCallAfterASharedRecordingWasClosed() {
        BanJiDataActivity data = openMyClass(run);
        Store.Account mate = run.server.store.register("13900000041", "secret123", "小红");
        ClassRoutes.of(run.server).join(mate, "301");
        ClassRoutes.of(run.server).share(mate, "301", "", new byte[]{'I', 'D', '3', 4, 0, 0});
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125_000, 0));
        data.findViewById(R.id.tv_my_class_xuexifenxiang).performClick();
        Activity shares = run.next();
        clickRow(shares, 0, R.id.share_study_item_ll);
        // Built through a controller so the test can drive the player through pause, stop and
        // destroy itself.
        ActivityController<ShareStudyActivity> play = Robolectric.buildActivity(ShareStudyActivity.class,
                shadowOf(run.app).getNextStartedActivity()).setup().visible();
        TextView time = play.get().findViewById(R.id.tv_time);
        assertTrue(AppRun.waitFor(() -> "00:00/02:05".equals(time.getText().toString())));
        play.get().findViewById(R.id.back).performClick();
        // Takes the closed player to the end of its lifecycle before the call states change.
        play.pause().stop().destroy();

        // the phone rings later: the closed screen no longer listens
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) run.app.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        // No assertion follows; the test fails only if the ringing and idle states, or the work
        // they post, throw.
        AppRun.settle();
    }

    @Test
    public void homeworkDoneThenItsAnswers() {
        BanJiDataActivity data = openMyClass(run);
        data.findViewById(R.id.tv_my_class_zuoye).performClick();
        Activity homework = run.next();
        assertTrue(homework instanceof ZuoYeMainActivity);
        View todo = fragment(homework, com.sylelin.cloudlearn.fragment.my_class.OperationChildFalseFragment.class).getView();
        // newest first: w3012, then w3011 (right answers B, B, C)
        clickRow(todo, R.id.swipe_target, 1, R.id.list_item_my_class_operation);
        Activity questions = run.next();
        assertTrue(questions instanceof com.sylelin.cloudlearn.activity.ceshi.CeShiMainActivity);
        View page = questions.getWindow().getDecorView();
        // Each pair is a question row and its option to click: B, B and A for rows 0 to 2.
        for (int[] pick : new int[][]{{0, R.id.rl_select_b}, {1, R.id.rl_select_b}, {2, R.id.rl_select_a}}) {
            clickRow(page, R.id.recycle_my_test, pick[0], pick[1]);
        }
        questions.findViewById(R.id.fab_submit).performClick();
        AppRun.settle();
        android.support.v4.app.DialogFragment sure = (android.support.v4.app.DialogFragment)
                ((FragmentActivity) questions).getSupportFragmentManager().getFragments().get(0);
        // The confirm dialog is the first support fragment on the questions screen; its tvSure
        // submits the answers.
        sure.getDialog().findViewById(R.id.tvSure).performClick();
        Activity answers = run.next();
        assertTrue(answers instanceof com.sylelin.cloudlearn.activity.ceshi.CeShiAnswerDetailActivity);
        // The answer detail screen having a row at position 2 shows all three questions are
        // listed.
        assertTrue(AppRun.waitFor(() -> row(answers.getWindow().getDecorView(), R.id.recycle_my_test, 2) != null));

        // back on the class screen, the homework screen again: the work is now under "done"
        data.findViewById(R.id.tv_my_class_zuoye).performClick();
        Activity again = run.next();
        // radioButton_right switches the homework screen to its tab of finished work.
        again.findViewById(R.id.radioButton_right).performClick();
        AppRun.settle();
        View done = fragment(again, com.sylelin.cloudlearn.fragment.my_class.OperationChildTrueFragment.class).getView();
        clickRow(done, R.id.swipe_target, 0, R.id.list_item_my_class_operation);
        // The name is read after the click; row() lays the list out again and returns the same
        // row.
        assertEquals("有理数的运算", ((TextView) row(done, R.id.swipe_target, 0).findViewById(R.id.class_operation_class_name)).getText().toString());
        Activity review = run.next();
        assertTrue(review instanceof com.sylelin.cloudlearn.activity.ceshi.CeShiAnswerDetailActivity);
        assertTrue(AppRun.waitFor(() -> row(review.getWindow().getDecorView(), R.id.recycle_my_test, 2) != null));
    }

    /** The screen's fragment of the type, nested ones included. */
    static android.support.v4.app.Fragment fragment(Activity screen, Class<?> type) {
        // Search starts from the activity's top-level support fragments.
        android.support.v4.app.Fragment f = find(((FragmentActivity) screen).getSupportFragmentManager().getFragments(), type);
        // Throws an AssertionError that names the type, so a missing fragment fails with a clear
        // message.
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return f;
    }

    /**
     * Depth-first: each fragment is tested, then its children, before its next sibling, and the
     * first match in that order is returned.
     */
    private static android.support.v4.app.Fragment find(java.util.List<android.support.v4.app.Fragment> list, Class<?> type) {
        for (android.support.v4.app.Fragment f : list) {
            if (type.isInstance(f)) {
                return f;
            }
            // Child fragments are searched only for fragments that are added, so the children of
            // any other fragment are skipped.
            android.support.v4.app.Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}

package com.sylelin.cloudlearn.activity.my_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ClassRoutes;
import standin.Store;

/** Job 40: my class from the study tab — study days, work to do, evaluate, share, chat. */
@RunWith(RobolectricTestRunner.class)
public class ClassMyClassTest {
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
        assertTrue(ClassRoutes.of(run.server).join(me, "301"));
        main.findViewById(R.id.rb_MenuStudy).performClick();
        AppRun.settle();
        main.findViewById(R.id.rl_wodebanji).performClick();
        Activity list = run.next();
        assertTrue(list instanceof BanJiListActivity);
        ListView classes = list.findViewById(R.id.lv_wodebanji);
        assertTrue(AppRun.waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 1));
        shadowOf(classes).performItemClick(0);
        Activity data = run.next();
        assertTrue(data instanceof BanJiDataActivity);
        AppRun.waitFor(() -> ((ListView) data.findViewById(R.id.lv_dangqianzuoye)).getAdapter() != null);
        return (BanJiDataActivity) data;
    }

    @Test
    public void myClassShowsStudyDaysAndWorkThenEvaluatesSharesAndChats() {
        BanJiDataActivity data = openMyClass(run);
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
        assertTrue(AppRun.waitFor(pingJia::isFinishing));
        assertEquals(1, ClassRoutes.of(run.server).evaluations("301").size());

        // share from the menu: no share SDK here, so the app reports the failure
        data.findViewById(R.id.iv_wdbj_more).performClick();
        PopupWindow menu = shadowOf(run.app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.popwindow_myFenXiang).performClick();
        AppRun.settle();
        android.support.v4.app.DialogFragment sheet = (android.support.v4.app.DialogFragment)
                ((FragmentActivity) data).getSupportFragmentManager().getFragments().get(0);
        sheet.getDialog().findViewById(R.id.tv_weixin).performClick();
        AppRun.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));

        // chat
        data.findViewById(R.id.fab_im).performClick();
        Activity im = run.next();
        assertTrue(im instanceof ImActivity);
        assertEquals(Constant.BASE_WEB_IM, shadowOf((android.webkit.WebView) im.findViewById(R.id.web_im)).getLastLoadedUrl());
    }
}

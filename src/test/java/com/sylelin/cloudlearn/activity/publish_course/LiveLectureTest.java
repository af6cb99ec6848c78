/*
 * Drives one logged-in viewer through a live lecture. A purchase of lecture 3001 is recorded on
 * run.server, and the lesson page's enter button then leads into DanMakuPlayActivity. There a
 * second WebSocket client, Viewer, joins the same lecture, and the test checks that comments
 * travel both ways. The screen's more menu is then used twice. Its share entry must end in a toast
 * starting with 分享失败. Its report entry must leave exactly one report on the server ledger. start
 * and stop give each test a fresh AppRun, and stop closes the Viewer first when one was created.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import static com.sylelin.cloudlearn.activity.select_lesson.CourseSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.GongKaiKeDataActivity;

import org.java_websocket.client.DefaultSSLWebSocketClientFactory;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

import standin.PayRoutes;
import standin.Store;

/** Job 37: watch a live lecture with live comments, share it, report it. */
@RunWith(RobolectricTestRunner.class)
public class LiveLectureTest {
    private AppRun run;
    private Viewer other;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
    }

    @After
    public void stop() throws Exception {
        // other is assigned only when the test reaches the socket step, so it is still null if the
        // test failed before that point.
        if (other != null) {
            other.close();
        }
        run.stop();
    }

    /** Another viewer of the same lecture, on the comment socket. */
    static final class Viewer extends WebSocketClient {
        /**
         * onMessage runs on the client's own thread while the test thread polls contains inside
         * waitFor, so a CopyOnWriteArrayList lets those reads see added messages without locking.
         */
        final List<String> received = new CopyOnWriteArrayList<>();

        Viewer() throws Exception {
            // Draft_17 is Java-WebSocket's handshake draft matching the final WebSocket protocol.
            super(new URI(Constant.BASE_WEB_SOCKET), new Draft_17());
            SSLContext tls = SSLContext.getInstance("TLS");
            // Passing null key managers, trust managers and random source makes the TLS context
            // use the JDK defaults, and the factory below then wraps every connection of this
            // client in that context.
            tls.init(null, null, null);
            setWebSocketFactory(new DefaultSSLWebSocketClientFactory(tls));
        }

        /**
         * The open, close and error callbacks are left empty because the test only inspects
         * received.
         */
        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            received.add(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    @Test
    public void commentsGoAndComeOverTheSocketAndTheLectureIsSharedAndReported() throws Exception {
        run.logIn("13800000037", "secret37", "小周");
        Store.Account me = run.server.store.accounts.get("13800000037");
        // The purchase is written straight into the ledger rather than paid through the app, so
        // the lesson page sees lecture 3001 as already bought.
        PayRoutes.ledger(run.server).recordPurchase(me, "3001");

        Activity lesson = run.open(new Intent(run.app, GongKaiKeDataActivity.class).putExtra("id", "3001"));
        TextView enter = lesson.findViewById(R.id.tv_add_all);
        // The button's text is loaded asynchronously, so the test waits for 已预约，进入直播间 before
        // clicking it.
        AppRun.waitFor(() -> "已预约，进入直播间".contentEquals(enter.getText()));
        enter.performClick();
        Activity live = run.next();
        assertTrue(live instanceof DanMakuPlayActivity);
        other = new Viewer();
        other.connect();
        // waitFor's result is asserted so that a connection that never opens fails here rather
        // than at send.
        assertTrue(AppRun.waitFor(() -> other.getReadyState() == org.java_websocket.WebSocket.READYSTATE.OPEN));
        // The first frame the viewer sends is the lecture id 3001, the same id the lesson page was
        // opened with.
        other.send("3001");

        TextView said = live.findViewById(R.id.edt_control_message_v);
        said.setText("老师讲得真清楚");
        AppRun.pass(java.time.Duration.ofMillis(500));
        live.findViewById(R.id.tv_control_send_v).performClick();
        // The comment typed on the screen must reach the other viewer over the socket and also
        // appear on the screen's own board, tv_content.
        AppRun.waitFor(() -> other.received.contains("老师讲得真清楚"));
        assertTrue(other.received.contains("老师讲得真清楚"));
        TextView board = live.findViewById(R.id.tv_content);
        AppRun.waitFor(() -> board.getText().toString().contains("老师讲得真清楚"));
        // This is the reverse direction: a frame sent by Viewer must show up on the screen's
        // board.
        other.send("我也听懂了");
        AppRun.waitFor(() -> board.getText().toString().contains("我也听懂了"));
        assertTrue(board.getText().toString().contains("我也听懂了"));

        live.findViewById(R.id.iv_more_v).performClick();
        // The popup is read from the activity's private field after the more click, because it has
        // no view id to look up.
        PopupWindow menu = menu(live);
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.popwindow_myFenXiang).performClick();
        // settle lets the share DialogFragment be committed before the fragment list is read, and
        // index 0 assumes it is the only fragment present.
        AppRun.settle();
        android.support.v4.app.DialogFragment share = (android.support.v4.app.DialogFragment)
                ((android.support.v4.app.FragmentActivity) live).getSupportFragmentManager().getFragments().get(0);
        share.getDialog().findViewById(R.id.tv_weixin).performClick();
        AppRun.settle();
        // String.valueOf turns a missing toast into the text "null", so the check fails as an
        // assertion rather than as a NullPointerException.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("分享失败"));

        live.findViewById(R.id.iv_more_v).performClick();
        // The same PopupWindow instance read earlier is reused here, which relies on the field
        // still holding that object after the second more click.
        menu.getContentView().findViewById(R.id.popwindow_JuBao).performClick();
        Activity report = run.next();
        assertTrue(report instanceof GongKaiKeJuBaoActivity);
        ((TextView) report.findViewById(R.id.edt_jubao_content)).setText("直播中途多次断流");
        ((TextView) report.findViewById(R.id.edt_jubao_phone)).setText("13800000037");
        report.findViewById(R.id.tv_title_comment).performClick();
        AppRun.waitFor(() -> report.isFinishing());
        // Exactly one report must exist for lecture 3001, and its content field must carry the
        // text typed into edt_jubao_content.
        assertEquals(1, PayRoutes.ledger(run.server).reports("3001").size());
        assertTrue(PayRoutes.ledger(run.server).reports("3001").get(0).getString("content").contains("直播中途多次断流"));
    }

    /** The screen's "more" menu (share, report). */
    static PopupWindow menu(Activity live) throws Exception {
        // getDeclaredField throws NoSuchFieldException if gongKaiKePopwindow is renamed, which
        // fails the test rather than returning null.
        java.lang.reflect.Field f = DanMakuPlayActivity.class.getDeclaredField("gongKaiKePopwindow");
        f.setAccessible(true);
        return (PopupWindow) f.get(live);
    }
}

/*
 * Checks that the messages screen, opened from the message icon in the home screen's header, lists
 * the logged-in account's own notices before the messages meant for every user. It registers an
 * account on the server that AppRun holds and gives it one notice stamped with the current minute.
 * It then logs in, opens the screen and checks the row count, the first row's text and time, and
 * the empty-state view.
 */
package com.sylelin.cloudlearn.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.Store;

/** Job 69: my messages, from the home screen's header. */
@RunWith(RobolectricTestRunner.class)
public class SelfMessageTest {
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
    public void myNoticesComeFirstThenTheNoticesToEveryone() {
        Store.Account me = run.server.store.register("13900000069", "secret123", "小信");
        // The notice stores this exact string, so the first row must show it unchanged.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        me.notices.add(new Store.Notice("您的密码已修改", now));
        Activity main = run.logIn("13900000069", "secret123", "小信");
        main.findViewById(R.id.iv_message_content).performClick();
        Activity messages = run.next();
        assertTrue(messages instanceof MyMessageActivity);
        ListView list = messages.findViewById(R.id.lv_message);
        // The expected rows are the shared messages plus the one personal notice: with 3 shared
        // messages, the list must hold 4.
        int everyone = run.server.data("messages").size();
        // The list fills only after its load returns, so the adapter stays null until then and is
        // polled.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == everyone + 1));
        // Builds the first row straight from the adapter, without laying out the ListView.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("您的密码已修改", ((TextView) first.findViewById(R.id.tv_message_content)).getText().toString());
        assertEquals(now, ((TextView) first.findViewById(R.id.tv_message_time)).getText().toString());
        assertEquals(View.GONE, messages.findViewById(R.id.tv_no_data).getVisibility());
    }
}

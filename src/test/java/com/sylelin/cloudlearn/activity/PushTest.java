/*
 * Follows a push message from the push service to the screen it names. A GTTransmitMessage is
 * handed to IntentService.onReceiveMessageData. The test checks that exactly one notification
 * results, with a title chosen by the message type and the message as its text. It then opens the
 * notification's saved intent, which leads to the welcome screen, then the main screen, then the
 * class page named by the message's extra.
 */
package com.sylelin.cloudlearn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;
import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.IntentService;
import com.sylelin.cloudlearn.activity.select_lesson.ZaiXianBanJiDataActivity;
import com.sylelin.cloudlearn.beans.PushMainBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Job 72: a push message becomes a notification whose tap opens the message's screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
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
    public void aPushMessageNotifiesAndItsTapOpensTheClassPage() {
        // isFirst false sends the welcome screen past the guide, so it can forward the message.
        run.app.getSharedPreferences(Constant.USER_PREFS, Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).apply();

        // The Getui SDK hands the service a pass-through message: "<tag>#<PushMainBean JSON>".
        IntentService service = Robolectric.buildService(IntentService.class).create().get();
        // The payload carries the type CLASS_CORN, which picks both the notification title and the
        // target screen, and the extra 2002, which becomes the class page's id.
        GTTransmitMessage message = new GTTransmitMessage();
        message.setAppid("cloudlearn");
        message.setTaskId("task-1");
        message.setMessageId("msg-1");
        message.setPkgName(run.app.getPackageName());
        message.setPayload("yunxue#{\"type\":\"CLASS_CORN\",\"message\":\"王老师开了新班：七年级数学思维班\",\"extra\":\"2002\"}"
                .getBytes(StandardCharsets.UTF_8));
        // The service is passed as its own context.
        service.onReceiveMessageData(service, message);

        NotificationManager manager = (NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted for the single message.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("关注的老师开班", shadowOf(notification).getContentTitle().toString());
        assertEquals("王老师开了新班：七年级数学思维班", shadowOf(notification).getContentText().toString());

        // A tap opens the welcome screen with the message, which hands it to the main screen.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        // The intent saved in the notification's PendingIntent is started as a tap would start it.
        Activity welcome = run.open(tapped);
        assertTrue(welcome instanceof WelcomActivity);
        // Two seconds of simulated time let the welcome screen move on.
        AppRun.pass(Duration.ofSeconds(2));
        Activity main = run.next();
        assertTrue(main instanceof NewMainActivity);
        // The main screen receives the parsed PushMainBean under the data extra.
        assertEquals("CLASS_CORN", ((PushMainBean) main.getIntent().getSerializableExtra("data")).getType());
        // The main screen then opens the class page, whose id extra equals the payload's extra.
        Activity screen = run.next();
        assertTrue(screen instanceof ZaiXianBanJiDataActivity);
        assertEquals("2002", screen.getIntent().getStringExtra("id"));
    }
}

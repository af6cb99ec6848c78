/*
 * Checks the textbook follow-reading lessons from the English main screen, each of the four tests
 * starting from its own logged-in AppRun. The first plays a lesson whose lyrics LessonManager
 * fetched and whose audio it cached, records over it, replays the recording and shares it to a
 * class. The others check that a second recording restarts its counter and its one-minute limit,
 * that pausing then moving to the next and the previous lesson loads each and stops the old
 * progress timer, and that a lesson whose audio the server fails to send closes without a cache
 * entry. AppRun.pass moves the clock so the timed steps run without real waiting.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.Lesson_Share_Select_ClassActivity;
import com.sylelin.cloudlearn.activity.select_lesson.Lesson_Share_YunXueActivity;
import com.sylelin.cloudlearn.fragment.lesson.LessonSynchronousFragment;
import com.sylelin.cloudlearn.manager.LessonManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import standin.ClassRoutes;
import static org.junit.Assert.assertFalse;

/** Job 29: a textbook lesson — audio with lyrics, record, replay, share the recording to a class. */
@RunWith(RobolectricTestRunner.class)
public class EnglishLessonTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        EnglishTestSupport.learner(run);
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void lessonPlaysWithLyricsAndTheRecordingIsSharedToAClass() throws Exception {
        EnglishMainActivity main = EnglishTestSupport.main(run);
        AppRun.settle();
        LessonSynchronousFragment sync = EnglishTestSupport.fragment(main, LessonSynchronousFragment.class);
        AppRun.waitFor(() -> !EnglishTestSupport.rows(sync).isEmpty());
        EnglishTestSupport.clickRow(sync, "七年级上册 课文跟读");
        EnglishSynchronousListActivity list = run.next();
        ListView lessons = list.findViewById(R.id.lv_english_synchronous);
        assertTrue(EnglishTestSupport.items(lessons).contains("Unit 1 My name's Gina"));
        EnglishTestSupport.clickItem(lessons, "Unit 1 My name's Gina");

        // the lesson: LessonManager fetches the lyrics and caches the audio
        EnglishSynchronousLessonActivity lesson = run.next();
        ListView lyrics = lesson.findViewById(R.id.lv_english_synchronous_context);
        // The lyric list gets its adapter only after the lesson data arrives, so the checks below
        // wait for it.
        AppRun.waitFor(() -> lyrics.getAdapter() != null);
        assertEquals("Unit 1 My name's Gina", EnglishTestSupport.text(lesson, R.id.tv_synchronous_name));
        assertTrue(EnglishTestSupport.items(lyrics).containsAll(Arrays.asList("Hello! I'm Cindy.", "你好！我是辛迪。")));
        // The cache is keyed by the kind "LISTEN_COURSE" and the lesson id; a non-empty file at
        // its local path shows the audio was written to disk.
        LessonManager.LessonInfo cached = LessonManager.getLocalCache("LISTEN_COURSE", "210201");
        assertNotNull(cached);
        assertTrue(new File(cached.getLocalPath()).length() > 0);
        EnglishTestSupport.click(lesson, R.id.iv_play);
        // mPlayer is private and is read by reflection to see whether playback started.
        MediaPlayer player = ReflectionHelpers.getField(lesson, "mPlayer");
        assertTrue(player.isPlaying());

        // follow-reading: record over the lyrics
        subtitles(lesson).getDialog().findViewById(R.id.tv_synchronous_luyin).performClick();
        AppRun.settle();
        // The intent is peeked before run.next() takes the record screen, because receiveResult
        // below needs the same intent that started it.
        Intent toRecord = shadowOf(run.app).peekNextStartedActivity();
        EnglishLessonRecordActivity record = run.next();
        // The record screen lists four lyric rows for this lesson.
        assertEquals(4, ((ListView) record.findViewById(R.id.lv_lesson_record)).getAdapter().getCount());
        EnglishTestSupport.click(record, R.id.iv_record);
        assertEquals("录音开始", ShadowToast.getTextOfLatestToast());
        // FileName is the private path the recorder writes to; four bytes are written there so the
        // later playback finds a file with content.
        String recorded = ReflectionHelpers.getField(record, "FileName");
        try (FileOutputStream mic = new FileOutputStream(recorded)) {
            mic.write(new byte[]{1, 2, 3, 4});
        }
        EnglishTestSupport.click(record, R.id.back);
        assertTrue(record.isFinishing());
        // The record screen's result code and intent are handed to the lesson by hand through
        // receiveResult, which calls its onActivityResult.
        shadowOf(lesson).receiveResult(toRecord, shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());

        // replay the recording, then share it to the class the learner is in
        subtitles(lesson).getDialog().findViewById(R.id.tv_synchronous_shiting).performClick();
        AppRun.settle();
        EnglishLessonListenActivity listen = run.next();
        EnglishTestSupport.click(listen, R.id.iv_play);
        MediaPlayer replay = ReflectionHelpers.getField(listen, "mPlayer");
        assertTrue(replay.isPlaying());
        // On the listen screen iv_record opens the share dialog, and tv_weibo in it opens the
        // class-circle share screen.
        EnglishTestSupport.click(listen, R.id.iv_record);
        DialogFragment share = EnglishTestSupport.dialog(listen);
        share.getDialog().findViewById(R.id.tv_weibo).performClick();
        AppRun.settle();
        Intent toShare = shadowOf(run.app).peekNextStartedActivity();
        Lesson_Share_YunXueActivity yunXue = run.next();
        assertEquals("Unit 1 My name's Gina", EnglishTestSupport.text(yunXue, R.id.tv_course_name));

        // The learner joins class "302" on the server before the class picker opens, so the
        // picker's list, loaded later, contains it.
        ClassRoutes.of(run.server).join(run.server.store.accounts.get(EnglishTestSupport.PHONE), "302");
        EnglishTestSupport.click(yunXue, R.id.rl_share);
        // This intent is kept so the picker's result can be passed back to yunXue by
        // receiveResult, as was done for the recording.
        Intent toClasses = shadowOf(run.app).peekNextStartedActivity();
        Lesson_Share_Select_ClassActivity classes = run.next();
        ListView classList = classes.findViewById(R.id.lv_class_select);
        AppRun.waitFor(() -> classList.getAdapter() != null);
        EnglishTestSupport.clickItem(classList, "八年级英语阅读班");
        shadowOf(yunXue).receiveResult(toClasses, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        assertEquals("八年级英语阅读班", EnglishTestSupport.text(yunXue, R.id.tv_clessName));
        EnglishTestSupport.click(yunXue, R.id.publish);
        // Publishing is confirmed when the share screen finishes, and its toast is then the latest
        // one.
        AppRun.waitFor(yunXue::isFinishing);
        assertEquals("分享成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondRecordingCountsFromZeroAndRunsItsFullMinute() throws Exception {
        EnglishMainActivity main = EnglishTestSupport.main(run);
        AppRun.settle();
        LessonSynchronousFragment sync = EnglishTestSupport.fragment(main, LessonSynchronousFragment.class);
        AppRun.waitFor(() -> !EnglishTestSupport.rows(sync).isEmpty());
        EnglishTestSupport.clickRow(sync, "七年级上册 课文跟读");
        EnglishSynchronousListActivity list = run.next();
        EnglishTestSupport.clickItem(list.findViewById(R.id.lv_english_synchronous), "Unit 1 My name's Gina");
        EnglishSynchronousLessonActivity lesson = run.next();
        AppRun.waitFor(() -> ((ListView) lesson.findViewById(R.id.lv_english_synchronous_context)).getAdapter() != null);
        subtitles(lesson).getDialog().findViewById(R.id.tv_synchronous_luyin).performClick();
        AppRun.settle();
        EnglishLessonRecordActivity record = run.next();

        // record 10 s, record again (重录), then the new recording runs its own minute
        EnglishTestSupport.click(record, R.id.iv_record);
        // Worked times from the first start at 0 s: 重录 at 10 s, second start at 15 s, check at 67
        // s. A counter still running from 0 would read 67 and the first minute would have stopped
        // recording at 60 s.
        AppRun.pass(Duration.ofSeconds(10));
        EnglishTestSupport.click(record, R.id.tv_record_again);
        AppRun.pass(Duration.ofSeconds(5));
        EnglishTestSupport.click(record, R.id.iv_record);
        assertEquals("录音开始", ShadowToast.getTextOfLatestToast());
        AppRun.pass(Duration.ofSeconds(52));
        assertNotNull(ReflectionHelpers.getField(record, "mRecorder"));
        // 52 s after the second start the label reads 51 or 52 seconds, the regex allowing for how
        // the one-second ticks fall, and mRecorder is still set.
        assertTrue(EnglishTestSupport.text(record, R.id.tv_luzhi).matches("录制中： 5[12]秒"));
    }

    @Test
    public void aPausedLessonsNextLessonPlaysOnTap() {
        EnglishMainActivity main = EnglishTestSupport.main(run);
        AppRun.settle();
        LessonSynchronousFragment sync = EnglishTestSupport.fragment(main, LessonSynchronousFragment.class);
        AppRun.waitFor(() -> !EnglishTestSupport.rows(sync).isEmpty());
        EnglishTestSupport.clickRow(sync, "七年级上册 课文跟读");
        EnglishSynchronousListActivity list = run.next();
        EnglishTestSupport.clickItem(list.findViewById(R.id.lv_english_synchronous), "Unit 1 My name's Gina");
        EnglishSynchronousLessonActivity lesson = run.next();
        ListView lyrics = lesson.findViewById(R.id.lv_english_synchronous_context);
        AppRun.waitFor(() -> lyrics.getAdapter() != null);
        EnglishTestSupport.click(lesson, R.id.iv_play);
        // The second tap on iv_play pauses the playback the first tap started.
        EnglishTestSupport.click(lesson, R.id.iv_play);
        assertFalse(((MediaPlayer) ReflectionHelpers.getField(lesson, "mPlayer")).isPlaying());

        EnglishTestSupport.click(lesson, R.id.iv_next);
        // iv_next loads Unit 2, and its lyrics replace the list's rows when they arrive.
        AppRun.waitFor(() -> EnglishTestSupport.items(lyrics).contains("This is my sister."));
        assertEquals("Unit 2 This is my sister", EnglishTestSupport.text(lesson, R.id.tv_synchronous_name));
        EnglishTestSupport.click(lesson, R.id.iv_play);
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(lesson, "mPlayer")).isPlaying());
        // back to the first lesson, which stops the playing one and its progress timer
        EnglishTestSupport.click(lesson, R.id.iv_last);
        assertEquals("Unit 1 My name's Gina", EnglishTestSupport.text(lesson, R.id.tv_synchronous_name));
        // waitFor returns whether its condition became true; the private timer field is null once
        // going back has stopped the progress timer.
        assertTrue(AppRun.waitFor(() -> ReflectionHelpers.getField(lesson, "timer") == null));
    }

    @Test
    public void aLessonWhoseAudioTheServerCannotSendClosesAndIsNotKept() {
        // the server fails on Unit 3's audio
        run.server.route("static/english/audio/lesson_210203.mp3", call -> {
            throw new java.io.FileNotFoundException("lesson_210203.mp3");
        });
        EnglishMainActivity main = EnglishTestSupport.main(run);
        AppRun.settle();
        LessonSynchronousFragment sync = EnglishTestSupport.fragment(main, LessonSynchronousFragment.class);
        AppRun.waitFor(() -> !EnglishTestSupport.rows(sync).isEmpty());
        EnglishTestSupport.clickRow(sync, "七年级上册 课文跟读");
        EnglishSynchronousListActivity list = run.next();
        EnglishTestSupport.clickItem(list.findViewById(R.id.lv_english_synchronous), "Unit 3 Is this your pencil?");
        EnglishSynchronousLessonActivity lesson = run.next();
        // The lesson screen finishes after showing the download-failed toast, and LessonManager
        // keeps no cache entry for the lesson.
        assertTrue(AppRun.waitFor(lesson::isFinishing));
        assertEquals("下载音频文件失败", ShadowToast.getTextOfLatestToast());
        assertNull(LessonManager.getLocalCache("LISTEN_COURSE", "210203"));
    }

    /** Opens the lesson's subtitle/record menu. */
    private static DialogFragment subtitles(Activity lesson) {
        EnglishTestSupport.click(lesson, R.id.iv_synchronous_more);
        return EnglishTestSupport.dialog((FragmentActivity) lesson);
    }

}

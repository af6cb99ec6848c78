/*
 * Drives the speaking page of the English main screen, with each test starting from its own
 * logged-in AppRun. The first test steps through a phonetic symbol's page, plays its audio and
 * moves to the next symbol, then opens a situational dialogue, records over it, replays the
 * recording and opens the class-circle share screen. The second test uses AppRun.pass to move the
 * clock and checks that a phonogram recording started again after a stop runs until its own
 * ten-second limit, not one counted from the first start. Recordings are handed back from the
 * record screen to the dialogue with receiveResult.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.Lesson_Share_YunXueActivity;
import com.sylelin.cloudlearn.fragment.lesson.SpokenFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/** Job 33: speaking — phonetic symbols; a situational dialogue listened to, recorded and shared. */
@RunWith(RobolectricTestRunner.class)
public class EnglishSpokenTest {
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
    public void phonogramsAndADialogueRecordedAndShared() throws Exception {
        EnglishMainActivity main = EnglishTestSupport.main(run);
        ((ViewPager) main.findViewById(R.id.english_viewpage)).setCurrentItem(3);
        AppRun.settle();
        SpokenFragment spoken = EnglishTestSupport.fragment(main, SpokenFragment.class);
        AppRun.waitFor(() -> !EnglishTestSupport.rows(spoken).isEmpty());

        // phonetic symbols: the symbol, its audio, its example words; then the next symbol
        EnglishTestSupport.clickRow(spoken, "国际音标入门");
        EnglishSpokenPhonogramActivity phonogram = run.next();
        // The symbol name is empty until the phonogram data arrives, so its length is waited on.
        AppRun.waitFor(() -> EnglishTestSupport.text(phonogram, R.id.spoken_phonogram_name).length() > 0);
        assertEquals("国际音标入门:/iː/", EnglishTestSupport.text(phonogram, R.id.spoken_phonogram_name));
        // The example-word RecyclerView lists three words for /iː/.
        assertEquals(3, ((RecyclerView) phonogram.findViewById(R.id.spoken_phonogram_reading)).getAdapter().getItemCount());
        // The player shares the grammar player's id; it is given this symbol's audio file.
        assertTrue(((JCVideoPlayerStandard) phonogram.findViewById(R.id.videoplayer_grammar)).url.endsWith("phonogram_1301_0.mp3"));
        // The men button starts mPlayer, which is private and read by reflection.
        EnglishTestSupport.click(phonogram, R.id.iv_english_spoken_dictation_men);
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(phonogram, "mPlayer")).isPlaying());
        EnglishTestSupport.click(phonogram, R.id.tv_english_spoken_next);
        // tv_english_spoken_next loads the next symbol, and the name ends with /ɪ/ once it
        // arrives.
        AppRun.waitFor(() -> EnglishTestSupport.text(phonogram, R.id.spoken_phonogram_name).endsWith("/ɪ/"));

        // a situational dialogue: audio with lyrics
        EnglishTestSupport.clickRow(spoken, "校园情景对话");
        EnglishSpokenSitDiaListActivity dialogues = run.next();
        ListView list = dialogues.findViewById(R.id.lv_english_spoken_sit_dia);
        AppRun.waitFor(() -> list.getAdapter() != null);
        EnglishTestSupport.clickItem(list, "在图书馆 At the library");
        EnglishSpokenSitDiaActivity dialogue = run.next();
        ListView lyrics = dialogue.findViewById(R.id.lv_english_spoken_context);
        AppRun.waitFor(() -> lyrics.getAdapter() != null);
        assertTrue(EnglishTestSupport.items(lyrics).contains("Excuse me, can I borrow this book?"));
        EnglishTestSupport.click(dialogue, R.id.iv_spoken_play);
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(dialogue, "mPlayer")).isPlaying());

        // record over it
        menu(dialogue).getDialog().findViewById(R.id.tv_synchronous_luyin).performClick();
        AppRun.settle();
        // The started intent is peeked before run.next() takes the record screen, because
        // receiveResult needs that intent.
        Intent toRecord = shadowOf(run.app).peekNextStartedActivity();
        EnglishSpokenSitDiaRecordActivity record = run.next();
        EnglishTestSupport.click(record, R.id.iv_sit_dia_record);
        String recorded = ReflectionHelpers.getField(record, "FileName");
        // Four bytes are written to the private FileName path, so the listen screen later finds a
        // file with content.
        try (FileOutputStream mic = new FileOutputStream(recorded)) {
            mic.write(new byte[]{1, 2, 3, 4});
        }
        EnglishTestSupport.click(record, R.id.back);
        // The record screen's result code and intent are passed to the dialogue through
        // receiveResult, which calls its onActivityResult.
        shadowOf(dialogue).receiveResult(toRecord, shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());

        // listen to it and share it to the class circle
        menu(dialogue).getDialog().findViewById(R.id.tv_synchronous_shiting).performClick();
        AppRun.settle();
        EnglishSpokenSitDiaListenActivity listen = run.next();
        EnglishTestSupport.click(listen, R.id.iv_sit_dia_listen_play);
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(listen, "mPlayer")).isPlaying());
        // iv_sit_dia_listen_record opens the share dialog, and its tv_weibo button opens the share
        // screen named after the dialogue.
        EnglishTestSupport.click(listen, R.id.iv_sit_dia_listen_record);
        EnglishTestSupport.dialog(listen).getDialog().findViewById(R.id.tv_weibo).performClick();
        AppRun.settle();
        Lesson_Share_YunXueActivity share = run.next();
        assertEquals("在图书馆 At the library", EnglishTestSupport.text(share, R.id.tv_course_name));
    }

    @Test
    public void aSecondPhonogramRecordingIsStoppedOnlyByItsOwnLimit() {
        EnglishMainActivity main = EnglishTestSupport.main(run);
        ((ViewPager) main.findViewById(R.id.english_viewpage)).setCurrentItem(3);
        AppRun.settle();
        SpokenFragment spoken = EnglishTestSupport.fragment(main, SpokenFragment.class);
        AppRun.waitFor(() -> !EnglishTestSupport.rows(spoken).isEmpty());
        EnglishTestSupport.clickRow(spoken, "国际音标入门");
        EnglishSpokenPhonogramActivity phonogram = run.next();
        AppRun.waitFor(() -> EnglishTestSupport.text(phonogram, R.id.spoken_phonogram_name).length() > 0);

        // record 3 s and stop; 4 s later record again
        EnglishTestSupport.click(phonogram, R.id.iv_english_spoken_record);
        // From the first start at 0 s the recording stops at 3 s, which shows the toast "录音完成".
        AppRun.pass(Duration.ofSeconds(3));
        EnglishTestSupport.click(phonogram, R.id.iv_english_spoken_record);
        assertEquals("录音完成", ShadowToast.getTextOfLatestToast());
        AppRun.pass(Duration.ofSeconds(4));
        // The second recording starts at 7 s, so its own 10 s limit falls at 17 s.
        EnglishTestSupport.click(phonogram, R.id.iv_english_spoken_record);
        // 12 s after the first start, 5 s into the second recording: it goes on
        AppRun.pass(Duration.ofSeconds(5));
        // At 12 s the recorder still runs; a limit counted from the first start would have stopped
        // it at 10 s.
        assertNotNull(ReflectionHelpers.getField(phonogram, "mRecorder"));
        // its own 10 s limit stops it
        AppRun.pass(Duration.ofSeconds(6));
        // At 18 s, 11 s into the second recording, its limit has passed and mRecorder is null.
        assertNull(ReflectionHelpers.getField(phonogram, "mRecorder"));
    }

    /**
     * Taps the dialogue's menu button and returns the last DialogFragment with a dialog, or fails
     * with an AssertionError when none is shown.
     */
    private static DialogFragment menu(FragmentActivity dialogue) {
        EnglishTestSupport.click(dialogue, R.id.iv_spoken_more);
        return EnglishTestSupport.dialog(dialogue);
    }

}

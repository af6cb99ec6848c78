/*
 * Runs the pinyin lesson flow end to end under Robolectric. It opens the CM_SPELL list and enters
 * the first lesson. It plays the sample voice, then records and plays back the learner's voice.
 * Finally it opens the practice screen and moves the lesson on to its next sound. The
 * pronunciation rule is polled with AppRun.waitFor rather than read once, because it is filled in
 * after the lesson screen opens.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 25: pinyin — lesson audio, record and compare, the pinyin practice. */
@RunWith(RobolectricTestRunner.class)
public class ChineseSpellTest {
    /**
     * Harness for the single test, created anew in start and stopped in stop, so each run begins
     * from a fresh app.
     */
    private ChineseRun c;

    @Before
    public void start() throws Exception {
        c = ChineseRun.start();
    }

    @After
    public void stop() {
        c.stop();
    }

    @Test
    public void lessonAudioRecordingAndPractice() throws Exception {
        ChineseCMSpellMainActivity lessons = c.module("CM_SPELL", "2051");
        // The list is taken through ChineseRun.rows with 3 as its row count; row 1 must show the
        // ch initial, and row 0's test icon opens the lesson.
        RecyclerView list = ChineseRun.rows(lessons.findViewById(R.id.rcy_chinese_spell), 3);
        assertTrue(ChineseRun.texts(ChineseRun.row(list, 1)).contains("ch"));
        ChineseRun.tap(ChineseRun.row(list, 0).findViewById(R.id.iv_test_main));
        // c.run.next() hands back the activity started by the last tap, typed by the variable it
        // is assigned to.
        ChineseCMSpellActivity lesson = c.run.next();
        TextView rule = lesson.findViewById(R.id.tv_chinese_spell_fayinyaoling);
        assertTrue(AppRun.waitFor(() -> rule.getText().toString().contains("舌尖上翘，抵住硬腭")));
        // the sample voice, then the user's own recording played back
        ChineseRun.tap(lesson.findViewById(R.id.rl_chinese_spell_play));
        // Four seconds of emulated time pass so the sample voice can play before recording begins.
        AppRun.pass(java.time.Duration.ofSeconds(4));
        // RECORD_AUDIO is granted on the shadow application before the first record tap, which
        // expects the 录音开始 toast.
        shadowOf(c.run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChineseRun.tap(lesson.findViewById(R.id.rl_chinese_spell_record));
        assertEquals("录音开始", ChineseRun.toast());
        // A real 2100 ms pause separates the start and stop taps, so the recording is not stopped
        // the instant it starts.
        Thread.sleep(2100);
        ChineseRun.tap(lesson.findViewById(R.id.rl_chinese_spell_record));
        assertEquals("录音完成", ChineseRun.toast());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.iv_chinese_spell_record_finish).getVisibility());
        // Playing back the learner's own recording is expected to show the same 录音完成 toast as
        // stopping it.
        ChineseRun.tap(lesson.findViewById(R.id.rl_chinese_spell_lintener));
        assertEquals("录音完成", ChineseRun.toast());

        ChineseRun.tap(lesson.findViewById(R.id.tv_chinese_spell_test));
        // The practice screen is a separate activity; the lesson activity stays alive and is
        // tapped again at the end.
        ChineseCMSpellTestActivity practice = c.run.next();
        assertEquals("知识 zhī shi", ((TextView) practice.findViewById(R.id.tv_chinese_spell_ciyu)).getText().toString());
        ChineseRun.tap(practice.findViewById(R.id.rl_chinese_spell_play));
        // Next on the practice screen swaps in the example sentence for the word shown above.
        ChineseRun.tap(practice.findViewById(R.id.chinese_spell_test_next));
        assertEquals("妈妈有一串珍珠项链。", ((TextView) practice.findViewById(R.id.tv_chinese_spell_liju)).getText().toString());

        // Next on the lesson screen loads the following sound, whose rule text mentions 送气 and is
        // again polled until it arrives.
        ChineseRun.tap(lesson.findViewById(R.id.tv_chinese_spell_next));
        assertTrue(AppRun.waitFor(() -> rule.getText().toString().contains("送气")));
    }
}

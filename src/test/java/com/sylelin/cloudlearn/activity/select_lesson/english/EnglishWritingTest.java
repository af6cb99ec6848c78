/*
 * Checks the writing page of the English main screen. A training row there only shows a toast, and
 * a video list item opens a player loaded with that video's URL and name. Each test gets a fresh
 * AppRun with a learner and stops it afterwards.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.fragment.lesson.WritingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/** Job 35: writing videos. */
@RunWith(RobolectricTestRunner.class)
public class EnglishWritingTest {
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
    public void writingVideoPlaysAndTrainingIsLeftToThePc() {
        EnglishMainActivity main = EnglishTestSupport.main(run);
        ((ViewPager) main.findViewById(R.id.english_viewpage)).setCurrentItem(5);
        AppRun.settle();
        WritingFragment writing = EnglishTestSupport.fragment(main, WritingFragment.class);
        AppRun.waitFor(() -> !EnglishTestSupport.rows(writing).isEmpty());

        EnglishTestSupport.clickRow(writing, "书面表达训练");
        // Training is not done in the app; tapping its row only shows this toast.
        assertEquals("请登录电脑端完成写作", ShadowToast.getTextOfLatestToast());

        EnglishTestSupport.clickRow(writing, "英语写作微课");
        EnglishWritingListActivity videos = run.next();
        ListView list = videos.findViewById(R.id.lv_english_writing);
        AppRun.waitFor(() -> list.getAdapter() != null);
        EnglishTestSupport.clickItem(list, "段落衔接词");
        EnglishWritingActivity video = run.next();
        JCVideoPlayerStandard player = video.findViewById(R.id.videoplayer_writing);
        // The player's url is set once the video details load. Only its ending is compared, so the
        // host part of the address does not matter.
        AppRun.waitFor(() -> player.url != null);
        assertTrue(player.url.endsWith("static/english/video/writing_260102.mp4"));
        assertEquals("段落衔接词", EnglishTestSupport.text(video, R.id.tv_writing_video_name));
    }
}

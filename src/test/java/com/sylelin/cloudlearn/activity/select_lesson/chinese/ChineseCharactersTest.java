/*
 * Robolectric tests of the Chinese-character modules, each opened through ChineseRun.module with a
 * module path and id, against a fresh server whose data a test may edit first. The long test walks
 * daily practice (clip playback, unknown and known marks sent to the server, sub-groups), history
 * pages, expert videos, the heroes quiz, the mix-up drag game and the timed drill. The shorter
 * tests cover an empty group, a character without meanings, the last mix-up group and a drill
 * question with only two options. The helpers read the practice screen's MediaPlayer source
 * through reflection and imitate a finger drag with raw touch events.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import static com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryTest.page;
import static com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import standin.ChineseRoutes;
import standin.StandInServer;

/** Job 26: characters — daily practice, history, expert videos, heroes quiz, the mix-up drag game, the timed drill. */
@RunWith(RobolectricTestRunner.class)
public class ChineseCharactersTest {
    /**
     * Holds the AppRun (c.run) that every step uses; it is created before each test and stopped
     * after it.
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
    public void practiceHistoryExpertsHeroesMixUpsAndDrill() throws Exception {
        // daily practice: a group's characters marked unknown / known, recorded by the server
        c.run.server.find("chinese_everyday_chars", "1801").getJSONArray("voice").add(JSONObject.parseObject("{\"path\":\"static/chinese/audio/zi_1801_2.mp3\"}"));
        // Characters 1801 and 1802 each get one more voice clip, so the read button has a sequence
        // to cycle through and wrap around.
        c.run.server.find("chinese_everyday_chars", "1802").getJSONArray("voice").add(JSONObject.parseObject("{\"path\":\"static/chinese/audio/zi_1802_2.mp3\"}"));
        ChineseCMChineseEvearydayListActivity groups = c.module("CM_CHINESE_EVERAYDAY", "2033");
        ListView groupList = ChineseRun.rows(groups.findViewById(R.id.lv_chinese_everyday), 2);
        ChineseRun.tapItem(groupList, 0);
        ChineseCMChineseEvearydayActivity practice = c.run.next();
        TextView word = practice.findViewById(R.id.tv_chinese_everyday_word);
        assertTrue(AppRun.waitFor(() -> "日".equals(word.getText().toString())));
        // read plays the clips in turn, starting over after the last; a new character starts at its first
        View read = practice.findViewById(R.id.iv_chinese_everyday_read);
        // With two clips each tap advances and wraps: taps go clip 1, 2, 1, 2, so after four taps
        // zi_1801_2.mp3 is the source.
        for (int i = 0; i < 4; i++) {
            ChineseRun.tap(read);
        }
        assertEquals(clip("zi_1801_2.mp3"), playing(practice));
        // A fifth tap leaves 1801 partway through; marking it unknown moves on, and the next read
        // must start 1802 at its first clip.
        ChineseRun.tap(read);
        ChineseRun.tap(practice.findViewById(R.id.tv_chinese_everyday_false));
        assertTrue(AppRun.waitFor(() -> "月".equals(word.getText().toString())));
        ChineseRun.tap(read);
        assertEquals(clip("zi_1802.mp3"), playing(practice));
        // the basic meaning shown is the new character's
        assertTrue(((TextView) practice.findViewById(R.id.tv_content)).getText().toString().contains("月亮"));
        Thread.sleep(1100);
        ChineseRun.tap(practice.findViewById(R.id.tv_chinese_everyday_true));
        assertTrue(AppRun.waitFor(() -> "山".equals(word.getText().toString())));
        // The server keeps one mark per character id: false for 1801, which was marked unknown,
        // and true for 1802, which was marked known.
        Map<String, Boolean> marks = ChineseRoutes.of(c.run.server).marks(c.run.server.store.accounts.get(ChineseRun.PHONE));
        assertEquals(Boolean.FALSE, marks.get("1801"));
        assertEquals(Boolean.TRUE, marks.get("1802"));
        // a group with sub-groups opens them in place
        ChineseRun.tapItem(groupList, 1);
        // Sub-groups open as a fragment in fl_content of the same activity, not as a new screen,
        // so the list is read from that fragment.
        Fragment sub = groups.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        ListView subList = ChineseRun.rows(sub.getView().findViewById(R.id.lv_chinese_everyday), 2);
        assertTrue(ChineseRun.texts(subList).contains("三点水"));

        ChineseCMChineseHistoryActivity history = c.module("CM_CHINESE_HISTORY", "2031");
        ViewPager historyPages = history.findViewById(R.id.chinese_history_viewpage);
        assertTrue(AppRun.waitFor(() -> historyPages.getAdapter() != null && historyPages.getAdapter().getCount() == 3));
        // Three pages exist by now; settling lets the ViewPager create its page fragments before
        // page 0's web view is read.
        AppRun.settle();
        assertTrue(AppRun.waitFor(() -> web(page(historyPages, 0).getView().findViewById(R.id.web_comment_poetry)).contains("仓颉")));

        ChineseCMChineseSpecoalistListActivity experts = c.module("CM_CHINESE_SPECOALIST", "2036");
        GridView expertGrid = ChineseRun.rows(experts.findViewById(R.id.gv_chinese_specoalist_basic), 3);
        // Item 1 is the second expert, so the player's url must equal the server url of that
        // expert's video file.
        ChineseRun.tapItem(expertGrid, 1);
        ChineseCMChineseSpecoalistActivity expert = c.run.next();
        JCVideoPlayer player = expert.findViewById(R.id.videoplayer_reading_video);
        assertTrue(AppRun.waitFor(() -> c.run.server.url("static/chinese/video/expert_1952.mp4").equals(player.url)));

        ChineseCmChineseHeroActivity heroes = c.module("CM_CHINESE_HERO", "2034");
        TextView question = heroes.findViewById(R.id.tv_chinese_hero_question);
        assertTrue(AppRun.waitFor(() -> question.getText().toString().contains("“赢”字")));
        ChineseRun.tap(heroes.findViewById(R.id.iv_chinese_hero_read));
        ChineseRun.tap(heroes.findViewById(R.id.chinese_hero_answer));
        assertEquals(View.VISIBLE, heroes.findViewById(R.id.tv_chinese_hero_answer).getVisibility());
        // Revealing the answer shows its text view; the next question replaces the current one at
        // once, so no wait comes before the check.
        ChineseRun.tap(heroes.findViewById(R.id.chinese_hero_next));
        assertTrue(question.getText().toString().contains("“鼎”字"));

        // the mix-up game: drag a character onto the target for each blank, then the resolution
        ChineseCMChineseDiscriminateListActivity mixups = c.module("CM_CHINESE_DISCRIMINATE", "2037");
        ChineseRun.tapItem(ChineseRun.rows(mixups.findViewById(R.id.lv_chinese_writing_skill), 3), 0);
        ChineseCMChineseDiscriminateActivity game = c.run.next();
        TextView blank = game.findViewById(R.id.tv_chinese_discriminate_question);
        assertEquals("自（ ）", blank.getText().toString());
        // Each drag onto the target area fills the current blank and moves to the next one; after
        // the third, group 1's resolution fragment appears in fl_content.
        drag(game, R.id.tv_target);
        assertEquals("（ ）经", blank.getText().toString());
        drag(game, R.id.tv_target1);
        drag(game, R.id.tv_target2);
        Fragment resolution = game.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(ChineseRun.texts(resolution.getView()).contains("“己”开口"));
        ChineseRun.tap(resolution.getView().findViewById(R.id.tv_chinese_cm_discriminate_goon));
        // Continuing loads group 2 in the same activity, starting at its first blank.
        assertEquals("第2组", ((TextView) game.findViewById(R.id.tv_chinese_discriminate_title)).getText().toString());
        assertEquals("（ ）边", blank.getText().toString());

        // the timed drill: the first visit shows the guide; each question has 30 s
        ChineseCMChineseDrillActivity drill = c.module("CM_CHINESE_DRILL", "2035");
        assertTrue(AppRun.waitFor(() -> drill.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment)));
        // On a first visit the guide is a DialogFragment; tapping its background dismisses it
        // before the pages are used.
        DialogFragment guide = (DialogFragment) drill.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        ChineseRun.tap(guide.getDialog().findViewById(R.id.rl_chinese_shoushi_bg));
        ViewPager drillPages = drill.findViewById(R.id.vp_cm_chinese_drill);
        assertEquals(4, drillPages.getAdapter().getCount());
        AppRun.settle();
        assertTrue(web(page(drillPages, 0).getView().findViewById(R.id.web_cmsentence_dill_question)).contains("笔画数最多"));
        drillPages.setCurrentItem(1);
        AppRun.pass(Duration.ofMillis(300));
        // After swiping on and 300 ms passing, page 0 shows the explanation of the question just
        // left, not the question itself.
        assertTrue(ChineseRun.texts(page(drillPages, 0).getView()).contains("“赢”共17画"));
        AppRun.pass(Duration.ofSeconds(31));
        // Letting 31 s pass, one more than the 30 s limit, cuts the drill from 4 pages to 2; the
        // next swipe then shows that question's explanation.
        assertEquals(2, drillPages.getAdapter().getCount());
        drillPages.setCurrentItem(1);
        AppRun.pass(Duration.ofMillis(300));
        assertTrue(ChineseRun.texts(page(drillPages, 0).getView()).contains("三木为森"));
    }

    @Test
    public void aGroupWithNoCharactersClosesWithAHint() {
        // The characters route returns an empty rows array, so the practice screen has nothing to
        // show and must finish with the hint toast.
        c.run.server.route("pc/resource/hanzi/tianlian/zi", call -> StandInServer.ok("rows", new JSONArray()));
        ChineseCMChineseEvearydayListActivity groups = c.module("CM_CHINESE_EVERAYDAY", "2033");
        ChineseRun.tapItem(ChineseRun.rows(groups.findViewById(R.id.lv_chinese_everyday), 2), 0);
        ChineseCMChineseEvearydayActivity practice = c.run.next();
        assertTrue(AppRun.waitFor(practice::isFinishing));
        assertEquals("请查看学习不认识的汉字~~", ChineseRun.toast());
    }

    @Test
    public void aCharacterWithNeitherBasicNorFullMeaningShowsNoMeaning() {
        JSONObject moon = c.run.server.find("chinese_everyday_chars", "1802");
        moon.remove("jiBen");
        // With both meaning fields removed from 1802, the meaning view must clear rather than keep
        // showing 1801's meaning.
        moon.remove("wanZheng");
        ChineseCMChineseEvearydayListActivity groups = c.module("CM_CHINESE_EVERAYDAY", "2033");
        ChineseRun.tapItem(ChineseRun.rows(groups.findViewById(R.id.lv_chinese_everyday), 2), 0);
        ChineseCMChineseEvearydayActivity practice = c.run.next();
        TextView word = practice.findViewById(R.id.tv_chinese_everyday_word);
        assertTrue(AppRun.waitFor(() -> "日".equals(word.getText().toString())));
        ChineseRun.tap(practice.findViewById(R.id.tv_chinese_everyday_false));
        assertTrue(AppRun.waitFor(() -> "月".equals(word.getText().toString())));
        // the meaning of the character before is not left on screen
        assertEquals("", ((TextView) practice.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void theMixUpGameClosesAfterItsLastGroup() {
        ChineseCMChineseDiscriminateListActivity mixups = c.module("CM_CHINESE_DISCRIMINATE", "2037");
        // Picks the third and last group; after one drag and continue, no group follows, so the
        // game screen finishes.
        ChineseRun.tapItem(ChineseRun.rows(mixups.findViewById(R.id.lv_chinese_writing_skill), 3), 2);
        ChineseCMChineseDiscriminateActivity game = c.run.next();
        assertEquals("第3组", ((TextView) game.findViewById(R.id.tv_chinese_discriminate_title)).getText().toString());
        drag(game, R.id.tv_target1);
        Fragment resolution = game.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(ChineseRun.texts(resolution.getView()).contains("拔河用“拔”"));
        ChineseRun.tap(resolution.getView().findViewById(R.id.tv_chinese_cm_discriminate_goon));
        assertTrue(game.isFinishing());
    }

    @Test
    public void aDrillQuestionWithTwoOptionsShowsJustThoseTwo() {
        JSONObject question = c.run.server.data("chinese_hanzi_drill").getJSONObject(0).getJSONArray("questions").getJSONObject(0);
        // Removing options C and D from the first drill's first question leaves two options, so
        // the C and D rows must be GONE.
        question.remove("opentionsC");
        question.remove("opentionsD");
        ChineseCMChineseDrillActivity drill = c.module("CM_CHINESE_DRILL", "2035");
        assertTrue(AppRun.waitFor(() -> drill.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment)));
        DialogFragment guide = (DialogFragment) drill.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        ChineseRun.tap(guide.getDialog().findViewById(R.id.rl_chinese_shoushi_bg));
        AppRun.settle();
        View first = page(drill.findViewById(R.id.vp_cm_chinese_drill), 0).getView();
        assertTrue(ChineseRun.texts(first).contains("山"));
        assertEquals(View.GONE, first.findViewById(R.id.ll_questionC).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.ll_questionD).getVisibility());
    }

    private DataSource clip(String name) {
        // Builds the DataSource Robolectric records for a server audio url, so it can be compared
        // directly with what playing() returns.
        return DataSource.toDataSource(c.run.server.url("static/chinese/audio/" + name));
    }

    private static DataSource playing(ChineseCMChineseEvearydayActivity practice) {
        // Reads the activity's private mPlayer field by reflection and asks its shadow for the
        // data source last given to it.
        return Shadows.shadowOf((MediaPlayer) ReflectionHelpers.getField(practice, "mPlayer")).getDataSource();
    }

    /** Drags the character view and drops it on the target area, as a finger would. */
    private static void drag(ChineseCMChineseDiscriminateActivity game, int id) {
        // Laying out from the back view's root gives the target real bounds before its centre is
        // computed.
        ChineseRun.layout(game.findViewById(R.id.back));
        View from = game.findViewById(id);
        View target = game.findViewById(R.id.rl_chinese_discriminate_pig);
        // The target's centre in its parent's coordinates; for example, left 100 and right 300
        // give x = 200.
        float x = (target.getLeft() + target.getRight()) / 2f;
        float y = (target.getTop() + target.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at (10, 10) inside the dragged view, a move to the target's centre 50 ms later,
        // then up there at 100 ms, all through the view's own touch handling.
        from.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        from.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        from.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle();
    }
}

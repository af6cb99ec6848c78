/*
 * Drives one user through taking a test, with Robolectric and a fresh AppRun started before each
 * test and stopped after it. The user logs in, opens the tests list and picks a subject and grade,
 * each by confirming a wheel dialog. The user then answers four questions and submits. The test
 * checks the score, joins every offered plan and opens the answer review. Last, it reopens the
 * tests list from the same main screen, which must now hold exactly one past test.
 */
package com.sylelin.cloudlearn.activity.ceshi;

import static com.sylelin.cloudlearn.activity.my_class.ClassMyClassTest.clickRow;
import static com.sylelin.cloudlearn.activity.my_class.ClassMyClassTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

import java.util.Arrays;
import java.util.List;

import standin.Store;
import standin.TestRoutes;

/** Job 46: take a subject/grade test, see the score, add the recommended plans, review the answers and past tests. */
@RunWith(RobolectricTestRunner.class)
public class TestTakeATestTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
    }

    @After
    public void stop() {
        run.stop();
    }

    /**
     * The settle after choosing the study tab lets that tab's content appear before the my-tests
     * row is clicked; run.next() returns the activity the click started.
     */
    private Activity openMyTests(Activity main) {
        main.findViewById(R.id.rb_MenuStudy).performClick();
        AppRun.settle();
        main.findViewById(R.id.rl_wodeceshi).performClick();
        Activity list = run.next();
        assertTrue(list instanceof CeShiListActivity);
        return list;
    }

    /** The dialog fragment shown last on the screen. */
    private static DialogFragment shownDialog(Activity screen) {
        // This assumes the dialog is the last fragment the manager added; any fragment added after
        // it would make the cast fail.
        List<Fragment> all = ((FragmentActivity) screen).getSupportFragmentManager().getFragments();
        return (DialogFragment) all.get(all.size() - 1);
    }

    @Test
    public void testScorePlansAnswersAndPastTests() {
        Activity main = run.logIn("13900000046", "secret123", "小吴");
        Activity tests = openMyTests(main);
        tests.findViewById(R.id.ll_noMore).performClick();
        Activity select = run.next();
        assertTrue(select instanceof CeShiSelectActivity);
        // the first subject (语文) and the first grade (七年级) on the wheels
        select.findViewById(R.id.tv_select_kemu).performClick();
        AppRun.settle();
        // Confirming without moving the wheel keeps its first entry, so the asserts below expect
        // the first subject and the first grade.
        shownDialog(select).getDialog().findViewById(R.id.tv_sure).performClick();
        select.findViewById(R.id.tv_select_nianji).performClick();
        AppRun.settle();
        shownDialog(select).getDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("语文", ((TextView) select.findViewById(R.id.tv_select_kemu)).getText().toString());
        assertEquals("七年级", ((TextView) select.findViewById(R.id.tv_select_nianji)).getText().toString());
        select.findViewById(R.id.tv_begin_test).performClick();

        Activity questions = run.next();
        assertTrue(questions instanceof CeShiMainActivity);
        View page = questions.getWindow().getDecorView();
        // right answers A, B, B, B: three right
        int[] picks = {R.id.rl_select_a, R.id.rl_select_b, R.id.rl_select_b, R.id.rl_select_a};
        for (int i = 0; i < picks.length; i++) {
            // Each pick taps the option view inside the question row at index i of the recycler.
            clickRow(page, R.id.recycle_my_test, i, picks[i]);
        }
        questions.findViewById(R.id.fab_submit).performClick();
        AppRun.settle();
        // The submit button only opens a confirm dialog; its tvSure button sends the answers and
        // starts the result screen.
        shownDialog(questions).getDialog().findViewById(R.id.tvSure).performClick();

        Activity result = run.next();
        assertTrue(result instanceof CeShiAnswerActivity);
        TextView score = result.findViewById(R.id.tv_test_score);
        // The score arrives from the server after the screen opens, so the text is polled rather
        // than read once.
        assertTrue(AppRun.waitFor(() -> "75".equals(score.getText().toString())));
        // The account is read from the server's store so its plans can be queried directly,
        // without going through the UI.
        Store.Account me = run.server.store.accounts.get("13900000046");
        ListView plans = result.findViewById(R.id.lv_test_hotstudyplant);
        assertTrue(AppRun.waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getCount() > 0));
        // Joining must add exactly as many plans as were offered, which holds only if the account
        // had none before.
        int offered = plans.getAdapter().getCount();
        result.findViewById(R.id.tv_join_in).performClick();
        assertTrue(AppRun.waitFor(() -> TestRoutes.of(run.server).plans(me).size() == offered));

        result.findViewById(R.id.tv_deta_more_message).performClick();
        Activity review = run.next();
        assertTrue(review instanceof CeShiAnswerDetailActivity);
        // Row index 3 is the fourth question, so its presence shows all four answers were loaded
        // for review.
        assertTrue(AppRun.waitFor(() -> row(review.getWindow().getDecorView(), R.id.recycle_my_test, 3) != null));

        // the past tests list now holds it
        Activity again = openMyTests(main);
        ListView past = again.findViewById(R.id.lv_wodeceshi);
        assertTrue(AppRun.waitFor(() -> past.getAdapter() != null && past.getAdapter().getCount() == 1));
        // Building row 0 straight from the adapter with no convertView gives the texts without
        // waiting for the list to lay out.
        View first = past.getAdapter().getView(0, null, past);
        assertEquals(Arrays.asList("七年级语文测试", "75分"), Arrays.asList(
                ((TextView) first.findViewById(R.id.tv_my_test_name)).getText().toString(),
                ((TextView) first.findViewById(R.id.tv_my_test_fenshu)).getText().toString()));
    }
}

/*
 * Drives the class tab of MainActivity through two scenarios on the server that AppRun starts
 * fresh for each test. The first tries a full featured class, applies to one with places left,
 * then walks the class home's homework, notice, share and composition tabs. The second rebuilds
 * the class home from saved state and counts the pages in its container. Row helpers and the
 * nested fragment lookup come from ClassMyClassTest, so their layout and search rules apply here
 * too.
 */
package com.sylelin.cloudlearn.activity.my_class;

import static com.sylelin.cloudlearn.activity.my_class.ClassMyClassTest.clickRow;
import static com.sylelin.cloudlearn.activity.my_class.ClassMyClassTest.fragment;
import static com.sylelin.cloudlearn.activity.my_class.ClassMyClassTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.MainActivity;
import com.sylelin.cloudlearn.fragment.my_class.CompositionChildFalseFragment;
import com.sylelin.cloudlearn.fragment.my_class.NoticeFragment;
import com.sylelin.cloudlearn.fragment.my_class.OperationChildFalseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ClassRoutes;
import standin.PayRoutes;
import standin.Store;

/** Job 45: the class tab of the legacy MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ClassLegacyAreaTest {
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
    public void featuredClassJoinAndClassHomeWithHomeworkNoticesAndCompositions() {
        run.logIn("13900000045", "secret123", "小周");
        Store.Account me = run.server.store.accounts.get("13900000045");
        // Class 303 is joined on the server before MainActivity opens, so the class tab loads it
        // on first show.
        ClassRoutes.of(run.server).join(me, "303");
        Activity main = run.open(new Intent(run.app, MainActivity.class));
        main.findViewById(R.id.leader_activity_bottomMenuClass).performClick();
        // Lets the tab switch and its posted work run before rows are searched.
        AppRun.settle();

        // a full featured class (row 0) can't be joined
        clickRow(main.getWindow().getDecorView(), R.id.rlv_class, 0, R.id.list_item_my_class_main);
        // The detail screen started by the row click; run.next() hands back the next started
        // activity.
        Activity full = run.next();
        TextView fullName = full.findViewById(R.id.excellent_class_name_tv);
        // The name filling in shows the page's data has arrived before the apply button is
        // clicked.
        assertTrue(AppRun.waitFor(() -> fullName.getText().length() > 0));
        full.findViewById(R.id.excellent_class_apply_join).performClick();
        assertEquals("班级人数已满，不可加入班级", ShadowToast.getTextOfLatestToast());

        // a featured class with places left (row 1; row 0 is full): its page, apply to join
        clickRow(main.getWindow().getDecorView(), R.id.rlv_class, 1, R.id.list_item_my_class_main);
        Activity featured = run.next();
        assertTrue(featured instanceof ExcellentClassActivity);
        TextView name = featured.findViewById(R.id.excellent_class_name_tv);
        assertTrue(AppRun.waitFor(() -> name.getText().length() > 0));
        featured.findViewById(R.id.excellent_class_apply_join).performClick();
        // The application goes through the server, so the toast is polled rather than read at
        // once.
        assertTrue(AppRun.waitFor(() -> "已申请加入班级！".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Row 1 leads to class 301, and the server ledger records the application for this
        // account.
        assertTrue(PayRoutes.ledger(run.server).applied(me, "301"));

        // my class: homework, notices, compositions
        ListView mine = main.findViewById(R.id.lv_class);
        // Only class 303, joined directly, counts as mine; the pending application to 301 adds no
        // row, so exactly one is expected.
        assertTrue(AppRun.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 1));
        shadowOf(mine).performItemClick(0);
        Activity home = run.next();
        assertTrue(home instanceof MainClassActivity);
        // The homework tab is shown by default; fragment() also searches nested fragments.
        View todo = fragment(home, OperationChildFalseFragment.class).getView();
        assertTrue(AppRun.waitFor(() -> row(todo, R.id.swipe_target, 0) != null));

        home.findViewById(R.id.main_class_bottomMenuClassNotice).performClick();
        AppRun.settle();
        View notices = fragment(home, NoticeFragment.class).getView();
        // Asking for position 1 requires at least two notices in the list.
        assertTrue(AppRun.waitFor(() -> row(notices, R.id.swipe_target, 1) != null));

        // The shared item is created before the share tab is opened, so the tab's first load
        // includes it.
        ClassRoutes.of(run.server).share(me, "303", "", new byte[]{'I', 'D', '3', 4, 0, 0});
        home.findViewById(R.id.main_class_bottomMenuStudyShare).performClick();
        AppRun.settle();
        View shares = fragment(home, com.sylelin.cloudlearn.fragment.my_class.ShareStudyFragment.class).getView();
        assertTrue(AppRun.waitFor(() -> row(shares, R.id.swipe_target, 0) != null));

        home.findViewById(R.id.main_class_bottomMenuReadComposition).performClick();
        AppRun.settle();
        View writings = fragment(home, CompositionChildFalseFragment.class).getView();
        clickRow(writings, R.id.swipe_target, 0, R.id.list_item_my_class_operation);
        Activity composition = run.next();
        assertTrue(composition instanceof CompositionActivity);
        TextView student = composition.findViewById(R.id.composition_detail_username_tv);
        // The composition detail shows the logged-in account's own display name as its author.
        assertTrue(AppRun.waitFor(() -> "小周".equals(student.getText().toString())));
    }

    @Test
    public void classHomeMadeAnewShowsOnePage() {
        run.logIn("13900000045", "secret123", "小周");
        ClassRoutes.of(run.server).join(run.server.store.accounts.get("13900000045"), "303");
        Activity main = run.open(new Intent(run.app, MainActivity.class));
        main.findViewById(R.id.leader_activity_bottomMenuClass).performClick();
        AppRun.settle();
        ListView mine = main.findViewById(R.id.lv_class);
        assertTrue(AppRun.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 1));
        shadowOf(mine).performItemClick(0);
        // Builds the screen from the started intent instead of run.next(), so the test holds an
        // ActivityController whose recreate() replays a save and restore.
        ActivityController<MainClassActivity> home = Robolectric.buildActivity(MainClassActivity.class,
                shadowOf(run.app).getNextStartedActivity()).setup().visible();
        AppRun.settle();
        // the phone turned: the screen is made anew from its saved state, with one page in its container
        home.recreate();
        AppRun.settle();
        // Restored fragments are in the manager's list too, so a page added again on top of a
        // restored one would raise this count to 2.
        int pages = 0;
        for (android.support.v4.app.Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_class_container && !f.isHidden()) {
                pages++;
            }
        }
        assertEquals(1, pages);
    }
}

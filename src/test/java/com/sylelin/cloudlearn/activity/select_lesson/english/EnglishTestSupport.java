package com.sylelin.cloudlearn.activity.select_lesson.english;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import standin.PayRoutes;

/** Shared steps of the English tests: a learner who bought the English course, at EnglishMainActivity. */
final class EnglishTestSupport {
    static final String PHONE = "13900000011";
    /** 七年级英语上册同步精讲: an English course of data/courses.json. */
    static final String ENGLISH_COURSE = "101";

    private EnglishTestSupport() {
    }

    /**
     * Logs in, records the English purchase, grants what the English screens ask for (storage,
     * phone state, microphone) as the user would, and lets the media player know every audio.
     */
    static void learner(AppRun run) {
        learner(run, true);
    }

    /** The same, with or without the English course bought. */
    static void learner(AppRun run, boolean bought) {
        run.logIn(PHONE, "secret123", "小英");
        if (bought) {
            PayRoutes.ledger(run.server).recordPurchase(run.server.store.accounts.get(PHONE), ENGLISH_COURSE);
        }
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // drop what the login opened
        while (shadowOf(run.app).getNextStartedActivity() != null) {
        }
    }

    /** The English main screen, as Lesson_PurchasedActivity opens it for the subject 英语. */
    static EnglishMainActivity main(AppRun run) {
        Intent intent = new Intent(run.app, EnglishMainActivity.class);
        intent.putExtra("lessonId", "28");
        EnglishMainActivity main = run.open(intent);
        AppRun.waitFor(() -> ((android.support.design.widget.TabLayout) main.findViewById(R.id.english_tab)).getTabCount() > 0);
        return main;
    }

    /** The shown fragment of the class in the activity, or null. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** The names shown in a course list fragment. */
    static List<String> rows(Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.swipe_target);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.lesson_name)).getText().toString());
        }
        return names;
    }

    /** Clicks the row of a course list fragment showing the name. */
    static void clickRow(Fragment f, String name) {
        RecyclerView list = f.getView().findViewById(R.id.swipe_target);
        rows(f);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.lesson_name)).getText().toString())) {
                row.findViewById(R.id.list_item).performClick();
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + rows(f));
    }

    /** Clicks the item of an AdapterView (list or grid) whose view shows the text. */
    static void clickItem(AdapterView<?> list, String text) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(i, null, (ViewGroup) list);
            if (shows(v, text)) {
                list.performItemClick(v, i, adapter.getItemId(i));
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** The texts an AdapterView's items show. */
    static List<String> items(AdapterView<?> list) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            texts(adapter.getView(i, null, (ViewGroup) list), out);
        }
        return out;
    }

    private static boolean shows(View v, String text) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out.contains(text);
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Waits as a person would before tapping the same control again: the app drops a second tap
     * within a second of the last one on the same control (ButtonUtils, real time).
     */
    static void nextTap() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The dialog the activity shows last. */
    static DialogFragment dialog(FragmentActivity a) {
        List<Fragment> all = a.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i) instanceof DialogFragment && ((DialogFragment) all.get(i)).getDialog() != null) {
                return (DialogFragment) all.get(i);
            }
        }
        throw new AssertionError("no dialog in " + all);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the view and lets the app answer it. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.settle();
    }
}

package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.utils.MenuBeanUtils;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import standin.PayRoutes;

/** Test support for the Chinese lessons: a logged-in account that bought a Chinese course. */
final class ChineseRun {
    static final String PHONE = "13900000010";
    /** A Chinese course of data/courses.json. */
    static final String CHINESE_COURSE = "103";

    final AppRun run;
    ChineseMainActivity main;

    private ChineseRun(AppRun run) {
        this.run = run;
    }

    /** Logs in, records the Chinese course as bought and opens the Chinese course home. */
    static ChineseRun start() throws IOException {
        // Audio plays as Robolectric's MediaPlayer provides it: every source lasts 3 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_000, 0));
        ChineseRun c = new ChineseRun(AppRun.start());
        c.run.logIn(PHONE, "secret123", "语文同学");
        PayRoutes.ledger(c.run.server).recordPurchase(c.run.server.store.accounts.get(PHONE), CHINESE_COURSE);
        c.main = c.run.open(new Intent(c.run.app, ChineseMainActivity.class));
        return c;
    }

    void stop() {
        run.stop();
    }

    /** Opens the module as a tap on its course entry does, and returns the screen it starts. */
    <T extends Activity> T module(String appPath, String productId) {
        MenuBeanUtils.jumpChildMenu(main, appPath, productId);
        T next = run.next();
        assertNotNull(appPath, next);
        return next;
    }

    /** Waits until the list shows at least n rows (laid out), and returns it. */
    static <V extends View> V rows(V list, int n) {
        AppRun.waitFor(() -> count(list) >= n);
        layout(list);
        return list;
    }

    static int count(View list) {
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
            return a == null ? 0 : a.getItemCount();
        }
        if (list instanceof AdapterView) {
            return ((AdapterView<?>) list).getAdapter() == null ? 0 : ((AdapterView<?>) list).getAdapter().getCount();
        }
        return 0;
    }

    static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920 * 4);
    }

    /** The row view at the adapter position of a RecyclerView. */
    static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** Taps the item of a list or grid view, as AdapterView does on a touch. */
    static void tapItem(AdapterView<?> list, int position) {
        layout(list);
        View v = list.getAdapter().getView(position, null, list);
        list.performItemClick(v, position, list.getAdapter().getItemId(position));
        AppRun.settle();
    }

    static void tap(View v) {
        v.performClick();
        AppRun.settle();
    }

    /** The texts shown under the view, joined by newlines. */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}

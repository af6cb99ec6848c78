package com.sylelin.cloudlearn.activity.select_lesson;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the course, live and plan tests: lists and texts on screen. */
public final class CourseSupport {
    private CourseSupport() {
    }

    /** The texts of the views under V (shown or not), in tree order, once laid out. */
    public static List<String> texts(View v) {
        relayout(v);
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Waits until the list shows at least N rows; returns it. */
    public static RecyclerView rows(RecyclerView list, int n) {
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        relayout(list);
        return list;
    }

    public static void relayout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Clicks row POS of the list (its item view, or the view with id CHILD in it when CHILD != 0). */
    public static void clickRow(RecyclerView list, int pos, int child) {
        relayout(list);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            list.scrollToPosition(pos);
            relayout(list);
            h = list.findViewHolderForAdapterPosition(pos);
        }
        if (h == null) {
            throw new AssertionError("row " + pos + " of " + list.getAdapter().getItemCount() + " not shown; children "
                    + list.getChildCount() + ", size " + list.getWidth() + "x" + list.getHeight() + ", attached " + list.isAttachedToWindow());
        }
        View target = child == 0 ? h.itemView : h.itemView.findViewById(child);
        target.performClick();
        AppRun.settle();
    }

    /** The adapter position of the row of the list that shows TEXT. */
    public static int positionOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            relayout(list);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && texts(h.itemView).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    /** Waits for the next screen of this app the app starts, and opens it (null if none comes). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextScreen(AppRun run) {
        Activity[] found = new Activity[1];
        AppRun.waitFor(() -> (found[0] = run.next()) != null);
        return (T) found[0];
    }
}

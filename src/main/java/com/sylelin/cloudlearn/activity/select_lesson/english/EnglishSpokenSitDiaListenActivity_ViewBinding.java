/*
 * Links the seven view fields of an EnglishSpokenSitDiaListenActivity to views found by id under a
 * source View, and clears them again. The constructor checks the type of every field except
 * titleView, which stays a plain View. unbind sets each field and the stored target to null, so a
 * second call throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishSpokenSitDiaListenActivity_ViewBinding<T extends EnglishSpokenSitDiaListenActivity> implements Unbinder {
    protected T target;

    @UiThread
    public EnglishSpokenSitDiaListenActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The findRequired lookups throw if an id is missing from the source, and the quoted field
        // name appears in that error.
        target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.ivSitDiaListenPlay = Utils.findRequiredViewAsType(source, R.id.iv_sit_dia_listen_play, "field 'ivSitDiaListenPlay'", ImageView.class);
        target.tvSitDiaListenTime = Utils.findRequiredViewAsType(source, R.id.tv_sit_dia_listen_time, "field 'tvSitDiaListenTime'", TextView.class);
        target.seekbarSitDiaListen = Utils.findRequiredViewAsType(source, R.id.seekbar_sit_dia_listen, "field 'seekbarSitDiaListen'", SeekBar.class);
        target.ivSitDiaListenRecord = Utils.findRequiredViewAsType(source, R.id.iv_sit_dia_listen_record, "field 'ivSitDiaListenRecord'", ImageView.class);
        target.tvSitDiaListenAgain = Utils.findRequiredViewAsType(source, R.id.tv_sit_dia_listen_again, "field 'tvSitDiaListenAgain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so reaching this check with null means the
        // bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleView = null;
        target.back = null;
        target.ivSitDiaListenPlay = null;
        target.tvSitDiaListenTime = null;
        target.seekbarSitDiaListen = null;
        target.ivSitDiaListenRecord = null;
        target.tvSitDiaListenAgain = null;

        this.target = null;
    }
}

/*
 * Uses Butterknife to bind EnglishHearingListActivity's views. The constructor finds the title
 * view, title TextView, back ImageView and ListView by id under source and stores them in the
 * target. unbind nulls those four fields and the target, and throws IllegalStateException if it is
 * called again.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishHearingListActivity_ViewBinding<T extends EnglishHearingListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishHearingListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.englishHearingTitle = Utils.findRequiredViewAsType(source, R.id.english_hearing_title, "field 'englishHearingTitle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Throws with the quoted field name if the id is missing or the view is not a ListView.
    target.lvEnglishHearing = Utils.findRequiredViewAsType(source, R.id.lv_english_hearing, "field 'lvEnglishHearing'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.englishHearingTitle = null;
    target.back = null;
    target.lvEnglishHearing = null;

    // A null target after this marks the binding as used up. The next unbind hits the check above.
    this.target = null;
  }
}

/*
 * Binds the status-bar view, the back button and the dialogue list onto an
 * EnglishSpokenSitDiaListActivity and clears them on unbind. The constructor must run after the
 * layout is inflated, because each id is looked up in source. A second call to unbind throws.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishSpokenSitDiaListActivity_ViewBinding<T extends EnglishSpokenSitDiaListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishSpokenSitDiaListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view that is not of the given class in the typed lookups, throws an
    // exception with the field name.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvEnglishSpokenSitDia = Utils.findRequiredViewAsType(source, R.id.lv_english_spoken_sit_dia, "field 'lvEnglishSpokenSitDia'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.lvEnglishSpokenSitDia = null;

    // Clearing target makes any later unbind call fail the null check above.
    this.target = null;
  }
}

/*
 * Looks up the grammar list screen's title bar, back button and ListView in the inflated layout by
 * id and stores them in the activity's fields. unbind clears those same three fields again and can
 * run only once per binding.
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

public class EnglishGrammarListActivity_ViewBinding<T extends EnglishGrammarListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishGrammarListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup fails when the id is not in the layout, and the quoted text names the
    // field for that error message.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvEnglishGrammar = Utils.findRequiredViewAsType(source, R.id.lv_english_grammar, "field 'lvEnglishGrammar'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind has nothing left to clear and is rejected with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.lvEnglishGrammar = null;

    this.target = null;
  }
}

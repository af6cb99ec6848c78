/*
 * Finds the grammar test screen's title bar, back button, submit text and question RecyclerView by
 * id and assigns them to the activity's fields. unbind clears all four fields and drops the
 * target, which allows it to be called only once.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishGrammarTestActivity_ViewBinding<T extends EnglishGrammarTestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishGrammarTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails when its id is absent from the layout; the quoted field name is
    // used in that error message.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvGrammarSubmit = Utils.findRequiredViewAsType(source, R.id.tv_grammar_submit, "field 'tvGrammarSubmit'", TextView.class);
    target.recycleGrammarTest = Utils.findRequiredViewAsType(source, R.id.recycle_grammar_test, "field 'recycleGrammarTest'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is cleared at the end of the first unbind, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.tvGrammarSubmit = null;
    target.recycleGrammarTest = null;

    this.target = null;
  }
}

/*
 * Looks up each of the seven views by id in the given source view and stores it in the matching
 * activity field; unbind sets those fields back to null.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class OpinionActivity_ViewBinding<T extends OpinionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OpinionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the layout lacks the id or,
    // for the typed lookups, when the view has another class.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tiele = Utils.findRequiredViewAsType(source, R.id.tiele, "field 'tiele'", LinearLayout.class);
    target.edittextOpinion = Utils.findRequiredViewAsType(source, R.id.edittext_opinion, "field 'edittextOpinion'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_opinion_title, "field 'title'", TextView.class);
    target.edittextPhone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'edittextPhone'", EditText.class);
  }

  /**
   * Subclasses that override unbind must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.tiele = null;
    target.edittextOpinion = null;
    target.tvSubmit = null;
    target.title = null;
    target.edittextPhone = null;

    this.target = null;
  }
}

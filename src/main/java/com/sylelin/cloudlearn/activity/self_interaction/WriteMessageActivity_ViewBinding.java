/*
 * Assigns WriteMessageActivity's five bound fields from views found by id in a source view. On
 * unbind it nulls those fields and the target, so the binding keeps no reference to the activity
 * or its views afterwards.
 */
package com.sylelin.cloudlearn.activity.self_interaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class WriteMessageActivity_ViewBinding<T extends WriteMessageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WriteMessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups throw at bind time if an id is missing or, for the typed ones, if the view is not of
    // the given class. A layout mismatch therefore shows up at once rather than as a null field
    // later.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.edtContext = Utils.findRequiredViewAsType(source, R.id.edt_context, "field 'edtContext'", EditText.class);
    target.rlWrite = Utils.findRequiredViewAsType(source, R.id.rl_write, "field 'rlWrite'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind may run only once, because the target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.tvSend = null;
    target.edtContext = null;
    target.rlWrite = null;

    this.target = null;
  }
}

/*
 * Fills InteractionActivity's three view fields with views found by id in a source view, and
 * clears them again on unbind.
 */
package com.sylelin.cloudlearn.activity.self_interaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class InteractionActivity_ViewBinding<T extends InteractionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InteractionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, with a message naming the field; the
    // typed lookups also check the view's class.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the last step of this method sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.ivWrite = null;

    this.target = null;
  }
}

/*
 * Binds DetailActivity's title view, back arrow and detail list from the root view, and clears
 * them in unbind(). A missing id or a wrong widget type throws during construction.
 */
package com.sylelin.cloudlearn.activity.self_gold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // title_view is kept as a plain View, so any widget type is accepted for it.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.listviewDetail = Utils.findRequiredViewAsType(source, R.id.listview_detail, "field 'listviewDetail'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The cleared target makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.listviewDetail = null;

    this.target = null;
  }
}

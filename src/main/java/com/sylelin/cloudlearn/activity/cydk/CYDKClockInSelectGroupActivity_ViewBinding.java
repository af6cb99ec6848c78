/*
 * Looks up the back image and the grade ListView in the source view and stores them on the
 * activity; unbind clears both fields and the stored target. Each lookup throws if the id is
 * missing or the view has another type, naming the quoted field in the message.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CYDKClockInSelectGroupActivity_ViewBinding<T extends CYDKClockInSelectGroupActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CYDKClockInSelectGroupActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.listViewCydkGroups = Utils.findRequiredViewAsType(source, R.id.list_view_cydk_groups, "field 'listViewCydkGroups'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.listViewCydkGroups = null;

    this.target = null;
  }
}

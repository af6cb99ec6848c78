/*
 * Finds the popup's three TextViews by id in the given view and assigns them to the popup's
 * fields. unbind sets those fields to null and can be called only once.
 */
package com.sylelin.cloudlearn.fragment.xuexijihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class StudyPlantPopwindow_ViewBinding<T extends StudyPlantPopwindow> implements Unbinder {
  protected T target;

  @UiThread
  public StudyPlantPopwindow_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.popwindowMyFenXiang = Utils.findRequiredViewAsType(source, R.id.popwindow_myFenXiang, "field 'popwindowMyFenXiang'", TextView.class);
    target.popwindowPingJia = Utils.findRequiredViewAsType(source, R.id.popwindow_PingJia, "field 'popwindowPingJia'", TextView.class);
    target.popwindowDelete = Utils.findRequiredViewAsType(source, R.id.popwindow_Delete, "field 'popwindowDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.popwindowMyFenXiang = null;
    target.popwindowPingJia = null;
    target.popwindowDelete = null;

    this.target = null;
  }
}

/*
 * Finds the title view, the back image and the group list under a root view and stores them in the
 * activity's fields; unbind nulls them and drops the activity reference, and works once only.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class TeacherHelpSelectClassActivity_ViewBinding<T extends TeacherHelpSelectClassActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherHelpSelectClassActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Kept as a plain View; the other two lookups also check the view type and throw on a missing
    // id or wrong type.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvTeacherHelpSelect = Utils.findRequiredViewAsType(source, R.id.lv_teacher_help_select, "field 'lvTeacherHelpSelect'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because the reference is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.lvTeacherHelpSelect = null;

    this.target = null;
  }
}

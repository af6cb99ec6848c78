/*
 * Connects a StudySelectGroupActivity to its layout: the constructor looks up the title view, back
 * image and study-group list by id in the source view and stores them on the target, and unbind
 * clears them.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class StudySelectGroupActivity_ViewBinding<T extends StudySelectGroupActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StudySelectGroupActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.listViewStudyGroups = Utils.findRequiredViewAsType(source, R.id.list_view_study_groups, "field 'listViewStudyGroups'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.listViewStudyGroups = null;

    this.target = null;
  }
}

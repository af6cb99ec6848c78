/*
 * Binds and clears the six view fields of StudyGroupSettingFragment. The constructor looks up each
 * field's view by id inside the inflated layout and assigns it. unbind sets the same fields back
 * to null and drops the target reference, so a binding can be cleared only once.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class StudyGroupSettingFragment_ViewBinding<T extends StudyGroupSettingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StudyGroupSettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type, so the
    // layout must contain all six ids.
    target.tvStudyGroupSettingTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_group_setting_title, "field 'tvStudyGroupSettingTitle'", TextView.class);
    target.tvStudyGroupSettingDelete = Utils.findRequiredViewAsType(source, R.id.tv_study_group_setting_delete, "field 'tvStudyGroupSettingDelete'", TextView.class);
    target.ivStudyGroupSettingClose = Utils.findRequiredViewAsType(source, R.id.iv_study_group_setting_close, "field 'ivStudyGroupSettingClose'", ImageView.class);
    target.gvStudyGroupSettingExisting = Utils.findRequiredViewAsType(source, R.id.gv_study_group_setting_existing, "field 'gvStudyGroupSettingExisting'", GridViewNoScroll.class);
    target.gvStudyGroupSettingAddMore = Utils.findRequiredViewAsType(source, R.id.gv_study_group_setting_add_more, "field 'gvStudyGroupSettingAddMore'", GridViewNoScroll.class);
    // titleView is only shown or hidden, so it is bound as a plain View with no type check.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStudyGroupSettingTitle = null;
    target.tvStudyGroupSettingDelete = null;
    target.ivStudyGroupSettingClose = null;
    target.gvStudyGroupSettingExisting = null;
    target.gvStudyGroupSettingAddMore = null;
    target.titleView = null;

    // Clearing target is what makes a second unbind throw above.
    this.target = null;
  }
}

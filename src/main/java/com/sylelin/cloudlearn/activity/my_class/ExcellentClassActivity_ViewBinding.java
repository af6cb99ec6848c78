/*
 * Connects the fields of an ExcellentClassActivity to the views of its layout and later releases
 * them. The constructor looks up each view by id under the given root view and stores it in the
 * matching field of the target. unbind then nulls every one of those fields and drops the target.
 * Binding has to happen before the activity reads any of these fields, and unbind works only once
 * per binding, since a second call finds no target and throws.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * The type parameter lets the same binding serve subclasses of the activity, because it only
 * touches fields declared on ExcellentClassActivity.
 */
public class ExcellentClassActivity_ViewBinding<T extends ExcellentClassActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExcellentClassActivity_ViewBinding(T target, View source) {
    this.target = target;

    // TitleView is looked up as a plain View with no type check, unlike the rest, which are
    // checked against ImageView or TextView. The description string names the field in the error
    // raised when an id is missing or has another type.
    target.TitleView = Utils.findRequiredView(source, R.id.title_view, "field 'TitleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.join = Utils.findRequiredViewAsType(source, R.id.excellent_class_apply_join, "field 'join'", TextView.class);
    target.headimg_iv = Utils.findRequiredViewAsType(source, R.id.excellent_class_head_iv, "field 'headimg_iv'", ImageView.class);
    target.shengyumine_tv = Utils.findRequiredViewAsType(source, R.id.excellent_class_shengyu_tv, "field 'shengyumine_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.excellent_class_name_tv, "field 'name_tv'", TextView.class);
    target.leader_tv = Utils.findRequiredViewAsType(source, R.id.excellent_class_leader_tv, "field 'leader_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.excellent_class_num_tv, "field 'num_tv'", TextView.class);
    target.tvTeacherMessage = Utils.findRequiredViewAsType(source, R.id.tv_teacher_message, "field 'tvTeacherMessage'", TextView.class);
    target.ivTeacherIcon = Utils.findRequiredViewAsType(source, R.id.iv_teacher_icon, "field 'ivTeacherIcon'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvClassMessage = Utils.findRequiredViewAsType(source, R.id.tv_classMessage, "field 'tvClassMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TitleView = null;
    target.back = null;
    target.join = null;
    target.headimg_iv = null;
    target.shengyumine_tv = null;
    target.name_tv = null;
    target.leader_tv = null;
    target.num_tv = null;
    target.tvTeacherMessage = null;
    target.ivTeacherIcon = null;
    target.tvTeacherName = null;
    target.tvClassMessage = null;

    // Clearing the reference last keeps the check above meaningful for any later call.
    this.target = null;
  }
}

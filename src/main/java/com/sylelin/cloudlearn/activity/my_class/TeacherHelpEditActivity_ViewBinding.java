/*
 * Sets the eight view fields of TeacherHelpEditActivity by id. A missing view, or one of the wrong
 * type for a typed field, throws with the field's name in the message. titleView is looked up
 * without a type, so any view passes. unbind sets each field and then target to null, so a second
 * call throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.my_class;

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

public class TeacherHelpEditActivity_ViewBinding<T extends TeacherHelpEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherHelpEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // No cast here, unlike the lookups below, because the field is declared as plain View.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.llSelectGroup = Utils.findRequiredViewAsType(source, R.id.ll_teacher_help_group, "field 'llSelectGroup'", LinearLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_help_group, "field 'tvGroupName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_help_teacher, "field 'tvTeacherName'", TextView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_teacher_help_title, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_teacher_help_content, "field 'edtContent'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_teacher_help_send, "field 'tvSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.llSelectGroup = null;
    target.tvGroupName = null;
    target.tvTeacherName = null;
    target.edtTitle = null;
    target.edtContent = null;
    target.tvSend = null;

    this.target = null;
  }
}

/*
 * Connects each view field of TeacherHelpDetailActivity to its view in the inflated layout, and
 * clears those fields again. The constructor looks up every id in source and checks that the view
 * exists and has the field's type. unbind sets the same fields to null so the activity no longer
 * refers to the views. A binding can be unbound only once; a second call throws.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class TeacherHelpDetailActivity_ViewBinding<T extends TeacherHelpDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards; unbind uses that null to detect
   * a repeated call.
   */
  protected T target;

  @UiThread
  public TeacherHelpDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is declared as a plain View, so it is looked up without a type check; the string
    // argument names the field in the error if the id is missing.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // findRequiredViewAsType also casts to the given class and throws an IllegalStateException
    // naming the field when the view is absent or of another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.helpTeacherDetailEditIv = Utils.findRequiredViewAsType(source, R.id.help_teacher_detail_edit_iv, "field 'helpTeacherDetailEditIv'", ImageView.class);
    target.teacherHelpAskTitleTv = Utils.findRequiredViewAsType(source, R.id.teacher_help_ask_title_tv, "field 'teacherHelpAskTitleTv'", TextView.class);
    target.teacherHelpAskHeadIv = Utils.findRequiredViewAsType(source, R.id.teacher_help_ask_head_iv, "field 'teacherHelpAskHeadIv'", ImageView.class);
    target.teacherHelpAskUsernameTv = Utils.findRequiredViewAsType(source, R.id.teacher_help_ask_username_tv, "field 'teacherHelpAskUsernameTv'", TextView.class);
    target.teacherHelpAskDateTv = Utils.findRequiredViewAsType(source, R.id.teacher_help_ask_date_tv, "field 'teacherHelpAskDateTv'", TextView.class);
    target.teacherHelpAnswerIconIv = Utils.findRequiredViewAsType(source, R.id.teacher_help_answer_icon_iv, "field 'teacherHelpAnswerIconIv'", ImageView.class);
    target.teacherHelpAskContentTv = Utils.findRequiredViewAsType(source, R.id.teacher_help_ask_content_tv, "field 'teacherHelpAskContentTv'", TextView.class);
    target.helpTeacherIsSolveIv = Utils.findRequiredViewAsType(source, R.id.help_teacher_is_solve_iv, "field 'helpTeacherIsSolveIv'", ImageView.class);
    target.helpTeacherIsSolveTv = Utils.findRequiredViewAsType(source, R.id.help_teacher_is_solve_tv, "field 'helpTeacherIsSolveTv'", TextView.class);
    target.tvTeacherHelpDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_teacher_help_detail_comment, "field 'tvTeacherHelpDetailComment'", LinearLayout.class);
    target.helpTeacherEdit = Utils.findRequiredViewAsType(source, R.id.help_teacher_edit, "field 'helpTeacherEdit'", TextView.class);
    target.lvTeacherHelpDetail = Utils.findRequiredViewAsType(source, R.id.lv_teacher_help_detail, "field 'lvTeacherHelpDetail'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same set as the constructor assigned them, so the activity
    // keeps no references to views after unbinding.
    target.titleView = null;
    target.back = null;
    target.helpTeacherDetailEditIv = null;
    target.teacherHelpAskTitleTv = null;
    target.teacherHelpAskHeadIv = null;
    target.teacherHelpAskUsernameTv = null;
    target.teacherHelpAskDateTv = null;
    target.teacherHelpAnswerIconIv = null;
    target.teacherHelpAskContentTv = null;
    target.helpTeacherIsSolveIv = null;
    target.helpTeacherIsSolveTv = null;
    target.tvTeacherHelpDetailComment = null;
    target.helpTeacherEdit = null;
    target.lvTeacherHelpDetail = null;

    // Dropping the target lets this binding object no longer keep the activity reachable.
    this.target = null;
  }
}

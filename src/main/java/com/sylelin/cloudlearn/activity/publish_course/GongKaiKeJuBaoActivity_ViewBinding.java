/*
 * Binds the eight views GongKaiKeJuBaoActivity uses to its fields by ID and clears them in
 * unbind(). A missing ID or a view of another class makes the constructor throw an
 * IllegalStateException naming the field, and a second unbind() throws the same exception type.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class GongKaiKeJuBaoActivity_ViewBinding<T extends GongKaiKeJuBaoActivity> implements Unbinder {
  protected T target;

  /**
   * ButterKnife.bind(this) in onCreate creates this binding, so every field below is set before
   * setListener attaches listeners to them.
   */
  @UiThread
  public GongKaiKeJuBaoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.radiobtnQuestionOne = Utils.findRequiredViewAsType(source, R.id.radiobtn_question_one, "field 'radiobtnQuestionOne'", RadioButton.class);
    target.radiobtnQuestionTwo = Utils.findRequiredViewAsType(source, R.id.radiobtn_question_two, "field 'radiobtnQuestionTwo'", RadioButton.class);
    target.radiobtnQuestionThree = Utils.findRequiredViewAsType(source, R.id.radiobtn_question_three, "field 'radiobtnQuestionThree'", RadioButton.class);
    target.edtJubaoContent = Utils.findRequiredViewAsType(source, R.id.edt_jubao_content, "field 'edtJubaoContent'", EditText.class);
    target.edtJubaoPhone = Utils.findRequiredViewAsType(source, R.id.edt_jubao_phone, "field 'edtJubaoPhone'", EditText.class);
    target.tvTitleComment = Utils.findRequiredViewAsType(source, R.id.tv_title_comment, "field 'tvTitleComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity's click and check handlers and isTrue() would throw a
    // NullPointerException if they still ran.
    target.back = null;
    target.relHead = null;
    target.radiobtnQuestionOne = null;
    target.radiobtnQuestionTwo = null;
    target.radiobtnQuestionThree = null;
    target.edtJubaoContent = null;
    target.edtJubaoPhone = null;
    target.tvTitleComment = null;

    this.target = null;
  }
}

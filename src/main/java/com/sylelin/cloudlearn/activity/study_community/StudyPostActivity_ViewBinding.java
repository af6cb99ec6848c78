/*
 * Connects StudyPostActivity's annotated view fields to views found under a root view, and clears
 * them again. The constructor looks up each id in source, checking that it is present and, for all
 * fields except titleView, that it has the expected type, then stores it on target. unbind sets
 * every field and target to null, so a binding can be released only once.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.NoScrollViewPager;

public class StudyPostActivity_ViewBinding<T extends StudyPostActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StudyPostActivity_ViewBinding(T target, View source) {
    // Kept so that unbind can later clear the same fields on the same activity.
    this.target = target;

    // If the id is absent, findRequiredView throws an exception whose message includes the given
    // field description. titleView stays typed as a plain View.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // The AsType variant also casts to the given class, failing with an exception when the view
    // found is of another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivPostIcon =
        Utils.findRequiredViewAsType(source, R.id.iv_post_icon, "field 'ivPostIcon'", ImageView.class);
    target.tvPostName =
        Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.studyViewPager =
        Utils.findRequiredViewAsType(source, R.id.study_ViewPager, "field 'studyViewPager'", NoScrollViewPager.class);
    target.postRadioGroup =
        Utils.findRequiredViewAsType(source, R.id.post_radio_group, "field 'postRadioGroup'", RadioGroup.class);
    target.ivMyPost =
        Utils.findRequiredViewAsType(source, R.id.iv_my_post, "field 'ivMyPost'", ImageView.class);
    target.radiobtnMyPost =
        Utils.findRequiredViewAsType(source, R.id.radiobtn_my_post, "field 'radiobtnMyPost'", RadioButton.class);
    target.ivReply =
        Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'ivReply'", ImageView.class);
    target.radiobtnReply =
        Utils.findRequiredViewAsType(source, R.id.radiobtn_reply, "field 'radiobtnReply'", RadioButton.class);
    target.ivMyreply =
        Utils.findRequiredViewAsType(source, R.id.iv_myreply, "field 'ivMyreply'", ImageView.class);
    target.radiobtnMyreply =
        Utils.findRequiredViewAsType(source, R.id.radiobtn_myreply, "field 'radiobtnMyreply'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call reaches this point with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any code that reads these fields gets null, so none of them may be used once
    // unbind has run.
    target.titleView = null;
    target.back = null;
    target.ivPostIcon = null;
    target.tvPostName = null;
    target.studyViewPager = null;
    target.postRadioGroup = null;
    target.ivMyPost = null;
    target.radiobtnMyPost = null;
    target.ivReply = null;
    target.radiobtnReply = null;
    target.ivMyreply = null;
    target.radiobtnMyreply = null;

    // Nulling target is what the check above uses to detect an earlier unbind.
    this.target = null;
  }
}

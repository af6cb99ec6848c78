/*
 * Binds and clears the five views of PersonalDataGenderActivity: the back button plus, for each
 * gender, a clickable row and its check-mark image. The constructor finds each required view by id
 * in source with a type check. unbind nulls the fields and the target, so it may run only once.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class PersonalDataGenderActivity_ViewBinding<T extends PersonalDataGenderActivity> implements Unbinder {
  protected T target;

  /**
   * A missing id or wrong widget type fails here with the quoted field description, before
   * onCreate wires any listeners.
   */
  @UiThread
  public PersonalDataGenderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivMenSelect = Utils.findRequiredViewAsType(source, R.id.iv_men_select, "field 'ivMenSelect'", ImageView.class);
    target.rlMen = Utils.findRequiredViewAsType(source, R.id.rl_men, "field 'rlMen'", RelativeLayout.class);
    target.ivWomenSelect = Utils.findRequiredViewAsType(source, R.id.iv_women_select, "field 'ivWomenSelect'", ImageView.class);
    target.rlWomen = Utils.findRequiredViewAsType(source, R.id.rl_women, "field 'rlWomen'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.ivMenSelect = null;
    target.rlMen = null;
    target.ivWomenSelect = null;
    target.rlWomen = null;

    this.target = null;
  }
}

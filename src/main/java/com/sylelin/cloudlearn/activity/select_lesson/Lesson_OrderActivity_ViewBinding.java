/*
 * Looks up the activity's six views by id in a source view and assigns them to the activity's
 * fields. Each view must be present, and five of them must also be of the stated type. unbind sets
 * those fields and the stored target to null, so a second unbind fails.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Lesson_OrderActivity_ViewBinding<T extends Lesson_OrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Lesson_OrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used in the failure message when the view is missing or has
    // the wrong type.
    target.back = Utils.findRequiredViewAsType(source, R.id.lesson_order_back, "field 'back'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_lesson_order_num, "field 'num_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.tv_lesson_order_money, "field 'money_tv'", TextView.class);
    target.submit_tv = Utils.findRequiredViewAsType(source, R.id.tv_lesson_order_submintOlder, "field 'submit_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lesson_order_recycle_view, "field 'recyclerView'", RecyclerView.class);
    // TitleView is looked up as a plain View, so only its presence is checked, not its type.
    target.TitleView = Utils.findRequiredView(source, R.id.title_view, "field 'TitleView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first unbind cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.num_tv = null;
    target.money_tv = null;
    target.submit_tv = null;
    target.recyclerView = null;
    target.TitleView = null;

    this.target = null;
  }
}

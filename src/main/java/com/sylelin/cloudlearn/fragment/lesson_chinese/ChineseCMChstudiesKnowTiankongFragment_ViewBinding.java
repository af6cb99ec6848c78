/*
 * Binds the question and explanation TextViews of the fill-in-the-blank fragment by id from the
 * inflated root; each lookup throws if its view is missing or not a TextView. unbind nulls both
 * fields and the target, so a second call throws IllegalStateException.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMChstudiesKnowTiankongFragment_ViewBinding<T extends ChineseCMChstudiesKnowTiankongFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChstudiesKnowTiankongFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvKnowTiankong = Utils.findRequiredViewAsType(source, R.id.tv_know_tiankong, "field 'tvKnowTiankong'", TextView.class);
    target.tvKnowTiankongAnswer = Utils.findRequiredViewAsType(source, R.id.tv_know_tiankong_answer, "field 'tvKnowTiankongAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these means the fragment holds no views after onDestroyView.
    target.tvKnowTiankong = null;
    target.tvKnowTiankongAnswer = null;

    this.target = null;
  }
}

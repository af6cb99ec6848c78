/*
 * Binds the fragment's single ListView field by id from the inflated root, and fails if the view
 * is missing or of another type. unbind nulls that field and clears the target, so a second unbind
 * throws IllegalStateException.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMChineseEvearydayListFragment_ViewBinding<T extends ChineseCMChineseEvearydayListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChineseEvearydayListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvChineseEveryday = Utils.findRequiredViewAsType(source, R.id.lv_chinese_everyday, "field 'lvChineseEveryday'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvChineseEveryday = null;

    this.target = null;
  }
}

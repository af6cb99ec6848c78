/*
 * Binds the back button, tab layout and view pager of the punctuation activity by resource ID, and
 * clears those three fields again on unbind.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMSentencPunctuationeActivity_ViewBinding<T extends ChineseCMSentencPunctuationeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMSentencPunctuationeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing ID, or a view of another class, throws here with the quoted field name.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.chinesePunctuationTab = Utils.findRequiredViewAsType(source, R.id.chinese_punctuation_tab, "field 'chinesePunctuationTab'", TabLayout.class);
    target.chinesePunctuationViewpage = Utils.findRequiredViewAsType(source, R.id.chinese_punctuation_viewpage, "field 'chinesePunctuationViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.chinesePunctuationTab = null;
    target.chinesePunctuationViewpage = null;

    // Clearing the target releases the activity and marks the binding as used.
    this.target = null;
  }
}

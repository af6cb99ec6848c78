package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * Holds the fragment's two bound text views. unbind nulls them and can be called only once.
 */
public class ChineseCMChineseDrillTiankongFragment_ViewBinding<T extends ChineseCMChineseDrillTiankongFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChineseDrillTiankongFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a TextView.
    target.tvChineseDrillTiankong = Utils.findRequiredViewAsType(source, R.id.tv_chinese_drill_tiankong, "field 'tvChineseDrillTiankong'", TextView.class);
    target.tvChineseDrillTiankongAnswer = Utils.findRequiredViewAsType(source, R.id.tv_chinese_drill_tiankong_answer, "field 'tvChineseDrillTiankongAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChineseDrillTiankong = null;
    target.tvChineseDrillTiankongAnswer = null;

    this.target = null;
  }
}

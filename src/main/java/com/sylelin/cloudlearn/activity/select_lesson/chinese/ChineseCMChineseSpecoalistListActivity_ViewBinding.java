/*
 * Attaches the list screen's back icon, title text and grid to its fields by id, and unbind sets
 * them back to null. If any of the three ids is absent from the layout, or has the wrong view
 * type, the constructor throws and names the field.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMChineseSpecoalistListActivity_ViewBinding<T extends ChineseCMChineseSpecoalistListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChineseSpecoalistListActivity_ViewBinding(T target, View source) {  
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvChineseSpecoalistTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_specoalist_title, "field 'tvChineseSpecoalistTitle'", TextView.class);
    target.gvChineseSpecoalistBasic = Utils.findRequiredViewAsType(source, R.id.gv_chinese_specoalist_basic, "field 'gvChineseSpecoalistBasic'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind clears target at its end, so a second call on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvChineseSpecoalistTitle = null;
    target.gvChineseSpecoalistBasic = null;

    this.target = null;
  }
}

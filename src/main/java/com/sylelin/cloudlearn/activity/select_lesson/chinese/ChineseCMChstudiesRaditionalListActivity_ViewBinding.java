/*
 * Binds the back image, the title text and the ListView of
 * ChineseCMChstudiesRaditionalListActivity by resource id. unbind clears all three fields and then
 * the target, so a second unbind throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMChstudiesRaditionalListActivity_ViewBinding<T extends ChineseCMChstudiesRaditionalListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChstudiesRaditionalListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // type. The quoted text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvChineseRaditionalTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_raditional_title, "field 'tvChineseRaditionalTitle'", TextView.class);
    target.lvChineseRaditionalSkill = Utils.findRequiredViewAsType(source, R.id.lv_chinese_raditional_skill, "field 'lvChineseRaditionalSkill'", ListView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvChineseRaditionalTitle = null;
    target.lvChineseRaditionalSkill = null;

    this.target = null;
  }
}

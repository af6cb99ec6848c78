/*
 * Fills the four annotated view fields of PhotoActivity from the source view by id and type, and
 * nulls them on unbind. A missing view or a wrong type throws while the binding is constructed,
 * and a second unbind throws IllegalStateException.
 */
package com.sylelin.cloudlearn.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class PhotoActivity_ViewBinding<T extends PhotoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mNum = Utils.findRequiredViewAsType(source, R.id.hetongzhuisu_viewpager_num, "field 'mNum'", TextView.class);
    // The pager must be a PhotoViewPager in the layout, or this lookup throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.hetongzhuisu_viewpager, "field 'viewPager'", PhotoViewPager.class);
    target.publishCourseBack = Utils.findRequiredViewAsType(source, R.id.publish_course_back, "field 'publishCourseBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNum = null;
    target.viewPager = null;
    target.publishCourseBack = null;
    target.tvTitle = null;

    this.target = null;
  }
}

/*
 * Unbinder for CourseFragment. It assigns the fragment's seven view fields (two grids, the banner
 * pager, the message row and its vertical text, the tab list and the banner image) from ids in the
 * given view. On unbind it clears all of them, plus its own target.
 */
package com.sylelin.cloudlearn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.VerticalTextview;

public class CourseFragment_ViewBinding<T extends CourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from the layout or
    // has another view type, so layout ids and field types must stay in step.
    target.GridViewCourse = Utils.findRequiredViewAsType(source, R.id.GridView_course, "field 'GridViewCourse'", GridView.class);
    target.rollviewpagerCourse = Utils.findRequiredViewAsType(source, R.id.rollviewpager_course, "field 'rollviewpagerCourse'", RollPagerView.class);
    target.rlSclTvMessage = Utils.findRequiredViewAsType(source, R.id.rl_scl_tv_message, "field 'rlSclTvMessage'", RelativeLayout.class);
    target.sclTvMessage = Utils.findRequiredViewAsType(source, R.id.scl_tv_message, "field 'sclTvMessage'", VerticalTextview.class);
    target.courseTab = Utils.findRequiredViewAsType(source, R.id.course_tab, "field 'courseTab'", RecyclerView.class);
    target.GridViewCourseRecommend = Utils.findRequiredViewAsType(source, R.id.GridView_course_recommend, "field 'GridViewCourseRecommend'", GridView.class);
    target.ivCourseBanner = Utils.findRequiredViewAsType(source, R.id.iv_course_banner, "field 'ivCourseBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is set to null at the end of unbind, so a repeated call throws here rather than
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.GridViewCourse = null;
    target.rollviewpagerCourse = null;
    target.rlSclTvMessage = null;
    target.sclTvMessage = null;
    target.courseTab = null;
    target.GridViewCourseRecommend = null;
    target.ivCourseBanner = null;

    this.target = null;
  }
}

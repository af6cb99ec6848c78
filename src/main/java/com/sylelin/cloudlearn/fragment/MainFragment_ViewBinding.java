/*
 * Connects MainFragment's view fields to the inflated layout. The constructor looks up each id,
 * casts the view to the field's declared type and assigns it directly, so the fields must be
 * reachable from this package. Every lookup is required, so a layout that lacks an id, or holds a
 * view of another type under it, fails during binding instead of leaving a null. unbind clears the
 * same fields one by one and then drops the fragment reference, which makes a second call throw.
 * Adding or removing a bound field means editing both the constructor and unbind.
 */
package com.sylelin.cloudlearn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GradationScrollView;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.common.view.ScrollTextView;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both anchors are looked up without a type check and stored as plain View, because no class
    // is requested for them.
    target.vTitleAnchor = Utils.findRequiredView(source, R.id.v_title_anchor, "field 'vTitleAnchor'");
    // Each field's declared type must match the class named in its lookup, whether a project view
    // such as GradationScrollView or a standard widget, or the type check fails.
    target.sclMain = Utils.findRequiredViewAsType(source, R.id.scl_main, "field 'sclMain'", GradationScrollView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.titleAnchor = Utils.findRequiredView(source, R.id.title_anchor, "field 'titleAnchor'");
    target.ivZxingCode = Utils.findRequiredViewAsType(source, R.id.iv_zxing_code, "field 'ivZxingCode'", ImageView.class);
    // The course banner pager is a RollPagerView imported from its own library package.
    target.rollviewpagerCourse = Utils.findRequiredViewAsType(source, R.id.rollviewpager_course, "field 'rollviewpagerCourse'", RollPagerView.class);
    target.ivCourseBanner = Utils.findRequiredViewAsType(source, R.id.iv_course_banner, "field 'ivCourseBanner'", ImageView.class);
    target.sclTvMessage = Utils.findRequiredViewAsType(source, R.id.scl_text_message, "field 'sclTvMessage'", ScrollTextView.class);
    target.rlSclTvMessage = Utils.findRequiredViewAsType(source, R.id.rl_scl_tv_message, "field 'rlSclTvMessage'", RelativeLayout.class);
    // The three sections named hot learn plan, hot class and hot course follow one pattern. Each
    // has a more TextView, a content view (a GridViewNoScroll, a ListViewNoScroll or a
    // RecyclerView) and a refresh RelativeLayout.
    target.gvCourse = Utils.findRequiredViewAsType(source, R.id.gv_course, "field 'gvCourse'", GridViewNoScroll.class);
    target.tvHotLearnPlanMore = Utils.findRequiredViewAsType(source, R.id.tv_hot_learn_plan_more, "field 'tvHotLearnPlanMore'", TextView.class);
    target.gvHotLearnPlan = Utils.findRequiredViewAsType(source, R.id.gv_hot_learn_plan, "field 'gvHotLearnPlan'", GridViewNoScroll.class);
    target.rlHotLearnPlanRefresh = Utils.findRequiredViewAsType(source, R.id.rl_hot_learn_plan_refresh, "field 'rlHotLearnPlanRefresh'", RelativeLayout.class);
    target.tvHotClassMore = Utils.findRequiredViewAsType(source, R.id.tv_hot_class_more, "field 'tvHotClassMore'", TextView.class);
    target.lvHotClass = Utils.findRequiredViewAsType(source, R.id.lv_hot_class, "field 'lvHotClass'", ListViewNoScroll.class);
    target.rlHotClassRefresh = Utils.findRequiredViewAsType(source, R.id.rl_hot_class_refresh, "field 'rlHotClassRefresh'", RelativeLayout.class);
    target.tvHotCourseMore = Utils.findRequiredViewAsType(source, R.id.tv_hot_course_more, "field 'tvHotCourseMore'", TextView.class);
    target.rclHotCourse = Utils.findRequiredViewAsType(source, R.id.rcl_hot_course, "field 'rclHotCourse'", RecyclerView.class);
    target.rlHotCourseRefresh = Utils.findRequiredViewAsType(source, R.id.rl_hot_course_refresh, "field 'rlHotCourseRefresh'", RelativeLayout.class);
    target.tvTitleLeftText = Utils.findRequiredViewAsType(source, R.id.tv_title_left_text, "field 'tvTitleLeftText'", TextView.class);
    target.ivTextDown = Utils.findRequiredViewAsType(source, R.id.iv_text_down, "field 'ivTextDown'", ImageView.class);
    target.ivMessageContent = Utils.findRequiredViewAsType(source, R.id.iv_message_content, "field 'ivMessageContent'", ImageView.class);
    target.ivMainSearch = Utils.findRequiredViewAsType(source, R.id.iv_main_search, "field 'ivMainSearch'", ImageView.class);
    target.tvMainSearch = Utils.findRequiredViewAsType(source, R.id.tv_main_search, "field 'tvMainSearch'", TextView.class);
    target.rlMainSearch = Utils.findRequiredViewAsType(source, R.id.rl_main_search, "field 'rlMainSearch'", RelativeLayout.class);
    // The outer RelativeLayouts of the three sections are bound last. Each lookup is independent,
    // so the order of these assignments does not change the result.
    target.rlHotLearnPlan = Utils.findRequiredViewAsType(source, R.id.rl_hot_learn_plan, "field 'rlHotLearnPlan'", RelativeLayout.class);
    target.rlHotClass = Utils.findRequiredViewAsType(source, R.id.rl_hot_class, "field 'rlHotClass'", RelativeLayout.class);
    target.rlHotCourse = Utils.findRequiredViewAsType(source, R.id.rl_hot_course, "field 'rlHotCourse'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same 28 fields the constructor set, so the fragment keeps no views after unbind; a
    // field left out here would keep its view.
    target.vTitleAnchor = null;
    target.sclMain = null;
    target.rlHead = null;
    target.titleAnchor = null;
    target.ivZxingCode = null;
    target.rollviewpagerCourse = null;
    target.ivCourseBanner = null;
    target.sclTvMessage = null;
    target.rlSclTvMessage = null;
    target.gvCourse = null;
    target.tvHotLearnPlanMore = null;
    target.gvHotLearnPlan = null;
    target.rlHotLearnPlanRefresh = null;
    target.tvHotClassMore = null;
    target.lvHotClass = null;
    target.rlHotClassRefresh = null;
    target.tvHotCourseMore = null;
    target.rclHotCourse = null;
    target.rlHotCourseRefresh = null;
    target.tvTitleLeftText = null;
    target.ivTextDown = null;
    target.ivMessageContent = null;
    target.ivMainSearch = null;
    target.tvMainSearch = null;
    target.rlMainSearch = null;
    target.rlHotLearnPlan = null;
    target.rlHotClass = null;
    target.rlHotCourse = null;

    // Clearing target last is what makes the guard above reject any later unbind.
    this.target = null;
  }
}

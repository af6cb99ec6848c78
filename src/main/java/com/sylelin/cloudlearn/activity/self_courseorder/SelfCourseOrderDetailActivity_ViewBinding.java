/*
 * Looks up the thirteen views of SelfCourseOrderDetailActivity by id in the source view and
 * assigns them to its fields; unbind clears the same thirteen fields and then drops the activity
 * reference.
 */
package com.sylelin.cloudlearn.activity.self_courseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;

public class SelfCourseOrderDetailActivity_ViewBinding<T extends SelfCourseOrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Runs on the main thread, where the activity's onCreate binds its views.
   */
  @UiThread
  public SelfCourseOrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is used as a plain View, so only its presence is checked; every other lookup also
    // casts to the field's class, so a layout with the right id but a different widget fails here
    // rather than at first use.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvQuxuexi = Utils.findRequiredViewAsType(source, R.id.tv_quxuexi, "field 'tvQuxuexi'", TextView.class);
    target.tvShanchu = Utils.findRequiredViewAsType(source, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The layout must use ListViewNoScroll itself for this id; a plain ListView would fail the
    // cast.
    target.listviewCourseOrderDetailMessage = Utils.findRequiredViewAsType(source, R.id.listview_course_order_detail_message, "field 'listviewCourseOrderDetailMessage'", ListViewNoScroll.class);
    target.courseOrderDetailTotalNumber = Utils.findRequiredViewAsType(source, R.id.course_order_detail_totalNumber, "field 'courseOrderDetailTotalNumber'", TextView.class);
    target.courseOrderDetailIdnum = Utils.findRequiredViewAsType(source, R.id.course_order_detail_idnum, "field 'courseOrderDetailIdnum'", TextView.class);
    target.courseOrderDetailCopyIdnum = Utils.findRequiredViewAsType(source, R.id.course_order_detail_copy_idnum, "field 'courseOrderDetailCopyIdnum'", TextView.class);
    target.courseOrderDetailState = Utils.findRequiredViewAsType(source, R.id.course_order_detail_state, "field 'courseOrderDetailState'", TextView.class);
    target.courseOrderDetailCreated = Utils.findRequiredViewAsType(source, R.id.course_order_detail_created, "field 'courseOrderDetailCreated'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and checking it makes unbind single-use: after the first call
    // target is null, and a repeat throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.tvQuxuexi = null;
    target.tvShanchu = null;
    target.tvPaymoney = null;
    target.tvName = null;
    target.tvAddress = null;
    target.listviewCourseOrderDetailMessage = null;
    target.courseOrderDetailTotalNumber = null;
    target.courseOrderDetailIdnum = null;
    target.courseOrderDetailCopyIdnum = null;
    target.courseOrderDetailState = null;
    target.courseOrderDetailCreated = null;

    // Dropping the reference means this binding no longer keeps the activity reachable.
    this.target = null;
  }
}

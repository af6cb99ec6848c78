/*
 * Binds six fields of NoticeDetailActivity, including the WebView that shows the notice body, to
 * views of its layout, and clears them on unbind. Each lookup checks the view's type, so a view
 * that is not the declared WebView, ImageView or TextView fails at bind time with the field named.
 * unbind nulls the six fields and the target, and it throws on a repeated call.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class NoticeDetailActivity_ViewBinding<T extends NoticeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.classNoticePlease = Utils.findRequiredViewAsType(source, R.id.class_notice_please, "field 'classNoticePlease'", ImageView.class);
    target.classNoticeItemDateTv = Utils.findRequiredViewAsType(source, R.id.class_notice_item_date_tv, "field 'classNoticeItemDateTv'", TextView.class);
    // The content view is bound as a WebView, so its id in the layout must point to one.
    target.classNoticeItemContentTv = Utils.findRequiredViewAsType(source, R.id.class_notice_item_content_tv, "field 'classNoticeItemContentTv'", WebView.class);
    target.classNoticeItemTieleTv = Utils.findRequiredViewAsType(source, R.id.class_notice_item_tiele_tv, "field 'classNoticeItemTieleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.classNoticePlease = null;
    target.classNoticeItemDateTv = null;
    target.classNoticeItemContentTv = null;
    target.classNoticeItemTieleTv = null;

    // Dropping the target last is what lets the check above catch a second unbind.
    this.target = null;
  }
}

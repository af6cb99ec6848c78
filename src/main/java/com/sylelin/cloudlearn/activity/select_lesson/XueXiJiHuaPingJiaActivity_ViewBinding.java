/*
 * Fills the review screen's back button, submit text, input box and rating bar fields from an
 * inflated root view, and clears them again on unbind. Each lookup throws if the id is missing or
 * the view has another class, and unbind throws if it has already run.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.sylelin.cloudlearn.R;

public class XueXiJiHuaPingJiaActivity_ViewBinding<T extends XueXiJiHuaPingJiaActivity> implements Unbinder {
  protected T target;

  @UiThread
  public XueXiJiHuaPingJiaActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTbjcBack = Utils.findRequiredViewAsType(source, R.id.iv_tbjc_back, "field 'ivTbjcBack'", ImageView.class);
    target.ivXuexijihuaCommit = Utils.findRequiredViewAsType(source, R.id.iv_xuexijihua_commit, "field 'ivXuexijihuaCommit'", TextView.class);
    target.edtPingjia = Utils.findRequiredViewAsType(source, R.id.edt_pingjia, "field 'edtPingjia'", EditText.class);
    // The rating bar is checked as a ScaleRatingBar, so the layout must use that widget for this
    // id.
    target.ratingBarPj = Utils.findRequiredViewAsType(source, R.id.ratingBar_pingjia, "field 'ratingBarPj'", ScaleRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTbjcBack = null;
    target.ivXuexijihuaCommit = null;
    target.edtPingjia = null;
    target.ratingBarPj = null;

    this.target = null;
  }
}

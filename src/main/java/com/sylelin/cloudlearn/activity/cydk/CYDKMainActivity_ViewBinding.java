/*
 * Binds the views of the check-in main screen into the fields of a CYDKMainActivity, and later
 * releases them. The constructor looks up each view by its layout id in the given root view and
 * assigns it to the matching field. unbind nulls those fields, and the binding can be cleared only
 * once.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * T lets this binding also fill subclasses of CYDKMainActivity. target stays set until unbind
 * runs, and is null afterwards.
 */
public class CYDKMainActivity_ViewBinding<T extends CYDKMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CYDKMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType raises an error if the id is missing or the view has
    // another type; the quoted text names the field in that error. ivCydkBanner is filled with a
    // WebView, not an ImageView.
    target.ivCydyMainBack = Utils.findRequiredViewAsType(source, R.id.iv_cydk_main_back, "field 'ivCydyMainBack'", ImageView.class);
    target.ivCydkRank = Utils.findRequiredViewAsType(source, R.id.iv_cydk_rank, "field 'ivCydkRank'", ImageView.class);
    target.ivCydkBanner = Utils.findRequiredViewAsType(source, R.id.web_cydk_banner, "field 'ivCydkBanner'", WebView.class);
    target.ivCydkTopic = Utils.findRequiredViewAsType(source, R.id.iv_cydk_topic, "field 'ivCydkTopic'", ImageView.class);
    target.ivCydkJoinIn = Utils.findRequiredViewAsType(source, R.id.iv_cydk_join_in, "field 'ivCydkJoinIn'", ImageView.class);
    target.ivCydkMyClockIn = Utils.findRequiredViewAsType(source, R.id.iv_cydk_my_clock_in, "field 'ivCydkMyClockIn'", ImageView.class);
    target.ivJoinIn = Utils.findRequiredViewAsType(source, R.id.iv_join_in, "field 'ivJoinIn'", ImageView.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    target.webRuler = Utils.findRequiredViewAsType(source, R.id.web_ruler, "field 'webRuler'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCydyMainBack = null;
    target.ivCydkRank = null;
    target.ivCydkBanner = null;
    target.ivCydkTopic = null;
    target.ivCydkJoinIn = null;
    target.ivCydkMyClockIn = null;
    target.ivJoinIn = null;
    target.llBtns = null;
    target.webRuler = null;

    // Dropping target lets the activity be collected even if this binding object lives on.
    this.target = null;
  }
}

/*
 * Finds the eight views of WeiKeTangMainFragment by id in the inflated layout, assigns them to its
 * fields, and nulls those fields again on unbind. Both steps run on the UI thread.
 */
package com.sylelin.cloudlearn.fragment.weiketang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class WeiKeTangMainFragment_ViewBinding<T extends WeiKeTangMainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WeiKeTangMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a layout mismatch fails at bind time.
    target.wktZonghe = Utils.findRequiredViewAsType(source, R.id.wkt_zonghe, "field 'wktZonghe'", RadioButton.class);
    target.wktRedu = Utils.findRequiredViewAsType(source, R.id.wkt_redu, "field 'wktRedu'", RadioButton.class);
    target.wktPricImg = Utils.findRequiredViewAsType(source, R.id.wkt_pric_img, "field 'wktPricImg'", ImageView.class);
    target.rlGiftRedu = Utils.findRequiredViewAsType(source, R.id.rl_wkt_redu, "field 'rlGiftRedu'", RelativeLayout.class);
    target.wktPricImgHaoping = Utils.findRequiredViewAsType(source, R.id.wkt_pric_img_haoping, "field 'wktPricImgHaoping'", ImageView.class);
    target.rlWktHaoping = Utils.findRequiredViewAsType(source, R.id.rl_wkt_haoping, "field 'rlWktHaoping'", RelativeLayout.class);
    target.wktHaoping = Utils.findRequiredViewAsType(source, R.id.wkt_haoping, "field 'wktHaoping'", RadioButton.class);
    target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'rgOrder'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wktZonghe = null;
    target.wktRedu = null;
    target.wktPricImg = null;
    target.rlGiftRedu = null;
    target.wktPricImgHaoping = null;
    target.rlWktHaoping = null;
    target.wktHaoping = null;
    target.rgOrder = null;

    // With target cleared, a second unbind hits the IllegalStateException above instead of passing
    // silently.
    this.target = null;
  }
}

/*
 * Binds the gift pop-up's image and text views from the inflated layout, throwing if either id is
 * missing or has the wrong type. unbind nulls both fields and clears target, so a second call
 * throws IllegalStateException.
 */
package com.sylelin.cloudlearn.fragment.gift_content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class GiftDialogFragment_ViewBinding<T extends GiftDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GiftDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each field is filled on its own from its own id, so the order of these two lookups does not
    // matter.
    target.giftPopImg = Utils.findRequiredViewAsType(source, R.id.gift_pop_img, "field 'giftPopImg'", ImageView.class);
    target.giftPopText = Utils.findRequiredViewAsType(source, R.id.gift_pop_text, "field 'giftPopText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftPopImg = null;
    target.giftPopText = null;

    this.target = null;
  }
}

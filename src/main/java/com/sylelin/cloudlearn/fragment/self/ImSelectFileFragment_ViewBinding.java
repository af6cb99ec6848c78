/*
 * Links the four Button fields of ImSelectFileFragment to the views with matching ids in the
 * inflated layout, and clears all four on unbind. A missing id, or a view that is not a Button,
 * stops binding with an error that names the field. unbind can run only once, because it sets
 * target to null and rejects any later call.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ImSelectFileFragment_ViewBinding<T extends ImSelectFileFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ImSelectFileFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.tvPaizhao = Utils.findRequiredViewAsType(source, R.id.tv_paizhao, "field 'tvPaizhao'", Button.class);
    target.tvXiangce = Utils.findRequiredViewAsType(source, R.id.tv_xiangce, "field 'tvXiangce'", Button.class);
    target.tvWenjianjia = Utils.findRequiredViewAsType(source, R.id.tv_wenjianjia, "field 'tvWenjianjia'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null drops the fragment's references to the destroyed view tree.
    target.cancel = null;
    target.tvPaizhao = null;
    target.tvXiangce = null;
    target.tvWenjianjia = null;

    this.target = null;
  }
}

/*
 * Looks up GongKaiKePopwindow's two text items by id in a given view, and sets them back to null
 * on unbind. findRequiredViewAsType throws if either id is absent or is not a TextView.
 */
package com.sylelin.cloudlearn.fragment.gongkaike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class GongKaiKePopwindow_ViewBinding<T extends GongKaiKePopwindow> implements Unbinder {
  protected T target;

  @UiThread
  public GongKaiKePopwindow_ViewBinding(T target, View source) {
    this.target = target;

    target.popwindowMyFenXiang = Utils.findRequiredViewAsType(source, R.id.popwindow_myFenXiang, "field 'popwindowMyFenXiang'", TextView.class);
    target.popwindowJuBao = Utils.findRequiredViewAsType(source, R.id.popwindow_JuBao, "field 'popwindowJuBao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popwindowMyFenXiang = null;
    target.popwindowJuBao = null;
  }
}

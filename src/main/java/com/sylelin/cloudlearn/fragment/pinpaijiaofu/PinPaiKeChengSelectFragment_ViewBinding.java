/*
 * Connects the views of the grade and version selection panel to the fields of a
 * PinPaiKeChengSelectFragment. The constructor looks up seven ids in the inflated layout and
 * stores each one in its field, and the lookup fails if an id is missing or has the wrong type.
 * unbind nulls the same seven fields and the target reference, and throws if it runs a second
 * time.
 */
package com.sylelin.cloudlearn.fragment.pinpaijiaofu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class PinPaiKeChengSelectFragment_ViewBinding<T extends PinPaiKeChengSelectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PinPaiKeChengSelectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // viewLeftView is declared as a plain View, so it is looked up without a type check.
    target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
    target.lessonPpkcSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_ppkc_select_sure, "field 'lessonPpkcSelectSure'", TextView.class);
    target.lessonPpkcSelectReset = Utils.findRequiredViewAsType(source, R.id.lesson_ppkc_select_reset, "field 'lessonPpkcSelectReset'", TextView.class);
    target.tvPpkcTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_ppkc_title_one, "field 'tvPpkcTitleOne'", TextView.class);
    target.gvPpkcSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_ppkc_select_one, "field 'gvPpkcSelectOne'", GridViewNoScroll.class);
    target.tvPpkcTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_ppkc_title_two, "field 'tvPpkcTitleTwo'", TextView.class);
    target.gvPpkcSelectTwo = Utils.findRequiredViewAsType(source, R.id.gv_ppkc_select_two, "field 'gvPpkcSelectTwo'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these lets the destroyed view hierarchy be collected while the fragment itself
    // stays alive.
    target.viewLeftView = null;
    target.lessonPpkcSelectSure = null;
    target.lessonPpkcSelectReset = null;
    target.tvPpkcTitleOne = null;
    target.gvPpkcSelectOne = null;
    target.tvPpkcTitleTwo = null;
    target.gvPpkcSelectTwo = null;

    this.target = null;
  }
}

/*
 * Binds ten fields of MainClassActivity to views of its layout and clears them again. The
 * constructor finds each view by id under the root and stores it with a type check, except
 * TitleView, which is kept as a plain View. unbind nulls all ten fields and then the target, so a
 * second unbind throws. It has to run before anything reads these fields, which MainClassActivity
 * arranges by calling ButterKnife.bind(this) first in onCreate.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class MainClassActivity_ViewBinding<T extends MainClassActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainClassActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.TitleView = Utils.findRequiredView(source, R.id.title_view, "field 'TitleView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tvTitle'", TextView.class);
    target.bottomMenu_rg = Utils.findRequiredViewAsType(source, R.id.main_class_bottomMenu, "field 'bottomMenu_rg'", RadioGroup.class);
    target.operation_rb = Utils.findRequiredViewAsType(source, R.id.main_class_bottomMenuOperation, "field 'operation_rb'", RadioButton.class);
    target.notice_rb = Utils.findRequiredViewAsType(source, R.id.main_class_bottomMenuClassNotice, "field 'notice_rb'", RadioButton.class);
    target.composition_rb = Utils.findRequiredViewAsType(source, R.id.main_class_bottomMenuReadComposition, "field 'composition_rb'", RadioButton.class);
    target.studyshare_rb = Utils.findRequiredViewAsType(source, R.id.main_class_bottomMenuStudyShare, "field 'studyshare_rb'", RadioButton.class);
    // leaveword_rb is bound even though it is not in the activity's menu array, so the layout must
    // still contain that id or binding fails.
    target.leaveword_rb = Utils.findRequiredViewAsType(source, R.id.main_class_bottomMenuLeaveWord, "field 'leaveword_rb'", RadioButton.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.news = Utils.findRequiredViewAsType(source, R.id.class_info, "field 'news'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TitleView = null;
    target.tvTitle = null;
    target.bottomMenu_rg = null;
    target.operation_rb = null;
    target.notice_rb = null;
    target.composition_rb = null;
    target.studyshare_rb = null;
    target.leaveword_rb = null;
    target.back = null;
    target.news = null;

    this.target = null;
  }
}

/*
 * Assigns the subtitle dialog's seven view fields from the inflated layout and releases them on
 * unbind. The constructor resolves each id in source with a checked cast to the field's type. A
 * missing view or a mismatched class therefore fails here rather than later in initView or
 * setListener. unbind nulls every field and then the target reference.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LessonStudySubTitleDialogFragment_ViewBinding<T extends LessonStudySubTitleDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LessonStudySubTitleDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSynchronousClose = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_close, "field 'tvSynchronousClose'", TextView.class);
    target.tvSynchronousShiting = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_shiting, "field 'tvSynchronousShiting'", TextView.class);
    target.tvSynchronousLuyin = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_luyin, "field 'tvSynchronousLuyin'", TextView.class);
    target.tvSynchronousEnglish = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_english, "field 'tvSynchronousEnglish'", TextView.class);
    target.tvSynchronousChinese = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_chinese, "field 'tvSynchronousChinese'", TextView.class);
    target.tvSynchronousAll = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_all, "field 'tvSynchronousAll'", TextView.class);
    // rl_dismiss is the only field expected as a RelativeLayout; the other six must be TextViews.
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind, which makes a
    // second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSynchronousClose = null;
    target.tvSynchronousShiting = null;
    target.tvSynchronousLuyin = null;
    target.tvSynchronousEnglish = null;
    target.tvSynchronousChinese = null;
    target.tvSynchronousAll = null;
    target.rlDismiss = null;

    this.target = null;
  }
}

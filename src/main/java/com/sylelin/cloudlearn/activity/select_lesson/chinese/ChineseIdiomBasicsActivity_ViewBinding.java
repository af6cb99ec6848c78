/*
 * Wires the idiom-basics screen's five views into the target activity's fields by resource id,
 * casting each to the expected widget type, and clears them again on unbind. The target is kept
 * only until the first unbind, so a second call throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseIdiomBasicsActivity_ViewBinding<T extends ChineseIdiomBasicsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseIdiomBasicsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent or the view has another
    // type, and the quoted field name is used in that error message.
    target.ivIdiomBasicsBack = Utils.findRequiredViewAsType(source, R.id.iv_idiom_basics_back, "field 'ivIdiomBasicsBack'", ImageView.class);
    target.tvIdiomBasicsTitle = Utils.findRequiredViewAsType(source, R.id.tv_idiom_basics_title, "field 'tvIdiomBasicsTitle'", TextView.class);
    target.ivIdiomBasicsTitle = Utils.findRequiredViewAsType(source, R.id.iv_idiom_basics_title, "field 'ivIdiomBasicsTitle'", ImageView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.rlIdiomBasicsContent = Utils.findRequiredViewAsType(source, R.id.rl_idiom_basics_content, "field 'rlIdiomBasicsContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIdiomBasicsBack = null;
    target.tvIdiomBasicsTitle = null;
    target.ivIdiomBasicsTitle = null;
    target.relHead = null;
    target.rlIdiomBasicsContent = null;

    this.target = null;
  }
}

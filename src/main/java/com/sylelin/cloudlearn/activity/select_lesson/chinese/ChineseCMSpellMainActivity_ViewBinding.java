/*
 * Binds the list and back-arrow views of ChineseCMSpellMainActivity by id and throws if either is
 * missing or of the wrong type. unbind clears both fields and the target, and throws if it is
 * called a second time.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMSpellMainActivity_ViewBinding<T extends ChineseCMSpellMainActivity>
    implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMSpellMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rcyChineseSpell =
        Utils.findRequiredViewAsType(source, R.id.rcy_chinese_spell, "field 'rcyChineseSpell'",
            RecyclerView.class);
    target.ivChineseSpellBack =
        Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_back, "field 'ivChineseSpellBack'",
            ImageView.class);
  }

  /**
   * Subclasses overriding this must call it, since only this method nulls the two fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.rcyChineseSpell = null;
    target.ivChineseSpellBack = null;

    this.target = null;
  }
}

/*
 * Binds the back button, title text and entry list of the punctuation list activity by resource
 * ID, and clears those three fields again on unbind.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMSentencPunctuationeListActivity_ViewBinding<T extends ChineseCMSentencPunctuationeListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMSentencPunctuationeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing ID, or a view of another class, throws here with the quoted field name.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.chineseCmsentencTitle = Utils.findRequiredViewAsType(source, R.id.chinese_cmsentenc_title, "field 'chineseCmsentencTitle'", TextView.class);
    target.lvChineseCmsentenc = Utils.findRequiredViewAsType(source, R.id.lv_chinese_cmsentenc, "field 'lvChineseCmsentenc'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.chineseCmsentencTitle = null;
    target.lvChineseCmsentenc = null;

    // Clearing the target releases the activity and marks the binding as used.
    this.target = null;
  }
}

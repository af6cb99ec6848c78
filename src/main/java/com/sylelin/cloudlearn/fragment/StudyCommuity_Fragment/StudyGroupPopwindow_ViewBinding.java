/*
 * Finds the popup's three option views by id and stores them in the popup's fields. unbind clears
 * them and refuses a second call.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class StudyGroupPopwindow_ViewBinding<T extends StudyGroupPopwindow> implements Unbinder {
  protected T target;

  @UiThread
  public StudyGroupPopwindow_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the inflated layout lacks the id or holds a view that is not a
    // TextView.
    target.popwindowMyPost = Utils.findRequiredViewAsType(source, R.id.popwindow_myPost, "field 'popwindowMyPost'", TextView.class);
    target.popwindowReply = Utils.findRequiredViewAsType(source, R.id.popwindow_reply, "field 'popwindowReply'", TextView.class);
    target.popwindowMyReply = Utils.findRequiredViewAsType(source, R.id.popwindow_myReply, "field 'popwindowMyReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.popwindowMyPost = null;
    target.popwindowReply = null;
    target.popwindowMyReply = null;

    this.target = null;
  }
}

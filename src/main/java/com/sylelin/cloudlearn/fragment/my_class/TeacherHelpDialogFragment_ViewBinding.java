/*
 * Connects TeacherHelpDialogFragment's four @BindView fields to the views in its layout, and
 * routes clicks on the cancel and send views to its onClick. The constructor does the lookups and
 * attaches the listeners. unbind reverses both steps and may run only once.
 */
package com.sylelin.cloudlearn.fragment.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class TeacherHelpDialogFragment_ViewBinding<T extends TeacherHelpDialogFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields have been cleared.
   */
  private View viewCommitDialogCancel;

  private View viewCommitDialogSend;

  @UiThread
  public TeacherHelpDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, if the id is missing from the
    // inflated layout.
    view = Utils.findRequiredView(source, R.id.commit_dialog_cancel, "field 'commitDialogCancel' and method 'onClick'");
    target.commitDialogCancel = Utils.castView(view, R.id.commit_dialog_cancel, "field 'commitDialogCancel'", TextView.class);
    viewCommitDialogCancel = view;
    // The DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick, which
    // forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_dialog_send, "field 'commitDialogSend' and method 'onClick'");
    target.commitDialogSend = Utils.castView(view, R.id.commit_dialog_send, "field 'commitDialogSend'", TextView.class);
    viewCommitDialogSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The title and the input field only need a lookup and cast; no listener is attached to them.
    target.commitDialogTitle = Utils.findRequiredViewAsType(source, R.id.commit_dialog_title, "field 'commitDialogTitle'", TextView.class);
    target.commitDialogEt = Utils.findRequiredViewAsType(source, R.id.commit_dialog_et, "field 'commitDialogEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commitDialogCancel = null;
    target.commitDialogSend = null;
    target.commitDialogTitle = null;
    target.commitDialogEt = null;

    // The listeners are removed so these views no longer refer back to the fragment through the
    // anonymous listener classes.
    viewCommitDialogCancel.setOnClickListener(null);
    viewCommitDialogCancel = null;
    viewCommitDialogSend.setOnClickListener(null);
    viewCommitDialogSend = null;

    this.target = null;
  }
}

/*
 * Connects StudyDetailMoreDialogFragment to its inflated layout: it looks up the four views by id,
 * stores them in the fragment's fields, and routes clicks on the cancel and send views to the
 * fragment's onClick. unbind reverses this, so the views no longer reference the fragment.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class StudyDetailMoreDialogFragment_ViewBinding<T extends StudyDetailMoreDialogFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View cancelView;
  private View sendView;

  @UiThread
  public StudyDetailMoreDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the message names the
    // field and method involved.
    view = Utils.findRequiredView(source, R.id.commit_dialog_cancel, "field 'commitDialogCancel' and method 'onClick'");
    target.commitDialogCancel = Utils.castView(view, R.id.commit_dialog_cancel, "field 'commitDialogCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap on send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_dialog_send, "field 'commitDialogSend' and method 'onClick'");
    target.commitDialogSend = Utils.castView(view, R.id.commit_dialog_send, "field 'commitDialogSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commitDialogTitle = Utils.findRequiredViewAsType(source, R.id.commit_dialog_title, "field 'commitDialogTitle'", TextView.class);
    target.commitDialogEt = Utils.findRequiredViewAsType(source, R.id.commit_dialog_et, "field 'commitDialogEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commitDialogCancel = null;
    target.commitDialogSend = null;
    target.commitDialogTitle = null;
    target.commitDialogEt = null;

    // Each anonymous listener holds target, so removing the listeners drops that reference.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    this.target = null;
  }
}

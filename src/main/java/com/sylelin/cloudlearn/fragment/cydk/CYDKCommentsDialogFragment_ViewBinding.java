/*
 * Binds the views of CYDKCommentsDialogFragment for ButterKnife. The constructor finds four views
 * by id and routes the cancel and send taps to target.onClick through DebouncingOnClickListener.
 * It keeps those two clickable views in fields so unbind can detach their listeners. unbind clears
 * the fragment's fields and the listeners, then drops target, so it must run only once.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CYDKCommentsDialogFragment_ViewBinding<T extends CYDKCommentsDialogFragment> implements Unbinder {
  protected T target;

  /**
   * view2131756505 holds the cancel view and view2131756506 holds the send view, only so unbind
   * can remove their click listeners.
   */
  private View view2131756505;

  private View view2131756506;

  @UiThread
  public CYDKCommentsDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commit_dialog_cancel, "field 'commitDialogCancel' and method 'onClick'");
    target.commitDialogCancel = Utils.castView(view, R.id.commit_dialog_cancel, "field 'commitDialogCancel'", TextView.class);
    view2131756505 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap's handling is
    // released, so a quick double tap on send normally calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_dialog_send, "field 'commitDialogSend' and method 'onClick'");
    target.commitDialogSend = Utils.castView(view, R.id.commit_dialog_send, "field 'commitDialogSend'", TextView.class);
    view2131756506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commitDialogTitle = Utils.findRequiredViewAsType(source, R.id.commit_dialog_title, "field 'commitDialogTitle'", TextView.class);
    target.commitDialogEt = Utils.findRequiredViewAsType(source, R.id.commit_dialog_et, "field 'commitDialogEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commitDialogCancel = null;
    target.commitDialogSend = null;
    target.commitDialogTitle = null;
    target.commitDialogEt = null;

    // Removing the listeners stops these views from calling into a fragment whose fields are now
    // null.
    view2131756505.setOnClickListener(null);
    view2131756505 = null;
    view2131756506.setOnClickListener(null);
    view2131756506 = null;

    this.target = null;
  }
}

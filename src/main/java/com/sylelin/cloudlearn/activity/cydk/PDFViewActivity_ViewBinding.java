/*
 * Connects a PDFViewActivity to its layout. The constructor finds the PDF view, the back icon and
 * the title text in the source view and stores them on the activity's fields. unbind clears those
 * fields and then drops the reference to the activity.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.sylelin.cloudlearn.R;

public class PDFViewActivity_ViewBinding<T extends PDFViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PDFViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvPdfTitle = Utils.findRequiredViewAsType(source, R.id.tv_pdf_title, "field 'tvPdfTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pdfView = null;
    target.back = null;
    target.tvPdfTitle = null;

    this.target = null;
  }
}

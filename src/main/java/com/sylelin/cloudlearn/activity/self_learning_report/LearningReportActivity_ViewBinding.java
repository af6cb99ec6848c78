/*
 * Connects LearningReportActivity's six view fields, including the RadarView chart, to views found
 * by id in a source view, and releases them again on unbind.
 */
package com.sylelin.cloudlearn.activity.self_learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.RadarView;

public class LearningReportActivity_ViewBinding<T extends LearningReportActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LearningReportActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each call throws if the id is missing from source. The typed calls also require the found
    // view to be of the stated class, so the radarView id must be a RadarView in the layout.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.learningReportStart = Utils.findRequiredViewAsType(source, R.id.learning_report_start, "field 'learningReportStart'", TextView.class);
    target.learningReportEnd = Utils.findRequiredViewAsType(source, R.id.learning_report_end, "field 'learningReportEnd'", TextView.class);
    target.tvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tvQuery'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'mChart'", RadarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, since the last step below sets target to null. The
    // @CallSuper rule means a subclass that overrides unbind must still call this code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.learningReportStart = null;
    target.learningReportEnd = null;
    target.tvQuery = null;
    target.mChart = null;

    this.target = null;
  }
}

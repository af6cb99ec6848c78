/*
 * Finds the four views that the comment-list fragment uses, checks their types and stores them in
 * its fields, then nulls them on unbind. The fragment creates this binding through
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView. A second unbind throws
 * because target is already null.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class StudyPostDetailMoreFragment_ViewBinding<T extends StudyPostDetailMoreFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StudyPostDetailMoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the inflated layout or names a view of another
    // type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvStudyDetailCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_study_detail_comment_num, "field 'tvStudyDetailCommentNum'", TextView.class);
    target.rlStudyDetailWrite = Utils.findRequiredViewAsType(source, R.id.rl_study_detail_write, "field 'rlStudyDetailWrite'", RelativeLayout.class);
    target.edtStudyDetailWrite = Utils.findRequiredViewAsType(source, R.id.edt_study_detail_write, "field 'edtStudyDetailWrite'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check before clearing makes repeated unbinding an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvStudyDetailCommentNum = null;
    target.rlStudyDetailWrite = null;
    target.edtStudyDetailWrite = null;
  }
}

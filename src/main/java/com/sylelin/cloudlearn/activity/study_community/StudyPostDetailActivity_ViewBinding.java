/*
 * Looks up each view the post detail activity uses from a root view and stores it in the matching
 * activity field, then clears those fields on unbind. The constructor must run after the
 * activity's layout is in place, because every lookup is required and fails when its id is absent
 * or names a view of another type. Calling unbind is the only way this class releases the
 * references, and it may run only once.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;

public class StudyPostDetailActivity_ViewBinding<T extends StudyPostDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public StudyPostDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Kept as a plain View, so no type check is made for the title bar.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvStudyDetailCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_study_detail_comment_num, "field 'tvStudyDetailCommentNum'", TextView.class);
    // The EditText field is looked up by the tv_study_detail_write id, so the view behind that id
    // must be an EditText or the type check fails.
    target.edtStudyDetailWrite = Utils.findRequiredViewAsType(source, R.id.tv_study_detail_write, "field 'edtStudyDetailWrite'", EditText.class);
    target.tvStudyDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_detail_title, "field 'tvStudyDetailTitle'", TextView.class);
    target.tvPostLike = Utils.findRequiredViewAsType(source, R.id.tv_post_like, "field 'tvPostLike'", TextView.class);
    target.ivStudyDetailIcon = Utils.findRequiredViewAsType(source, R.id.iv_study_detail_icon, "field 'ivStudyDetailIcon'", ImageView.class);
    target.tvStudyDetailName = Utils.findRequiredViewAsType(source, R.id.tv_study_detail_name, "field 'tvStudyDetailName'", TextView.class);
    target.webStudyDetailContext = Utils.findRequiredViewAsType(source, R.id.web_study_detail_context, "field 'webStudyDetailContext'", WebView.class);
    target.tvStudyDetailContext = Utils.findRequiredViewAsType(source, R.id.tv_study_detail_context, "field 'tvStudyDetailContext'", TextView.class);
    target.tvStudyDetailPostMore = Utils.findRequiredViewAsType(source, R.id.tv_study_detail_post_more, "field 'tvStudyDetailPostMore'", TextView.class);
    target.tvPostMessage = Utils.findRequiredViewAsType(source, R.id.tv_post_message, "field 'tvPostMessage'", TextView.class);
    target.listViewStudyDetail = Utils.findRequiredViewAsType(source, R.id.listView_study_detail, "field 'listViewStudyDetail'", ListViewNoScroll.class);
    target.tvPostWeixin = Utils.findRequiredViewAsType(source, R.id.tv_post_weixin, "field 'tvPostWeixin'", TextView.class);
    target.tvPostPengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_post_pengyouquan, "field 'tvPostPengyouquan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be garbage-collected while the activity object itself may
    // still be referenced.
    target.titleView = null;
    target.back = null;
    target.ivShare = null;
    target.tvStudyDetailCommentNum = null;
    target.edtStudyDetailWrite = null;
    target.tvStudyDetailTitle = null;
    target.tvPostLike = null;
    target.ivStudyDetailIcon = null;
    target.tvStudyDetailName = null;
    target.webStudyDetailContext = null;
    target.tvStudyDetailContext = null;
    target.tvStudyDetailPostMore = null;
    target.tvPostMessage = null;
    target.listViewStudyDetail = null;
    target.tvPostWeixin = null;
    target.tvPostPengyouquan = null;
  }
}

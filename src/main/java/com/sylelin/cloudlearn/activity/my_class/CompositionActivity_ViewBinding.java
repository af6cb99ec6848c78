/*
 * Binds the composition detail screen's views into a CompositionActivity. The constructor finds
 * the title bar and two image buttons, four WebViews, the student's avatar, name and date views,
 * and the teacher's avatar, name and date views. unbind nulls each of these again and is valid
 * only once per instance.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class CompositionActivity_ViewBinding<T extends CompositionActivity> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread against the inflated layout. A missing id, or a view of another class,
   * throws with the field named, so a layout change shows up at bind time.
   */
  @UiThread
  public CompositionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Stored as a plain View, so no class check is made.
    target.TitleView = Utils.findRequiredView(source, R.id.title_view, "field 'TitleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.news = Utils.findRequiredViewAsType(source, R.id.composition_news_iv, "field 'news'", ImageView.class);
    target.question_webview = Utils.findRequiredViewAsType(source, R.id.composition_question_webview, "field 'question_webview'", WebView.class);
    target.context_webview = Utils.findRequiredViewAsType(source, R.id.composition_context_webview, "field 'context_webview'", WebView.class);
    target.headimg = Utils.findRequiredViewAsType(source, R.id.composition_detail_head_iv, "field 'headimg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.composition_detail_username_tv, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.composition_detail_date_tv, "field 'date'", TextView.class);
    target.answer_webview = Utils.findRequiredViewAsType(source, R.id.composition_answer_webview, "field 'answer_webview'", WebView.class);
    target.compositionDetailTeacherHeadIv = Utils.findRequiredViewAsType(source, R.id.composition_detail_teacher_head_iv, "field 'compositionDetailTeacherHeadIv'", ImageView.class);
    target.compositionDetailTeacherUsernameTv = Utils.findRequiredViewAsType(source, R.id.composition_detail_teacher_username_tv, "field 'compositionDetailTeacherUsernameTv'", TextView.class);
    target.compositionDetailTeacherDateTv = Utils.findRequiredViewAsType(source, R.id.composition_detail_teacher_date_tv, "field 'compositionDetailTeacherDateTv'", TextView.class);
    target.teacherWebview = Utils.findRequiredViewAsType(source, R.id.composition_answer_teacher_webview, "field 'teacherWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the WebViews and other views the activity would otherwise keep
    // referencing.
    target.TitleView = null;
    target.back = null;
    target.news = null;
    target.question_webview = null;
    target.context_webview = null;
    target.headimg = null;
    target.name = null;
    target.date = null;
    target.answer_webview = null;
    target.compositionDetailTeacherHeadIv = null;
    target.compositionDetailTeacherUsernameTv = null;
    target.compositionDetailTeacherDateTv = null;
    target.teacherWebview = null;

    // Cleared last, which marks this binding as spent for the check above.
    this.target = null;
  }
}

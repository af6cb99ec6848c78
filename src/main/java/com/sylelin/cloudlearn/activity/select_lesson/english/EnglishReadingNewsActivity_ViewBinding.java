/*
 * ButterKnife binding that finds the title, back, language-button and two WebView views by id
 * inside the source view and assigns them to the activity's fields. unbind later clears all of
 * them and drops the target.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishReadingNewsActivity_ViewBinding<T extends EnglishReadingNewsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishReadingNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent; the
    // AsType variants also fail when the view is not of the given class.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivSelectLanguage = Utils.findRequiredViewAsType(source, R.id.iv_select_language, "field 'ivSelectLanguage'", ImageView.class);
    target.webEnglish = Utils.findRequiredViewAsType(source, R.id.web_english, "field 'webEnglish'", WebView.class);
    target.webChinese = Utils.findRequiredViewAsType(source, R.id.web_chinese, "field 'webChinese'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.ivSelectLanguage = null;
    target.webEnglish = null;
    target.webChinese = null;

    this.target = null;
  }
}

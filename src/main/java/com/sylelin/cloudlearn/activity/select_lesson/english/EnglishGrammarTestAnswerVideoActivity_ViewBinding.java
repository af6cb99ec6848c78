/*
 * Uses Butterknife to bind EnglishGrammarTestAnswerVideoActivity's views. The constructor finds
 * the title view, the back ImageView and the video player by id under source and stores them in
 * the target. unbind nulls those three fields and the target, and throws if it is called a second
 * time.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class EnglishGrammarTestAnswerVideoActivity_ViewBinding<T extends EnglishGrammarTestAnswerVideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishGrammarTestAnswerVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Throws if the id is missing or the view found is not a JCVideoPlayerStandard.
    target.videoplayerGrammarTest = Utils.findRequiredViewAsType(source, R.id.videoplayer_grammar_test, "field 'videoplayerGrammarTest'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.videoplayerGrammarTest = null;

    // Clearing target is what allows the null check above to catch a repeat call.
    this.target = null;
  }
}

/*
 * Finds the five views of EnglishGrammarActivity by id inside the source view and stores them in
 * the activity's fields, then clears them in unbind. The lookups are required and typed, so a
 * missing id or a mismatched view class fails at bind time with the field named in the message.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class EnglishGrammarActivity_ViewBinding<T extends EnglishGrammarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishGrammarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The view with this id must be a JCVideoPlayerStandard, because the activity reads its
    // thumbImageView and calls setUp on it.
    target.videoplayerGrammar = Utils.findRequiredViewAsType(source, R.id.videoplayer_grammar, "field 'videoplayerGrammar'", JCVideoPlayerStandard.class);
    target.ivEnglishGrammarBack = Utils.findRequiredViewAsType(source, R.id.iv_english_grammar_back, "field 'ivEnglishGrammarBack'", ImageView.class);
    target.tvGrammarVideoName = Utils.findRequiredViewAsType(source, R.id.tv_grammar_video_name, "field 'tvGrammarVideoName'", TextView.class);
    target.tvGrammarVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_grammar_video_time, "field 'tvGrammarVideoTime'", TextView.class);
    target.lvEnglishGrammarTest = Utils.findRequiredViewAsType(source, R.id.lv_english_grammar_test, "field 'lvEnglishGrammarTest'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All five view fields are nulled, so the activity no longer holds references to the layout's
    // views after unbinding.
    target.videoplayerGrammar = null;
    target.ivEnglishGrammarBack = null;
    target.tvGrammarVideoName = null;
    target.tvGrammarVideoTime = null;
    target.lvEnglishGrammarTest = null;

    this.target = null;
  }
}

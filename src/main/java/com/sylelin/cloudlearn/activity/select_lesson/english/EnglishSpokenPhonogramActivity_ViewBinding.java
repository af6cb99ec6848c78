/*
 * Connects the activity's view fields to the views in a given root view. The constructor looks up
 * each id in source and casts it to the field's type; findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind() sets the same ten fields back to null and forgets the
 * target.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class EnglishSpokenPhonogramActivity_ViewBinding<T extends EnglishSpokenPhonogramActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishSpokenPhonogramActivity_ViewBinding(T target, View source) {
    // The target is kept so unbind() can clear the same fields later.
    this.target = target;

    target.videoplayerGrammar = Utils.findRequiredViewAsType(source, R.id.videoplayer_grammar, "field 'videoplayerGrammar'", JCVideoPlayerStandard.class);
    target.ivEnglishPhonogramBack = Utils.findRequiredViewAsType(source, R.id.iv_english_phonogram_back, "field 'ivEnglishPhonogramBack'", ImageView.class);
    target.ivEnglishSpokenDictationMen = Utils.findRequiredViewAsType(source, R.id.iv_english_spoken_dictation_men, "field 'ivEnglishSpokenDictationMen'", ImageView.class);
    target.ivEnglishSpokenDictationWomen = Utils.findRequiredViewAsType(source, R.id.iv_english_spoken_dictation_women, "field 'ivEnglishSpokenDictationWomen'", ImageView.class);
    target.spokenPhonogramName = Utils.findRequiredViewAsType(source, R.id.spoken_phonogram_name, "field 'spokenPhonogramName'", TextView.class);
    target.spokenPhonogramNameGist = Utils.findRequiredViewAsType(source, R.id.spoken_phonogram_name_gist, "field 'spokenPhonogramNameGist'", WebView.class);
    target.spokenPhonogramReading = Utils.findRequiredViewAsType(source, R.id.spoken_phonogram_reading, "field 'spokenPhonogramReading'", RecyclerView.class);
    target.ivEnglishSpokenRecord = Utils.findRequiredViewAsType(source, R.id.iv_english_spoken_record, "field 'ivEnglishSpokenRecord'", ImageView.class);
    target.tvEnglishSpokenListen = Utils.findRequiredViewAsType(source, R.id.tv_english_spoken_listen, "field 'tvEnglishSpokenListen'", TextView.class);
    target.tvEnglishSpokenNext = Utils.findRequiredViewAsType(source, R.id.tv_english_spoken_next, "field 'tvEnglishSpokenNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoplayerGrammar = null;
    target.ivEnglishPhonogramBack = null;
    target.ivEnglishSpokenDictationMen = null;
    target.ivEnglishSpokenDictationWomen = null;
    target.spokenPhonogramName = null;
    target.spokenPhonogramNameGist = null;
    target.spokenPhonogramReading = null;
    target.ivEnglishSpokenRecord = null;
    target.tvEnglishSpokenListen = null;
    target.tvEnglishSpokenNext = null;

    // Clearing the reference marks these bindings as released.
    this.target = null;
  }
}

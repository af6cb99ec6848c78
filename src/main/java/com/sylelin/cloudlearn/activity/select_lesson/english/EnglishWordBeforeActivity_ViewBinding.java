/*
 * Links the activity's @BindView fields to views in a layout and later clears them. The
 * constructor runs on the UI thread. It looks up each id under source and stores the view in the
 * matching field, casting it where a class is given. unbind sets every field to null and drops the
 * target, so the activity no longer keeps the view tree. The activity reaches this class through
 * ButterKnife.bind(this) in onCreate.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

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

public class EnglishWordBeforeActivity_ViewBinding<T extends EnglishWordBeforeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishWordBeforeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not found under source, and the quoted field name
    // appears in that error message. titleView needs no cast because its field is a plain View.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // findRequiredViewAsType also casts to the given class, so a view of another type makes it
    // fail with an error naming the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivWordBeforeRecord = Utils.findRequiredViewAsType(source, R.id.iv_word_before_record, "field 'ivWordBeforeRecord'", ImageView.class);
    target.tvWordBeforeListen = Utils.findRequiredViewAsType(source, R.id.tv_word_before_listen, "field 'tvWordBeforeListen'", TextView.class);
    target.tvIvWordBeforeNext = Utils.findRequiredViewAsType(source, R.id.tv_word_before_next, "field 'tvIvWordBeforeNext'", TextView.class);
    target.ivEnglishWordPic = Utils.findRequiredViewAsType(source, R.id.iv_english_word_pic, "field 'ivEnglishWordPic'", ImageView.class);
    target.ivEnglishWordMen = Utils.findRequiredViewAsType(source, R.id.iv_english_word_men, "field 'ivEnglishWordMen'", ImageView.class);
    target.ivEnglishWordWomen = Utils.findRequiredViewAsType(source, R.id.iv_english_word_women, "field 'ivEnglishWordWomen'", ImageView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", TextView.class);
    target.tvChinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tvChinese'", TextView.class);
    target.tvSentenceCh = Utils.findRequiredViewAsType(source, R.id.tv_sentenceCh, "field 'tvSentenceCh'", TextView.class);
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", TextView.class);
    target.editWord = Utils.findRequiredViewAsType(source, R.id.edit_word, "field 'editWord'", EditText.class);
    target.rlWordMessage = Utils.findRequiredViewAsType(source, R.id.rl_word_message, "field 'rlWordMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All fifteen fields bound in the constructor are cleared here; a field added there must also
    // be cleared here.
    target.titleView = null;
    target.back = null;
    target.ivWordBeforeRecord = null;
    target.tvWordBeforeListen = null;
    target.tvIvWordBeforeNext = null;
    target.ivEnglishWordPic = null;
    target.ivEnglishWordMen = null;
    target.ivEnglishWordWomen = null;
    target.tvWord = null;
    target.tvPs = null;
    target.tvChinese = null;
    target.tvSentenceCh = null;
    target.tvSentence = null;
    target.editWord = null;
    target.rlWordMessage = null;

    this.target = null;
  }
}

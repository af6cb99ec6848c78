/*
 * Wires the idiom-collection screen's fourteen views into the target activity's fields by resource
 * id and clears them again on unbind. The constructor runs on the UI thread and looks up each view
 * in source, failing if any id is missing or has the wrong widget type. unbind nulls every field
 * and then the target, so a second call throws IllegalStateException. The activity uses these
 * fields from setLintener onward, so binding must finish before its listeners are attached.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseIdiomCollectionActivity_ViewBinding<T extends ChineseIdiomCollectionActivity> implements Unbinder {
  /**
   * Held only between construction and the first unbind; null afterwards.
   */
  protected T target;

  @UiThread
  public ChineseIdiomCollectionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in ButterKnife's error when a lookup fails, so a layout change
    // that drops or retypes one of these ids fails at bind time rather than later.
    target.ivIdiomCollectionBack = Utils.findRequiredViewAsType(source, R.id.iv_idiom_collection_back, "field 'ivIdiomCollectionBack'", ImageView.class);
    target.ivIdiomCollectionTitle = Utils.findRequiredViewAsType(source, R.id.iv_idiom_collection_title, "field 'ivIdiomCollectionTitle'", ImageView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.tvCollectionChengyu = Utils.findRequiredViewAsType(source, R.id.tv_collection_chengyu, "field 'tvCollectionChengyu'", TextView.class);
    target.ivCollectionGuanjianci = Utils.findRequiredViewAsType(source, R.id.iv_collection_guanjianci, "field 'ivCollectionGuanjianci'", ImageView.class);
    target.idiomCollectionGuanjianci = Utils.findRequiredViewAsType(source, R.id.idiom_collection_guanjianci, "field 'idiomCollectionGuanjianci'", RelativeLayout.class);
    target.tvIdiomCollectionGuanjianci = Utils.findRequiredViewAsType(source, R.id.tv_idiom_collection_guanjianci, "field 'tvIdiomCollectionGuanjianci'", TextView.class);
    target.ivCollectionPanudanzhengwu = Utils.findRequiredViewAsType(source, R.id.iv_collection_panudanzhengwu, "field 'ivCollectionPanudanzhengwu'", ImageView.class);
    target.idiomCollectionPanudanzhengwu = Utils.findRequiredViewAsType(source, R.id.idiom_collection_panudanzhengwu, "field 'idiomCollectionPanudanzhengwu'", RelativeLayout.class);
    target.tvIdiomCollectionPanudanzhengwu = Utils.findRequiredViewAsType(source, R.id.tv_idiom_collection_panudanzhengwu, "field 'tvIdiomCollectionPanudanzhengwu'", TextView.class);
    target.ivCollectionYaodianjiexi = Utils.findRequiredViewAsType(source, R.id.iv_collection_yaodianjiexi, "field 'ivCollectionYaodianjiexi'", ImageView.class);
    target.idiomCollectionYaodianjiexi = Utils.findRequiredViewAsType(source, R.id.idiom_collection_yaodianjiexi, "field 'idiomCollectionYaodianjiexi'", RelativeLayout.class);
    target.tvIdiomCollectionYaodianjiexi = Utils.findRequiredViewAsType(source, R.id.tv_idiom_collection_yaodianjiexi, "field 'tvIdiomCollectionYaodianjiexi'", TextView.class);
    target.idiomCollectionXiayichengyu = Utils.findRequiredViewAsType(source, R.id.idiom_collection_xiayichengyu, "field 'idiomCollectionXiayichengyu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIdiomCollectionBack = null;
    target.ivIdiomCollectionTitle = null;
    target.relHead = null;
    target.tvCollectionChengyu = null;
    target.ivCollectionGuanjianci = null;
    target.idiomCollectionGuanjianci = null;
    target.tvIdiomCollectionGuanjianci = null;
    target.ivCollectionPanudanzhengwu = null;
    target.idiomCollectionPanudanzhengwu = null;
    target.tvIdiomCollectionPanudanzhengwu = null;
    target.ivCollectionYaodianjiexi = null;
    target.idiomCollectionYaodianjiexi = null;
    target.tvIdiomCollectionYaodianjiexi = null;
    target.idiomCollectionXiayichengyu = null;

    // Clearing the target last makes this binding single-use; the null check at the top then turns
    // a repeated unbind into an exception.
    this.target = null;
  }
}

/*
 * Binds the views of a ChineseCMSentenceCorrectActivity to its fields for ButterKnife, and later
 * clears them. The constructor looks up each of sixteen view ids inside the given source view,
 * checks each view's type, and stores it on the target. unbind nulls the same sixteen fields and
 * then drops the target. The constructor must run before any of those fields are used. unbind
 * works only once, because a second call finds no target and throws.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMSentenceCorrectActivity_ViewBinding<T extends ChineseCMSentenceCorrectActivity> implements Unbinder {
  /**
   * The target is kept so that unbind clears the fields of the same activity; a null value marks
   * the bindings as already cleared.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent from source or the view has a
   * different class, and the quoted field name is used in that error. So a layout lacking any of
   * these ids fails here, not later with a null field.
   */
  @UiThread
  public ChineseCMSentenceCorrectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivCmsentenceCorrectBack = Utils.findRequiredViewAsType(source, R.id.iv_cmsentence_correct_back, "field 'ivCmsentenceCorrectBack'", ImageView.class);
    target.tvCollectionLiju = Utils.findRequiredViewAsType(source, R.id.tv_collection_liju, "field 'tvCollectionLiju'", TextView.class);
    target.ivCollectionJiexi = Utils.findRequiredViewAsType(source, R.id.iv_collection_jiexi, "field 'ivCollectionJiexi'", ImageView.class);
    target.cmsentenceCorrectJiexi = Utils.findRequiredViewAsType(source, R.id.cmsentence_correct_jiexi, "field 'cmsentenceCorrectJiexi'", RelativeLayout.class);
    target.tvCmsentenceCorrectJiexi = Utils.findRequiredViewAsType(source, R.id.tv_cmsentence_correct_jiexi, "field 'tvCmsentenceCorrectJiexi'", TextView.class);
    target.ivCollectionXiuzheng = Utils.findRequiredViewAsType(source, R.id.iv_collection_xiuzheng, "field 'ivCollectionXiuzheng'", ImageView.class);
    target.cmsentenceCorrectXiuzheng = Utils.findRequiredViewAsType(source, R.id.cmsentence_correct_xiuzheng, "field 'cmsentenceCorrectXiuzheng'", RelativeLayout.class);
    target.tvCmsentenceCorrectXiuzheng = Utils.findRequiredViewAsType(source, R.id.tv_cmsentence_correct_xiuzheng, "field 'tvCmsentenceCorrectXiuzheng'", TextView.class);
    target.ivCollectionLianxi = Utils.findRequiredViewAsType(source, R.id.iv_collection_lianxi, "field 'ivCollectionLianxi'", ImageView.class);
    target.cmsentenceCorrectLianxi = Utils.findRequiredViewAsType(source, R.id.cmsentence_correct_lianxi, "field 'cmsentenceCorrectLianxi'", RelativeLayout.class);
    target.tvCmsentenceCorrectLianxi = Utils.findRequiredViewAsType(source, R.id.tv_cmsentence_correct_lianxi, "field 'tvCmsentenceCorrectLianxi'", TextView.class);
    target.ivCollectionLianxidaan = Utils.findRequiredViewAsType(source, R.id.iv_collection_lianxidaan, "field 'ivCollectionLianxidaan'", ImageView.class);
    target.cmsentenceCorrectLianxidaan = Utils.findRequiredViewAsType(source, R.id.cmsentence_correct_lianxidaan, "field 'cmsentenceCorrectLianxidaan'", RelativeLayout.class);
    target.tvCmsentenceCorrectLianxidaan = Utils.findRequiredViewAsType(source, R.id.tv_cmsentence_correct_lianxidaan, "field 'tvCmsentenceCorrectLianxidaan'", TextView.class);
    target.cmsentenceCorrectXiayiti = Utils.findRequiredViewAsType(source, R.id.cmsentence_correct_xiayiti, "field 'cmsentenceCorrectXiayiti'", RelativeLayout.class);
    target.sclChineseSnetenceCorrect = Utils.findRequiredViewAsType(source, R.id.scl_chinese_snetence_correct, "field 'sclChineseSnetenceCorrect'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is read into a local first so this check and the clearing below use one value;
    // calling unbind twice ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCmsentenceCorrectBack = null;
    target.tvCollectionLiju = null;
    target.ivCollectionJiexi = null;
    target.cmsentenceCorrectJiexi = null;
    target.tvCmsentenceCorrectJiexi = null;
    target.ivCollectionXiuzheng = null;
    target.cmsentenceCorrectXiuzheng = null;
    target.tvCmsentenceCorrectXiuzheng = null;
    target.ivCollectionLianxi = null;
    target.cmsentenceCorrectLianxi = null;
    target.tvCmsentenceCorrectLianxi = null;
    target.ivCollectionLianxidaan = null;
    target.cmsentenceCorrectLianxidaan = null;
    target.tvCmsentenceCorrectLianxidaan = null;
    target.cmsentenceCorrectXiayiti = null;
    target.sclChineseSnetenceCorrect = null;

    // The reference is cleared last, after the fields, so the binder no longer holds the activity.
    this.target = null;
  }
}

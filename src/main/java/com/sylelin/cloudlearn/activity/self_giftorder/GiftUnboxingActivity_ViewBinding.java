/*
 * Connects the activity's view fields to views found under a source view and clears them again on
 * unbind. The constructor looks up each id and assigns the result to its field, failing if a view
 * is absent or, for typed fields, not of the expected class. One binding object can be unbound
 * only once.
 */
package com.sylelin.cloudlearn.activity.self_giftorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class GiftUnboxingActivity_ViewBinding<T extends GiftUnboxingActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public GiftUnboxingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is taken as a plain View with no type check; the other fields are cast to their
    // declared widget types.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.giftImgOne = Utils.findRequiredViewAsType(source, R.id.gift_img_one, "field 'giftImgOne'", ImageView.class);
    target.giftImgTwo = Utils.findRequiredViewAsType(source, R.id.gift_img_two, "field 'giftImgTwo'", ImageView.class);
    target.giftImgThree = Utils.findRequiredViewAsType(source, R.id.gift_img_three, "field 'giftImgThree'", ImageView.class);
    target.ivPhotoAdd = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'ivPhotoAdd'", RelativeLayout.class);
    target.tiele = Utils.findRequiredViewAsType(source, R.id.tiele, "field 'tiele'", LinearLayout.class);
    target.tvUnboxingSubmit = Utils.findRequiredViewAsType(source, R.id.tv_unboxing_submit, "field 'tvUnboxingSubmit'", TextView.class);
    target.edtUnboxingContext = Utils.findRequiredViewAsType(source, R.id.edt_unboxing_context, "field 'edtUnboxingContext'", TextView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.lvUnboxingGift = Utils.findRequiredViewAsType(source, R.id.lv_unboxing_gift, "field 'lvUnboxingGift'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is nulled so the activity stops holding the views.
    target.titleView = null;
    target.back = null;
    target.giftImgOne = null;
    target.giftImgTwo = null;
    target.giftImgThree = null;
    target.ivPhotoAdd = null;
    target.tiele = null;
    target.tvUnboxingSubmit = null;
    target.edtUnboxingContext = null;
    target.imageList = null;
    target.lvUnboxingGift = null;

    this.target = null;
  }
}

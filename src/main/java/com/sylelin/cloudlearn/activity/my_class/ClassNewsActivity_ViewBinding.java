/*
 * Binds the class news screen's views into a ClassNewsActivity and releases them again. The
 * constructor looks up the title bar, the back button and four numbered news slots, and stores
 * each view in the activity's fields. Each slot is a row layout with an image, a title, a content
 * text and a date. unbind clears the same fields and may run only once, after construction.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ClassNewsActivity_ViewBinding<T extends ClassNewsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread after the layout has been inflated into source. Each lookup throws
   * if its id is absent or its view is of another class, and the message names the field. A layout
   * missing any of these ids therefore fails here, not later through a null field.
   */
  @UiThread
  public ClassNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The title bar is kept as a plain View, so no class check is made for it.
    target.TitleView = Utils.findRequiredView(source, R.id.title_view, "field 'TitleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The slots use ids numbered 01 to 04. A fifth slot would need new ids and fields, plus
    // matching lines here and in unbind.
    target.news01_ll = Utils.findRequiredViewAsType(source, R.id.class_news01_ll, "field 'news01_ll'", LinearLayout.class);
    target.news02_ll = Utils.findRequiredViewAsType(source, R.id.class_news02_ll, "field 'news02_ll'", LinearLayout.class);
    target.news03_ll = Utils.findRequiredViewAsType(source, R.id.class_news03_ll, "field 'news03_ll'", LinearLayout.class);
    target.news04_ll = Utils.findRequiredViewAsType(source, R.id.class_news04_ll, "field 'news04_ll'", LinearLayout.class);
    target.news01_img = Utils.findRequiredViewAsType(source, R.id.class_news01_img, "field 'news01_img'", ImageView.class);
    target.news02_img = Utils.findRequiredViewAsType(source, R.id.class_news02_img, "field 'news02_img'", ImageView.class);
    target.news03_img = Utils.findRequiredViewAsType(source, R.id.class_news03_img, "field 'news03_img'", ImageView.class);
    target.news04_img = Utils.findRequiredViewAsType(source, R.id.class_news04_img, "field 'news04_img'", ImageView.class);
    target.title01 = Utils.findRequiredViewAsType(source, R.id.class_news_title01, "field 'title01'", TextView.class);
    target.title02 = Utils.findRequiredViewAsType(source, R.id.class_news_title02, "field 'title02'", TextView.class);
    target.title03 = Utils.findRequiredViewAsType(source, R.id.class_news_title03, "field 'title03'", TextView.class);
    target.title04 = Utils.findRequiredViewAsType(source, R.id.class_news_title04, "field 'title04'", TextView.class);
    target.content01 = Utils.findRequiredViewAsType(source, R.id.class_news_content01, "field 'content01'", TextView.class);
    target.content02 = Utils.findRequiredViewAsType(source, R.id.class_news_content02, "field 'content02'", TextView.class);
    target.content03 = Utils.findRequiredViewAsType(source, R.id.class_news_content03, "field 'content03'", TextView.class);
    target.content04 = Utils.findRequiredViewAsType(source, R.id.class_news_content04, "field 'content04'", TextView.class);
    target.date01 = Utils.findRequiredViewAsType(source, R.id.class_news_date01, "field 'date01'", TextView.class);
    target.date02 = Utils.findRequiredViewAsType(source, R.id.class_news_date02, "field 'date02'", TextView.class);
    target.date03 = Utils.findRequiredViewAsType(source, R.id.class_news_date03, "field 'date03'", TextView.class);
    target.date04 = Utils.findRequiredViewAsType(source, R.id.class_news_date04, "field 'date04'", TextView.class);
  }

  /**
   * A subclass that overrides this must call super so these fields are cleared as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to the views once its screen is done.
    target.TitleView = null;
    target.back = null;
    target.news01_ll = null;
    target.news02_ll = null;
    target.news03_ll = null;
    target.news04_ll = null;
    target.news01_img = null;
    target.news02_img = null;
    target.news03_img = null;
    target.news04_img = null;
    target.title01 = null;
    target.title02 = null;
    target.title03 = null;
    target.title04 = null;
    target.content01 = null;
    target.content02 = null;
    target.content03 = null;
    target.content04 = null;
    target.date01 = null;
    target.date02 = null;
    target.date03 = null;
    target.date04 = null;

    // Cleared only after the fields, so the null check above treats this binding as spent from
    // then on.
    this.target = null;
  }
}

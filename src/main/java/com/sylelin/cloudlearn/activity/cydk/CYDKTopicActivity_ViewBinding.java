/*
 * Binds the five views CYDKTopicActivity uses to the fields that ButterKnife.bind fills, finding
 * each by id in the source view and casting it to the field's type; unbind sets them back to null.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CYDKTopicActivity_ViewBinding<T extends CYDKTopicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CYDKTopicActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.ivCydkTopicBack = Utils.findRequiredViewAsType(source, R.id.iv_cydk_topic_back, "field 'ivCydkTopicBack'", ImageView.class);
    target.rcyXiaoxue = Utils.findRequiredViewAsType(source, R.id.rcy_xiaoxue, "field 'rcyXiaoxue'", RecyclerView.class);
    target.rcyChuzhong = Utils.findRequiredViewAsType(source, R.id.rcy_chuzhong, "field 'rcyChuzhong'", RecyclerView.class);
    target.rcyGaozhong = Utils.findRequiredViewAsType(source, R.id.rcy_gaozhong, "field 'rcyGaozhong'", RecyclerView.class);
    target.lvTopic = Utils.findRequiredViewAsType(source, R.id.lv_topic, "field 'lvTopic'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCydkTopicBack = null;
    target.rcyXiaoxue = null;
    target.rcyChuzhong = null;
    target.rcyGaozhong = null;
    target.lvTopic = null;

    this.target = null;
  }
}

/*
 * Wires the views of a DanMakuPlayActivity layout into the activity's fields and later releases
 * them. The constructor looks up each view in source by its ID, checks its class and assigns it,
 * so the layout must contain every ID listed. unbind() sets the same fields back to null and can
 * run only once per binding.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.sylelin.cloudlearn.R;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * T lets the binding serve the activity class or a subclass; target holds the activity until
 * unbind() clears it.
 */
public class DanMakuPlayActivity_ViewBinding<T extends DanMakuPlayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DanMakuPlayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field, using the quoted
    // description, when the ID is missing from source or the view has another class. A layout edit
    // that drops or retypes one of these views therefore fails here at bind time rather than later
    // in the activity.
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", RelativeLayout.class);
    target.rlControlTop = Utils.findRequiredViewAsType(source, R.id.rl_control_top, "field 'rlControlTop'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvControlTitle = Utils.findRequiredViewAsType(source, R.id.tv_control_title, "field 'tvControlTitle'", TextView.class);
    target.llControlDown = Utils.findRequiredViewAsType(source, R.id.ll_control_down, "field 'llControlDown'", RelativeLayout.class);
    target.ivControlPlay = Utils.findRequiredViewAsType(source, R.id.iv_control_play, "field 'ivControlPlay'", ImageView.class);
    target.ivControlDanmaku = Utils.findRequiredViewAsType(source, R.id.iv_control_danmaku, "field 'ivControlDanmaku'", ImageView.class);
    target.tvControlSend = Utils.findRequiredViewAsType(source, R.id.tv_control_send, "field 'tvControlSend'", TextView.class);
    target.EdtControlMessage = Utils.findRequiredViewAsType(source, R.id.edt_control_message, "field 'EdtControlMessage'", EditText.class);
    // The video and danmaku fields have library view types, so these IDs must belong to exactly
    // those view classes in the layout.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.PLVideoView, "field 'mVideoView'", PLVideoTextureView.class);
    // loadingView is looked up without a type check, so any View class is accepted for this ID and
    // the field stays a plain View.
    target.loadingView = Utils.findRequiredView(source, R.id.LoadingView, "field 'loadingView'");
    target.danmakuView = Utils.findRequiredViewAsType(source, R.id.danmaku_view, "field 'danmakuView'", DanmakuView.class);
    // Each field ending in V has its own ID next to a same-named field without the V, and every
    // field of both sets is required, so one layout must hold all of them.
    target.ivBackV = Utils.findRequiredViewAsType(source, R.id.iv_back_v, "field 'ivBackV'", ImageView.class);
    target.rlControlTopV = Utils.findRequiredViewAsType(source, R.id.rl_control_top_v, "field 'rlControlTopV'", RelativeLayout.class);
    target.tvRenshu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tvRenshu'", TextView.class);
    target.llControlDownV = Utils.findRequiredViewAsType(source, R.id.ll_control_down_v, "field 'llControlDownV'", RelativeLayout.class);
    target.tvControlSendV = Utils.findRequiredViewAsType(source, R.id.tv_control_send_v, "field 'tvControlSendV'", TextView.class);
    target.edtControlMessageV = Utils.findRequiredViewAsType(source, R.id.edt_control_message_v, "field 'edtControlMessageV'", EditText.class);
    target.rlSendDanmu = Utils.findRequiredViewAsType(source, R.id.rl_send_danmu, "field 'rlSendDanmu'", RelativeLayout.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    target.rlLikeTeacher = Utils.findRequiredViewAsType(source, R.id.rl_like_teacher, "field 'rlLikeTeacher'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivZhanKai = Utils.findRequiredViewAsType(source, R.id.iv_zhankai, "field 'ivZhanKai'", ImageView.class);
    target.ivMoreV = Utils.findRequiredViewAsType(source, R.id.iv_more_v, "field 'ivMoreV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of doing nothing, because target was cleared at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field drops the activity's references to its view tree; any activity code
    // that reads these fields after unbind() gets null.
    target.videoLayout = null;
    target.rlControlTop = null;
    target.ivBack = null;
    target.tvControlTitle = null;
    target.llControlDown = null;
    target.ivControlPlay = null;
    target.ivControlDanmaku = null;
    target.tvControlSend = null;
    target.EdtControlMessage = null;
    target.mVideoView = null;
    target.loadingView = null;
    target.danmakuView = null;
    target.ivBackV = null;
    target.rlControlTopV = null;
    target.tvRenshu = null;
    target.llControlDownV = null;
    target.tvControlSendV = null;
    target.edtControlMessageV = null;
    target.rlSendDanmu = null;
    target.tvTeacherName = null;
    target.ivLike = null;
    target.tvLike = null;
    target.rlLike = null;
    target.rlLikeTeacher = null;
    target.tvContent = null;
    target.ivZhanKai = null;
    target.ivMoreV = null;

    this.target = null;
  }
}

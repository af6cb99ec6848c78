/*
 * Wires the views of the daily character-practice screen into the fields of a
 * ChineseCMChineseEvearydayActivity using ButterKnife, and later releases them. The constructor
 * finds each view under the given root by id and assigns it to the matching field. unbind nulls
 * those same fields and drops the target reference, so a binding can be unbound once; a second
 * call throws.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class ChineseCMChineseEvearydayActivity_ViewBinding<T extends ChineseCMChineseEvearydayActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. It is set in the constructor and nulled by unbind,
     * which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Must run after the activity's layout is inflated under source. findRequiredViewAsType throws
     * if an id is missing or the view has another class, and its message names the field in the
     * quoted string.
     */
    @UiThread
    public ChineseCMChineseEvearydayActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tvChineseCmKnowTimer = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_know_timer, "field 'tvChineseCmKnowTimer'", TextView.class);
        target.tvChineseEverydayFalse = Utils.findRequiredViewAsType(source, R.id.tv_chinese_everyday_false, "field 'tvChineseEverydayFalse'", TextView.class);
        target.tvChineseEverydayTrue = Utils.findRequiredViewAsType(source, R.id.tv_chinese_everyday_true, "field 'tvChineseEverydayTrue'", TextView.class);
        target.tvChineseEverydayWord = Utils.findRequiredViewAsType(source, R.id.tv_chinese_everyday_word, "field 'tvChineseEverydayWord'", TextView.class);
        target.tvChineseEverydayPinYin = Utils.findRequiredViewAsType(source, R.id.tv_chinese_everyday_pinyin, "field 'tvChineseEverydayPinYin'", TextView.class);
        target.tvChineseEverydayMiaoShu = Utils.findRequiredViewAsType(source, R.id.tv_chinese_everyday_miaoshu, "field 'tvChineseEverydayMiaoShu'", TextView.class);
        target.ivChineseEverydayRead = Utils.findRequiredViewAsType(source, R.id.iv_chinese_everyday_read, "field 'ivChineseEverydayRead'", ImageView.class);
        target.vpReadingVideo = Utils.findRequiredViewAsType(source, R.id.vp_reading_video, "field 'vpReadingVideo'", JCVideoPlayerStandard.class);
        // These three fields are bound as plain View, so only the presence of the id is checked,
        // not the view's class.
        target.viewJiben = Utils.findRequiredView(source, R.id.view_jiben, "field 'viewJiben'");
        target.radiobtnJiben = Utils.findRequiredViewAsType(source, R.id.radiobtn_jiben, "field 'radiobtnJiben'", RadioButton.class);
        target.rlJiben = Utils.findRequiredViewAsType(source, R.id.rl_jiben, "field 'rlJiben'", RelativeLayout.class);
        target.viewWanzheng = Utils.findRequiredView(source, R.id.view_wanzheng, "field 'viewWanzheng'");
        target.radiobtnWanzheng = Utils.findRequiredViewAsType(source, R.id.radiobtn_wanzheng, "field 'radiobtnWanzheng'", RadioButton.class);
        target.rlWanzheng = Utils.findRequiredViewAsType(source, R.id.rl_wanzheng, "field 'rlWanzheng'", RelativeLayout.class);
        target.viewChengyu = Utils.findRequiredView(source, R.id.view_chengyu, "field 'viewChengyu'");
        target.radiobtnChengyu = Utils.findRequiredViewAsType(source, R.id.radiobtn_chengyu, "field 'radiobtnChengyu'", RadioButton.class);
        target.rlChengyu = Utils.findRequiredViewAsType(source, R.id.rl_chengyu, "field 'rlChengyu'", RelativeLayout.class);
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        target.chineseEverydayDivider = Utils.findRequiredView(source, R.id.chinese_everyday_divider, "field 'chineseEverydayDivider'");
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    /**
     * A subclass that overrides unbind must call this one so the fields are still released.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind target is null, so calling again throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every field the constructor set so the activity stops holding views once its
        // layout is gone. This list must stay in step with the constructor when a view is added or
        // removed.
        target.back = null;
        target.tvChineseCmKnowTimer = null;
        target.tvChineseEverydayFalse = null;
        target.tvChineseEverydayTrue = null;
        target.tvChineseEverydayWord = null;
        target.tvChineseEverydayPinYin = null;
        target.tvChineseEverydayMiaoShu = null;
        target.ivChineseEverydayRead = null;
        target.vpReadingVideo = null;
        target.viewJiben = null;
        target.radiobtnJiben = null;
        target.rlJiben = null;
        target.viewWanzheng = null;
        target.radiobtnWanzheng = null;
        target.rlWanzheng = null;
        target.viewChengyu = null;
        target.radiobtnChengyu = null;
        target.rlChengyu = null;
        target.radiogroup = null;
        target.chineseEverydayDivider = null;
        target.tvContent = null;

        // Clearing the reference is what arms the guard above for any later call.
        this.target = null;
    }
}

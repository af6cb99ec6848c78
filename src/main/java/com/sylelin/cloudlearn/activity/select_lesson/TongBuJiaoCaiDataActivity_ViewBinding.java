/*
 * Looks up each view field of a TongBuJiaoCaiDataActivity by id inside a source view and assigns
 * it, then clears those fields again in unbind. The constructor must run on the UI thread before
 * the activity touches any of these fields. unbind can succeed only once: it nulls every field and
 * the stored target, and any later call throws.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.sylelin.cloudlearn.R;

/**
 * 同步教材详情课程数据
 */
public class TongBuJiaoCaiDataActivity_ViewBinding<T extends TongBuJiaoCaiDataActivity> implements Unbinder {
    /**
     * The bound activity, kept until unbind runs; setting it to null is also what marks the
     * bindings as cleared.
     */
    protected T target;

    @UiThread
    public TongBuJiaoCaiDataActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class. The quoted
        // string names the field in the error ButterKnife raises when the view is missing, so a
        // layout without one of these ids fails here at bind time rather than later as a null
        // field.
        target.ivTbjcBack = Utils.findRequiredViewAsType(source, R.id.iv_tbjc_back, "field 'ivTbjcBack'", ImageView.class);
        target.tvAddAll = Utils.findRequiredViewAsType(source, R.id.tv_add_all, "field 'tvAddAll'", TextView.class);
        target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
        target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
        target.tvStudyCourseName = Utils.findRequiredViewAsType(source, R.id.tv_study_course_name, "field 'tvStudyCourseName'", TextView.class);
        target.tvStudyCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_study_comments_num, "field 'tvStudyCommentsNum'", TextView.class);
        target.studyCoursePrice = Utils.findRequiredViewAsType(source, R.id.study_course_price, "field 'studyCoursePrice'", TextView.class);
        target.tvStudyCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_study_course_price, "field 'tvStudyCoursePrice'", TextView.class);
        target.radiobtnMyKechengjieshao = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_kechengjieshao, "field 'radiobtnMyKechengjieshao'", RadioButton.class);
        // The four v-prefixed fields use findRequiredView with no class, so they stay plain View
        // references and accept any view type in the layout.
        target.vMyKechengjieshao = Utils.findRequiredView(source, R.id.v_my_kechengjieshao, "field 'vMyKechengjieshao'");
        target.radiobtnMyMulu = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_mulu, "field 'radiobtnMyMulu'", RadioButton.class);
        target.vMyMulu = Utils.findRequiredView(source, R.id.v_my_mulu, "field 'vMyMulu'");
        target.radiobtnMyPingjia = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_pingjia, "field 'radiobtnMyPingjia'", RadioButton.class);
        target.vMyPingjia = Utils.findRequiredView(source, R.id.v_my_pingjia, "field 'vMyPingjia'");
        target.radiobtnMyLaoshi = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_laoshi, "field 'radiobtnMyLaoshi'", RadioButton.class);
        target.vMyLaoshi = Utils.findRequiredView(source, R.id.v_my_laoshi, "field 'vMyLaoshi'");
        target.postRadioGroup = Utils.findRequiredViewAsType(source, R.id.post_radio_group, "field 'postRadioGroup'", RadioGroup.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ratingBarTbjc = Utils.findRequiredViewAsType(source, R.id.ratingBar_tbjc, "field 'ratingBarTbjc'", ScaleRatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the null check and the clearing below act on the same reference.
        T target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling every field releases the activity's references to the view tree, so no field
        // keeps pointing at stale views.
        target.ivTbjcBack = null;
        target.tvAddAll = null;
        target.ivCourseImg = null;
        target.tvStudyNum = null;
        target.tvStudyCourseName = null;
        target.tvStudyCommentsNum = null;
        target.studyCoursePrice = null;
        target.tvStudyCoursePrice = null;
        target.radiobtnMyKechengjieshao = null;
        target.vMyKechengjieshao = null;
        target.radiobtnMyMulu = null;
        target.vMyMulu = null;
        target.radiobtnMyPingjia = null;
        target.vMyPingjia = null;
        target.radiobtnMyLaoshi = null;
        target.vMyLaoshi = null;
        target.postRadioGroup = null;
        target.llContent = null;
        target.ratingBarTbjc = null;

        // Cleared last, so the guard above fires on any later call.
        this.target = null;
    }
}

/*
 * Connects the activity's annotated view fields to views found by id under a source view, and
 * clears them again on unbind. The constructor looks up all 18 fields, and unbind sets the same 18
 * fields and the held target to null.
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

public class WeiKeTangDataActivity_ViewBinding<T extends WeiKeTangDataActivity> implements Unbinder {
    /**
     * Held until unbind; null means the bindings have already been cleared.
     */
    protected T target;

    @UiThread
    public WeiKeTangDataActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
        // name goes into that error message.
        target.ivTbjcBack = Utils.findRequiredViewAsType(source, R.id.iv_tbjc_back, "field 'ivTbjcBack'", ImageView.class);
        target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
        target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
        target.tvStudyCourseName = Utils.findRequiredViewAsType(source, R.id.tv_study_course_name, "field 'tvStudyCourseName'", TextView.class);
        target.tvStudyCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_study_comments_num, "field 'tvStudyCommentsNum'", TextView.class);
        target.studyCoursePrice = Utils.findRequiredViewAsType(source, R.id.study_course_price, "field 'studyCoursePrice'", TextView.class);
        target.tvStudyCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_study_course_price, "field 'tvStudyCoursePrice'", TextView.class);
        target.radiobtnMyKechengjieshao = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_kechengjieshao, "field 'radiobtnMyKechengjieshao'", RadioButton.class);
        // The tab indicator fields are typed View, so they use the lookup that does no type cast.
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
        T target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivTbjcBack = null;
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

        // The target is cleared last; this is the state the check above looks for.
        this.target = null;
    }
}

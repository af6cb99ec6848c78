/*
 * Connects each view field of StudyFragment to its view in the inflated layout and releases them
 * all in unbind. The constructor runs on the UI thread after inflation. unbind nulls every field
 * the constructor set and then clears the target, so the fragment stops holding views once its
 * view is destroyed.
 */
package com.sylelin.cloudlearn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sylelin.cloudlearn.R;

/**
 * Study Fragment 的 ButterKnife Unbinder 实现
 */

public class StudyFragment_ViewBinding<T extends StudyFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is absent from source, and the typed lookups also throw if the
     * view has the wrong type; the message names the field. vTitleAnchor and selectBg are plain
     * Views, so they need no type check.
     */
    @UiThread
    public StudyFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.vTitleAnchor = Utils.findRequiredView(source, R.id.v_title_anchor, "field 'vTitleAnchor'");
        target.chartPoint = Utils.findRequiredViewAsType(source, R.id.chart_point, "field 'chartPoint'", LineChart.class);
        target.rlXuexijihua = Utils.findRequiredViewAsType(source, R.id.rl_xuexijihua, "field 'rlXuexijihua'", RelativeLayout.class);
        target.rlWodebanji = Utils.findRequiredViewAsType(source, R.id.rl_wodebanji, "field 'rlWodebanji'", RelativeLayout.class);
        target.rlWodegongkaike = Utils.findRequiredViewAsType(source, R.id.rl_wodegongkaike, "field 'rlWodegongkaike'", RelativeLayout.class);
        target.rlWodeceshi = Utils.findRequiredViewAsType(source, R.id.rl_wodeceshi, "field 'rlWodeceshi'", RelativeLayout.class);
        target.rlXueqingbaogao = Utils.findRequiredViewAsType(source, R.id.rl_xueqingbaogao, "field 'rlXueqingbaogao'", RelativeLayout.class);
        target.rlNologin = Utils.findRequiredViewAsType(source, R.id.rl_nologin, "field 'rlNologin'", RelativeLayout.class);
        target.rlNologinBg = Utils.findRequiredViewAsType(source, R.id.rl_nologin_bg, "field 'rlNologinBg'", RelativeLayout.class);
        target.rlLoginBg = Utils.findRequiredViewAsType(source, R.id.rl_login_bg, "field 'rlLoginBg'", RelativeLayout.class);
        target.tvStudySelect = Utils.findRequiredViewAsType(source, R.id.tv_study_select, "field 'tvStudySelect'", TextView.class);
        target.flStudyContent = Utils.findRequiredViewAsType(source, R.id.fl_study_content, "field 'flStudyContent'", FrameLayout.class);
        target.selectBg = Utils.findRequiredView(source, R.id.select_bg, "field 'selectBg'");
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    }

    /**
     * Works only once per binding: a second call finds target null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vTitleAnchor = null;
        target.chartPoint = null;
        target.rlXuexijihua = null;
        target.rlWodebanji = null;
        target.rlWodegongkaike = null;
        target.rlWodeceshi = null;
        target.rlXueqingbaogao = null;
        target.rlNologin = null;
        target.rlNologinBg = null;
        target.rlLoginBg = null;
        target.tvStudySelect = null;
        target.flStudyContent = null;
        target.selectBg = null;
        target.rlNodata = null;

        // Cleared last, so this binding no longer references the fragment itself.
        this.target = null;
    }
}

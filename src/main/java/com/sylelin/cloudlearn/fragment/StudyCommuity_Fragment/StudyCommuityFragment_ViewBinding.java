/*
 * ButterKnife.bind creates this binder for StudyCommuityFragment. Its constructor looks up nine
 * views in the inflated layout by id and stores them in the fragment's package-visible fields, and
 * unbind sets those same fields back to null.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class StudyCommuityFragment_ViewBinding<T extends StudyCommuityFragment> implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Every lookup is required: if an id is missing, or a view has the wrong type, ButterKnife
   * throws IllegalStateException naming the field, so the layout must contain all nine ids.
   */
  @UiThread
  public StudyCommuityFragment_ViewBinding(T target, View source) {
    this.target = target;

    // vTitleAnchor is kept as a plain View, so no type check applies to it.
    target.vTitleAnchor = Utils.findRequiredView(source, R.id.v_title_anchor, "field 'vTitleAnchor'");
    target.llStudyCommunication = Utils.findRequiredViewAsType(source, R.id.ll_study_communication, "field 'llStudyCommunication'", RelativeLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", GridViewNoScroll.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.study__commuity_scrollView, "field 'scrollView'", ScrollView.class);
    target.tabLayoutCommuity = Utils.findRequiredViewAsType(source, R.id.tab_layout_commuity, "field 'tabLayoutCommuity'", TabLayout.class);
    target.viewPagerCommuity = Utils.findRequiredViewAsType(source, R.id.view_pager_commuity, "field 'viewPagerCommuity'", ViewPager.class);
    target.ivStudyGroup = Utils.findRequiredViewAsType(source, R.id.iv_study_group, "field 'ivStudyGroup'", ImageView.class);
    target.fabPost = Utils.findRequiredViewAsType(source, R.id.fab_post, "field 'fabPost'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment calls this from onDestroyView; calling it a second time throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the old view tree be collected, and any later use of these views
    // fails with a NullPointerException.
    target.vTitleAnchor = null;
    target.llStudyCommunication = null;
    target.mGridView = null;
    target.tvNext = null;
    target.scrollView = null;
    target.tabLayoutCommuity = null;
    target.viewPagerCommuity = null;
    target.ivStudyGroup = null;
    target.fabPost = null;

    this.target = null;
  }
}

/*
 * Shows the user's course orders in three tabs, each a SelfCourseOrderFragment built with a
 * different filter argument. onCreate binds the views with ButterKnife before any of them is
 * touched, hides the title spacer below KitKat, then wires the back button and builds the tabs.
 * The back key and the back button both finish the activity and then play the exit animation.
 */
package com.sylelin.cloudlearn.activity.self_courseorder;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TabViewPagerAdapter;
import com.sylelin.cloudlearn.fragment.self.SelfCourseOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class SelfCourseOrderActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.Course_Order_TabLayout)
    TabLayout CourseOrderTabLayout;
    @BindView(R.id.Course_Orde_ViewPager)
    ViewPager CourseOrdeViewPager;
    @BindView(R.id.title_view)
    View titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_course_order);
        ButterKnife.bind(this);
        // Below API 19 the title_view spacer is removed from layout; on KitKat and later it stays
        // visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        setListener();
        initControls();
    }


    /**
     * Finishes only on the back key's down event, then runs the exit animation; it returns false
     * for every key, back included, so the event is always reported as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void setListener() {
        back.setOnClickListener(this);

    }

    /**
     * The fragment list and the title list are built in matching order, index 0 to 2, so the
     * "quanbu" fragment sits beside the first title and "yifukuan" beside the last; adding a tab
     * means adding to both lists at the same index.
     */
    private void initControls() {
        SelfCourseOrderFragment fragment1 = SelfCourseOrderFragment.newInstance("quanbu");
        SelfCourseOrderFragment fragment2 = SelfCourseOrderFragment.newInstance("daifukuan");
        SelfCourseOrderFragment fragment3 = SelfCourseOrderFragment.newInstance("yifukuan");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);


        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("已付款");
        // These hand-added tabs do not last: setupWithViewPager below clears the TabLayout and
        // rebuilds its tabs from the pager adapter's pages.
        CourseOrderTabLayout.addTab(CourseOrderTabLayout.newTab().setText(titles.get(0)));
        CourseOrderTabLayout.addTab(CourseOrderTabLayout.newTab().setText(titles.get(1)));
        CourseOrderTabLayout.addTab(CourseOrderTabLayout.newTab().setText(titles.get(2)));


        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        CourseOrdeViewPager.setAdapter(adapter);
        CourseOrderTabLayout.setupWithViewPager(CourseOrdeViewPager);


    }

    /**
     * Only the back view is registered with this listener, so any click here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
        setActivityOutAnim();
    }
}

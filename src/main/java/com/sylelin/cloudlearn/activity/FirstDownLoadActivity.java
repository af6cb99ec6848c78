/*
 * Shows a full-screen, swipeable run of three guide images and a continue control that opens
 * NewMainActivity. onCreate binds the views, injects through the Dagger component and goes full
 * screen. setData then builds one FirstDownLoadFragment per image and gives them to a ViewPager
 * adapter. A page listener shows the continue control only on the last page, and tapping it starts
 * the main screen and finishes this one.
 */
package com.sylelin.cloudlearn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.ViewPagerAdapter;
import com.sylelin.cloudlearn.component.DaggerFirstLoadActivityComponent;
import com.sylelin.cloudlearn.fragment.FirstDownLoadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：首家下载后的引导页
 */

public class FirstDownLoadActivity extends BaseActivity {
    @BindView(R.id.vp_first_down)
    ViewPager vpFirstDown;
    @BindView(R.id.tv_first_down_go_on)
    View tvFirstDownGoOn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        ButterKnife.bind(this);
        DaggerFirstLoadActivityComponent.builder().appComponent(getAppComponent()).build().inject(this);
        fullScreen(this);

        setData();
        setListener();
    }

    private void setData() {
        // The order of these ids is the page order, and the last id added is the page that reveals
        // the continue control.
        List<Integer> imgs = new ArrayList<>();
        imgs.add(R.drawable.guidance_one);
        imgs.add(R.drawable.guidance_two);
        imgs.add(R.drawable.guidance_three);
        initBanner(imgs);
    }

    private void initBanner(final List<Integer> imgs) {
        List<Fragment> fragmentList = new ArrayList<>();
        // Each fragment gets its drawable before it is added to the list, so page i shows
        // imgs.get(i).
        for (int i = 0; i < imgs.size(); i++) {
            FirstDownLoadFragment fragment = new FirstDownLoadFragment();
            fragment.setmImg(imgs.get(i));
            fragmentList.add(fragment);
        }
        FragmentManager fm = getSupportFragmentManager();
        ViewPagerAdapter adapter = new ViewPagerAdapter(fm, fragmentList);
        vpFirstDown.setAdapter(adapter);
        vpFirstDown.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With three images the last index is 2, so only page 2 shows the control, and
                // swiping back to page 0 or 1 hides it again. ViewPager does not report the first
                // page shown here, so until the first swipe the control keeps the visibility set
                // in the layout.
                if (i == imgs.size() - 1) {
                    tvFirstDownGoOn.setVisibility(View.VISIBLE);
                } else {
                    tvFirstDownGoOn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setListener() {
        tvFirstDownGoOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FirstDownLoadActivity.this, NewMainActivity.class);
                startActivity(intent);
                setActivityInAnim();
                // Finishing after startActivity takes the guide off the back stack, so Back from
                // the main screen does not return here.
                finish();
            }
        });
    }
}

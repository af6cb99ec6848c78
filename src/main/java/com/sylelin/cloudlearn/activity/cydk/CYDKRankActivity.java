/*
 * Shows a two-page ranking screen: a ViewPager holding a today fragment at index 0 and an all-time
 * fragment at index 1, with a radio button and marker image for each page. onCreate inflates the
 * layout, binds views, injects dependencies, builds the pager and then attaches listeners, in that
 * order. Tapping a radio button moves the pager, and swiping the pager checks the matching button.
 * Both paths first call hind to clear both buttons and markers, then select one. Two public
 * setters let other code write the count labels after binding.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.ViewPagerAdapter;
import com.sylelin.cloudlearn.component.CYDKRankActivityComponent;
import com.sylelin.cloudlearn.component.DaggerCYDKRankActivityComponent;
import com.sylelin.cloudlearn.fragment.cydk.AllRankFragment;
import com.sylelin.cloudlearn.fragment.cydk.TodayRankFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * The activity is itself the page, click and checked-change listener that setListnener registers.
 */
public class CYDKRankActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.iv_cydk_rank_back)
    ImageView ivCydkRankBack;
    @BindView(R.id.tv_cydk_rank_today)
    TextView tvCydkRankToday;
    @BindView(R.id.tv_cydk_rank_all)
    TextView tvCydkRankAll;
    @BindView(R.id.iv_today_rank)
    ImageView ivTodayRank;
    @BindView(R.id.radiobtn_today_rank)
    RadioButton radiobtnTodayRank;
    @BindView(R.id.iv_all_rank)
    ImageView ivAllRank;
    @BindView(R.id.radiobtn_all_rank)
    RadioButton radiobtnAllRank;
    @BindView(R.id.cydk_rank_group)
    RadioGroup cydkRankGroup;
    @BindView(R.id.rank_ViewPager)
    ViewPager rankViewPager;
    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context injectedContext;
    /**
     * component8 is built in onCreate from the app component and then injects apiRetrofit and
     * injectedContext into this activity.
     */
    CYDKRankActivityComponent component8;

    /**
     * This only works after onCreate has bound the views; before that tvCydkRankToday is null and
     * setText throws.
     */
    public void setTvCydkRankToday(String count){
        tvCydkRankToday.setText(count);
    }
    public void setTvCydkRankAll(String count){
        tvCydkRankAll.setText(count);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding finds views in the
        // inflated layout. initView sets the adapter before setListnener hooks the pager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydkrank);
        ButterKnife.bind(this);
        component8 = DaggerCYDKRankActivityComponent.builder().appComponent(getAppComponent()).build();
        component8.inject(this);
        initView();
        setListnener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press finishes the screen and plays the exit animation; other keys do
        // nothing here. The method returns false in every case.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * The order in which fragments are added fixes the page indexes used by onCheckedChanged and
     * onPageSelected: today is 0 and all is 1.
     */
    private void initView(){
        TodayRankFragment todayRankFragment = new TodayRankFragment();
        AllRankFragment allRankFragment = new AllRankFragment();
        List<Fragment> listFragment = new ArrayList<Fragment>();
        listFragment.add (todayRankFragment);
        listFragment.add(allRankFragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        ViewPagerAdapter adapter = new ViewPagerAdapter(fragmentManager,listFragment);
        rankViewPager.setAdapter(adapter);
    }

    private void setListnener(){
        ivCydkRankBack.setOnClickListener(this);
        rankViewPager.setOnPageChangeListener(this);
        radiobtnTodayRank.setOnCheckedChangeListener(this);
        radiobtnAllRank.setOnCheckedChangeListener(this);
        // The listeners are attached before this call, so this first check goes through
        // onCheckedChanged. That shows ivTodayRank and puts the pager at index 0.
        radiobtnTodayRank.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.iv_cydk_rank_back:
                CYDKRankActivity.this.finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // hind unchecks both buttons, which calls back here with b false. Ignoring those calls
        // keeps them from starting another selection.
        if (b) {
            switch (compoundButton.getId()) {
                // For example, tapping the all-rank button clears both buttons and markers, moves
                // the pager to 1, checks that button again (hind had just unchecked it) and shows
                // ivAllRank.
                case R.id.radiobtn_today_rank:
                    hind();
                    rankViewPager.setCurrentItem(0);
                    radiobtnTodayRank.setChecked(true);
                    ivTodayRank.setVisibility(View.VISIBLE);
                    break;
                case R.id.radiobtn_all_rank:
                    hind();
                    rankViewPager.setCurrentItem(1);
                    radiobtnAllRank.setChecked(true);
                    ivAllRank.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        hind();
        // A swipe gives the same end state as a tap. Any position other than 0 or 1 leaves both
        // buttons cleared and both markers hidden.
        switch (position) {
            case 0:
                radiobtnTodayRank.setChecked(true);
                ivTodayRank.setVisibility(View.VISIBLE);
                break;
            case 1:
                radiobtnAllRank.setChecked(true);
                ivAllRank.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The button and marker are reset together, so after a caller selects one, only that page's
     * marker is visible.
     */
    private void hind() {
        radiobtnTodayRank.setChecked(false);
        radiobtnAllRank.setChecked(false);
        ivTodayRank.setVisibility(View.GONE);
        ivAllRank.setVisibility(View.GONE);
    }
}

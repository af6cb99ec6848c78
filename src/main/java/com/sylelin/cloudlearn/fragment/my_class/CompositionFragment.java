/*
 * Hosts two composition lists in a swipeable ViewPager and keeps a two-button RadioGroup in step
 * with it. onCreateView binds the views with ButterKnife. onViewCreated reads the class id, builds
 * both child fragments with it, and then links the controls: checking a button moves the pager,
 * and selecting a page checks the matching button. Checking a button that is already checked
 * raises no event, so the two listeners do not loop. The binding is released in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.my_class;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompositionFragment extends Fragment implements ViewPager.OnPageChangeListener {

    private String mClassId;
    Unbinder unbinder;
    @BindView(R.id.radioButton_left)
    RadioButton radioButtonLeft;
    @BindView(R.id.radioButton_right)
    RadioButton radioButtonRight;
    @BindView(R.id.RadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.ZuoWen_viewPager)
    ViewPager mViewPager;

    public CompositionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_composition, container, false);
        // Kept so onDestroyView can clear the bound fields; the @BindView fields stay null until
        // this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments must carry "classId"; the value is passed on unchanged to both child
        // lists.
        mClassId=bundle.getString("classId");
        // initView must run before connect, because connect checks the left button, and that moves
        // a pager which needs its adapter.
        initView();
        connect();
    }

    private void initView() {
        // One Bundle is shared by both children, and neither changes it here.
        Bundle bundle = new Bundle();
        bundle.putString("classId",mClassId);
        List<Fragment> list = new ArrayList<>();//新建fragment集合
        CompositionChildFalseFragment falseFragment = new CompositionChildFalseFragment();//未完成的作文
        falseFragment.setArguments(bundle);
        CompositionChildTrueFragment trueFragment = new CompositionChildTrueFragment();//已完成的作文
        trueFragment.setArguments(bundle);
        list.add(falseFragment);
        list.add(trueFragment);
        // The child manager ties the two list fragments to this fragment's lifecycle rather than
        // to the activity's.
        FragmentManager fragmentManager = getChildFragmentManager();
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(fragmentManager,list);
        mViewPager.setAdapter(pagerAdapter);
    }

    private void connect() {
        mViewPager.setOnPageChangeListener(this);//滑动页面切换到对应的tab
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radioButton_left://未完成
                        // Page 0 is the first fragment added in initView, the status-0 list; page
                        // 1 below is the status-1 list.
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radioButton_right://已完成
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        // Set after the listener is installed. If the layout has not already checked this button,
        // the listener fires and selects page 0; either way the left button starts checked.
        radioButtonLeft.setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //页面切换使得按钮状态切换
        switch (position){
            case 0:
                radioButtonLeft.setChecked(true);
                break;
            case 1:
                radioButtonRight.setChecked(true);
                break;
            // Only two pages exist, so any other position leaves the buttons as they are.
            default:break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed; a second unbind on the same
        // binder would throw.
        unbinder.unbind();
    }
}

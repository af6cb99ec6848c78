/*
 * Hosts a two-page ViewPager of leave-message lists and keeps it in step with a pair of radio
 * buttons. onCreateView inflates the layout and binds the views through ButterKnife. onViewCreated
 * then builds the pager in initView before connect wires the listeners, so the pages already exist
 * when connect checks the left button. Checking a button calls setCurrentItem, and selecting a
 * page calls setChecked, so either control updates the other. onDestroyView releases the bindings.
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
import com.sylelin.cloudlearn.adapter.LeaveMessageListAdapter;
import com.sylelin.cloudlearn.adapter.ViewPagerAdapter;
import com.sylelin.cloudlearn.beans.TeacherLeaveMessageList;

import java.util.ArrayList;
import java.util.List;

public class LeaveMessageFragment extends Fragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.radioButton_left)
    RadioButton radioButtonLeft;
    @BindView(R.id.radioButton_right)
    RadioButton radioButtonRight;
    @BindView(R.id.LiuYan_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.RadioGroup)
    RadioGroup mRadioGroup;

    List<TeacherLeaveMessageList> messages=new ArrayList<>();
    LeaveMessageListAdapter listAdapter;
    /**
     * Set to the LeaveMessageFragment_ViewBinding returned by ButterKnife.bind in onCreateView and
     * released in onDestroyView; that binding's unbind throws if it is called twice.
     */
    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_message, container, false);
        // Fills the four @BindView fields from view; a missing id or a view of the wrong type
        // throws at this point.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        connect();
    }


    //初始化ViewPager
    private void initView() {
        //创建fragment的集合
        List<Fragment> fragments = new ArrayList<>();
        // Page order fixes the index mapping both listeners use: falseF is index 0 for the left
        // button, and trueF is index 1 for the right button.
        LeaveMessageChildFalseFragment falseF = new LeaveMessageChildFalseFragment();
        LeaveMessageChildTrueFragment trueF = new LeaveMessageChildTrueFragment();
        fragments.add(falseF);
        fragments.add(trueF);
        //给ViewPager设置适配器
        FragmentManager manager = getChildFragmentManager();
        ViewPagerAdapter adapter = new ViewPagerAdapter(manager, fragments);
        mViewPager.setAdapter(adapter);
    }

    private void connect() {
        //设置切换监听
        mViewPager.setOnPageChangeListener(this);
        //RadioButton切换监听
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id that matches neither case leaves the current page unchanged.
                switch (checkedId) {
                    case R.id.radioButton_left:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radioButton_right:
                        mViewPager.setCurrentItem(1);
                        break;

                }
            }
        });

        // This runs after the listener is registered, so the check also calls setCurrentItem(0)
        // and both controls start on the first page.
        radioButtonLeft.setChecked(true);//设置默认选项
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors a swipe back to the buttons. Checking one button in the RadioGroup unchecks the
        // other, and the listener call that follows asks for the page already shown.
        switch (position) {
            case 0:
                radioButtonLeft.setChecked(true);
                break;
            case 1:
                radioButtonRight.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone; the binding throws if it is unbound a
        // second time.
        unbinder.unbind();
    }

}

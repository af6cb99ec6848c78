package com.sylelin.cloudlearn.fragment.my_class;

import android.content.Context;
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
import com.sylelin.cloudlearn.activity.my_class.MainClassActivity;
import com.sylelin.cloudlearn.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业主页面
 */

public class OperationFragment extends Fragment implements ViewPager.OnPageChangeListener {
    /**
     * Holds the inflated root; onViewCreated receives the same view as its parameter.
     */
    private View view;
    @BindView(R.id.radioButton_left)
    RadioButton radioButtonLeft;
    @BindView(R.id.radioButton_right)
    RadioButton radioButtonRight;
    @BindView(R.id.ZuoYe_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.RadioGroup)
    RadioGroup mRadioGroup;
    /**
     * Set to the binding returned by ButterKnife.bind, whose unbind in onDestroyView nulls the
     * four bound views and may run only once.
     */
    Unbinder unbinder;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_operation, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Any other host activity makes this cast throw ClassCastException.
        context=((MainClassActivity)getActivity()).getAppComponent().getContext();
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
        // getArguments() must be non-null; an absent key comes through as null and is passed on as
        // null.
        String classId = getArguments().getString("classId");
        String name = getArguments().getString("mName");
        String ClName = getArguments().getString("mclName");
        String pic = getArguments().getString("mPic");
        // One Bundle instance goes to both children, so both read the same four values.
        Bundle bundle=new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("mName", name);
        bundle.putString("mclName", ClName);
        bundle.putString("mPic", pic);
        //创建fragment的集合
        List<Fragment> fragments = new ArrayList<>();
        OperationChildFalseFragment mZuoYeChildFalseFragment=new OperationChildFalseFragment();
        mZuoYeChildFalseFragment.setArguments(bundle);
        OperationChildTrueFragment mZuoYeChildTrueFragment = new OperationChildTrueFragment();
        mZuoYeChildTrueFragment.setArguments(bundle);
        fragments.add(mZuoYeChildFalseFragment);
        fragments.add(mZuoYeChildTrueFragment);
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
                // A checked id that matches neither button leaves the page unchanged.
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

        // Checked after the listener is attached, so it also moves the pager to page 0.
        radioButtonLeft.setChecked(true);//设置默认选项
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        // A swipe updates the buttons, and the button listener then asks for the page already
        // showing, which starts no further page change.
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
        // Runs after super; unbinding the same binding a second time would throw.
        unbinder.unbind();
    }
}

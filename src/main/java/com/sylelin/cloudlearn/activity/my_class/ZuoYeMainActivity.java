/*
 * Shows two fragment pages for a class id taken from the launching intent and keeps the pager and
 * a two-button radio group in step both ways. onCreate binds views, then initView builds the
 * pages, connect wires the two-way sync, and setListener hooks the back image. Page 0 goes with
 * the left button and page 1 with the right.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.ViewPagerAdapter;
import com.sylelin.cloudlearn.fragment.my_class.OperationChildFalseFragment;
import com.sylelin.cloudlearn.fragment.my_class.OperationChildTrueFragment;

import java.util.ArrayList;

public class ZuoYeMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {


    @BindView(R.id.iv_zy_back)
    ImageView ivZyBack;
    @BindView(R.id.radioButton_left)
    RadioButton radioButtonLeft;
    @BindView(R.id.radioButton_right)
    RadioButton radioButtonRight;
    @BindView(R.id.RadioGroup)
    RadioGroup RadioGroup;
    @BindView(R.id.ZuoYe_viewPager)
    ViewPager ZuoYeViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuo_ye_main);
        ButterKnife.bind(this);
        initView();
        connect();
        setListener();
    }

    private void initView() {
        // The id is null if the intent has no "id" extra; it is passed on under the key "classId".
        String id=getIntent().getStringExtra("id");
        Bundle bundle=new Bundle();
        bundle.putString("classId",id);
        ArrayList<Fragment> fragments = new ArrayList<>();
        OperationChildFalseFragment operationChildFalseFragment = new OperationChildFalseFragment();
        // The same Bundle object is handed to both fragments.
        operationChildFalseFragment.setArguments(bundle);
        OperationChildTrueFragment operationChildTrueFragment = new OperationChildTrueFragment();
        operationChildTrueFragment.setArguments(bundle);
        // Insertion order fixes the page indices: index 0 is the False fragment and index 1 the
        // True fragment, matching the radio cases in connect and onPageSelected.
        fragments.add(operationChildFalseFragment);
        fragments.add(operationChildTrueFragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        ViewPagerAdapter adapter = new ViewPagerAdapter(fragmentManager, fragments);
        ZuoYeViewPager.setAdapter(adapter);

    }

    private void connect() {
        ZuoYeViewPager.setOnPageChangeListener(this);
        // Checking a button moves the pager, and the page change then checks the same button
        // again; re-checking a checked button causes no new change, so the two listeners do not
        // loop.
        RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_left:
                        ZuoYeViewPager.setCurrentItem(0);
                        break;
                    case R.id.radioButton_right:
                        ZuoYeViewPager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });
        // Runs after the listener is set, so it goes through it and calls setCurrentItem(0), which
        // also gives the group its starting checked state.
        radioButtonLeft.setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 exist, since the adapter holds two fragments.
        switch (position) {
            case 0:
                radioButtonLeft.setChecked(true);
                break;
            case 1:
                radioButtonRight.setChecked(true);

                break;

            default:
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setListener() {
        ivZyBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered, so the one case here is the only one that can match.
        switch (v.getId()) {
            case R.id.iv_zy_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }


}

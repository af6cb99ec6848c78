/*
 * Shows two fragment pages in a ViewPager and keeps a two-button RadioGroup in step with them.
 * Checking a button selects its page, and swiping to a page checks the matching button.
 * setListener checks the left button once the listeners are in place, which shows page 0. The back
 * arrow and back key finish the screen with the shared exit animation; the edit icon opens
 * TeacherHelpEditActivity with the enter animation.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.ViewPagerAdapter;
import com.sylelin.cloudlearn.component.DaggerTeacherHelpListComponent;
import com.sylelin.cloudlearn.fragment.my_class.TeacherHelpChildFalseFragment;
import com.sylelin.cloudlearn.fragment.my_class.TeacherHelpChildTrueFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 求助老师列表：两页（左：TeacherHelpChildFalseFragment，右：TeacherHelpChildTrueFragment），
 * RadioGroup 与 ViewPager 互相联动；右上角的编辑按钮去提问（TeacherHelpEditActivity）。
 */
public class TeacherHelpListActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Hides BaseActivity's field of the same name; this one is filled by the inject call in
     * onCreate.
     */
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;

    @BindView(R.id.back)
    ImageView back_iv;
    @BindView(R.id.teacher_help_edit_iv)
    ImageView edit_iv;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.radioButton_left)
    RadioButton radioButtonLeft;
    @BindView(R.id.radioButton_right)
    RadioButton radioButtonRight;
    @BindView(R.id.RadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.XueXiFenXiang_viewPager)
    ViewPager mViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_help_list);
        ButterKnife.bind(this);
        // Comes after ButterKnife.bind here, the reverse of TeacherHelpEditActivity; the two steps
        // set different fields, so either order works.
        DaggerTeacherHelpListComponent.builder().appComponent(getAppComponent()).build().inject(this);
        // Below API 19 the title view is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            // setActivityOutAnim must come after finish to apply to this exit.
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * The page order is the contract with the radio buttons: page 0 belongs to the left button,
     * page 1 to the right one.
     */
    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TeacherHelpChildFalseFragment());
        fragments.add(new TeacherHelpChildTrueFragment());
        // Both pages are new instances on each onCreate, in the order the buttons rely on.
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
    }

    private void setListener() {
        back_iv.setOnClickListener(this);
        edit_iv.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(this);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // Set after the listener, so checking the default button also selects page 0.
        radioButtonLeft.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.teacher_help_edit_iv:
                // A plain start with no result, so the list pages are not refreshed here when the
                // editor closes.
                startActivity(new Intent(this, TeacherHelpEditActivity.class));
                setActivityInAnim();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Checking a button re-enters onCheckedChanged, which selects the page already showing, so
     * the two listeners settle after one round.
     */
    @Override
    public void onPageSelected(int position) {
        // With a two-page adapter only positions 0 and 1 occur, so the switch needs no default.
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
}

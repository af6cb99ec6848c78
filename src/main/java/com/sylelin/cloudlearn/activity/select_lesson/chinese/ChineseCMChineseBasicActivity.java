/*
 * Shows two pages in a swipeable pager, each an instance of the same fragment class set to the
 * "CM_CHINESE_BASIC" type, and keeps a two-button radio group in step with the pager. Checking a
 * button moves the pager to page 0 or 1, and selecting a page checks the matching button, so
 * either control drives the other. onCreate must inflate and bind the views before initView builds
 * the pages and setListener wires up the back button, the group and the pager.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.ViewPagerAdapter;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseWebJuZiFenLeiChengFenFragment;

import java.util.ArrayList;
import java.util.List;

public class ChineseCMChineseBasicActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_cm_word_basic_title)
    TextView tvChineseCmWordBasicTitle;
    @BindView(R.id.tv_chinese_baseic_word)
    TextView tvChineseBaseicWord;
    @BindView(R.id.rg_chinese_word_basic)
    RadioGroup rgChineseWordBasic;
    @BindView(R.id.vp_chinese_word_basic)
    ViewPager vpChineseWordBasic;
    @BindView(R.id.rb_chinese_word_basic_ziyuan)
    RadioButton rbChineseWordBasicZiyuan;
    @BindView(R.id.rb_chinese_word_basic_lizi)
    RadioButton rbChineseWordBasicLizi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchinese_basic);
        ButterKnife.bind(this);
        initView();
        setListener();
    }


    private void initView() {

        // Both pages use the same fragment class and type; list order sets the page index, so the
        // first one added is page 0 and the second is page 1, matching the button cases below.
        ChineseWebJuZiFenLeiChengFenFragment zuYuanFenXiFragment = new ChineseWebJuZiFenLeiChengFenFragment();
        ChineseWebJuZiFenLeiChengFenFragment liZiLiebiaoFragment = new ChineseWebJuZiFenLeiChengFenFragment();
        zuYuanFenXiFragment.setType("CM_CHINESE_BASIC");
        liZiLiebiaoFragment.setType("CM_CHINESE_BASIC");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(zuYuanFenXiFragment);
        fragments.add(liZiLiebiaoFragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        ViewPagerAdapter adapter = new ViewPagerAdapter(fragmentManager, fragments);
        vpChineseWordBasic.setAdapter(adapter);


    }

    private void setListener() {
        back.setOnClickListener(this);
        rgChineseWordBasic.setOnCheckedChangeListener(this);
        vpChineseWordBasic.addOnPageChangeListener(this);
        // Checking the first button after the listeners are registered fires onCheckedChanged,
        // which sets page 0, so the screen opens on the first page with its button marked.
        rbChineseWordBasicZiyuan.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // Ids other than the two buttons match no case and leave the page unchanged.
        switch (i) {
            case R.id.rb_chinese_word_basic_ziyuan:

                vpChineseWordBasic.setCurrentItem(0);
                break;
            case R.id.rb_chinese_word_basic_lizi:

                vpChineseWordBasic.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {


    }

    @Override
    public void onPageSelected(int position) {
        // When a swipe lands on a page this checks its button, which fires onCheckedChanged and
        // setCurrentItem on the page already shown; that selects no new page, so the two listeners
        // do not call each other endlessly.
        switch (position) {
            case 0:
                rbChineseWordBasicZiyuan.setChecked(true);
                break;
            case 1:
                rbChineseWordBasicLizi.setChecked(true);

                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

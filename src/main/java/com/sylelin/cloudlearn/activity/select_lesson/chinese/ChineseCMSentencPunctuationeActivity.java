/*
 * Shows a two-tab screen for one punctuation entry. The entry's id arrives as an Intent extra, is
 * copied into one Bundle, and that Bundle goes to both a list fragment and a detail fragment
 * placed under the tabs. onCreate sets the layout, binds views, runs injection, then builds the
 * pager and wires the back button, and the pager setup needs the views bound first. Back, by key
 * or by the on-screen button, finishes the activity and plays the exit animation.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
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
import com.sylelin.cloudlearn.component.ChineseCMSentencPunctuationeActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMSentencPunctuationeActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMSentencPunctuationeFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMSentencPunctuationeListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ChineseCMSentencPunctuationeActivity extends BaseActivity implements View.OnClickListener {


    /**
     * View fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.chinese_punctuation_tab)
    TabLayout chinesePunctuationTab;
    @BindView(R.id.chinese_punctuation_viewpage)
    ViewPager chinesePunctuationViewpage;
    /**
     * Injected fields are set by the Dagger component in onCreate, after the views are bound.
     */
    @Inject
    Context appContext;
    @Inject
    Retrofit retrofitClient;
    ChineseCMSentencPunctuationeActivityComponent component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmsentenc_punctuatione);
        // Must follow setContentView, since binding searches the layout that was just set.
        ButterKnife.bind(this);
        DaggerChineseCMSentencPunctuationeActivityComponent.builder().appComponent(getAppComponent()).build().inject(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the back key's down event closes the screen, and finish comes before the exit
        // animation is applied.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }


    private void initView() {
        // Null when the caller put no id extra; the value is passed on unchanged either way.
        String id = getIntent().getStringExtra("id");
        List<String> stringList = new ArrayList<String>();
        stringList.add("用法及例句");
        stringList.add("易错练习");
        // One Bundle instance is given to both fragments, so both read the same id.
        Bundle data = new Bundle();
        data.putString("id", id);
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        ChineseCMSentencPunctuationeListFragment chineseCMSentencPunctuationeListFragment = new ChineseCMSentencPunctuationeListFragment();
        chineseCMSentencPunctuationeListFragment.setArguments(data);
        ChineseCMSentencPunctuationeFragment chineseCMSentencPunctuationeFragment = new ChineseCMSentencPunctuationeFragment();
        chineseCMSentencPunctuationeFragment.setArguments(data);
        fragmentList.add(chineseCMSentencPunctuationeListFragment);
        fragmentList.add(chineseCMSentencPunctuationeFragment);

        // Titles and fragments are paired by index: the first tab is the list fragment, the second
        // the detail fragment.
        TabViewPagerAdapter fragmentAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        chinesePunctuationViewpage.setAdapter(fragmentAdapter);
        // Called after setAdapter so the tab layout builds its tabs from the adapter now on the
        // pager.
        chinesePunctuationTab.setupWithViewPager(chinesePunctuationViewpage);

    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view has this listener, so any other ID falls through with no action.
        switch (v.getId())
        {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}

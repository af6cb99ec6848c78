/*
 * Shows a three-page pager of fragments, each page paired with a radio button and an indicator
 * image, and fills a header avatar and name from a network request. onCreate binds views, then
 * builds the component and injects before initView, because initView uses the injected Retrofit
 * and Context. initView starts the request and attaches the pager adapter. setListener then wires
 * the buttons, and only after that is the start page chosen from the "post" extra, so checking a
 * button also runs tabClick and shows its indicator. The back key and the back view both finish
 * with the exit animation.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.ViewPagerAdapter;
import com.sylelin.cloudlearn.apis.CommunityApiServices;
import com.sylelin.cloudlearn.beans.structure.StudyMyPostListStructure;
import com.sylelin.cloudlearn.common.view.NoScrollViewPager;
import com.sylelin.cloudlearn.component.DaggerStudyPostComponent;
import com.sylelin.cloudlearn.component.StudyPostComponent;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyMyPostFragment;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyMyReplyFragment;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyReplyFragment;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * class : 我的帖子页面
 * 自定义ViewPager    禁止左右滑动
 */

public class StudyPostActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener,
        CompoundButton.OnCheckedChangeListener{
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_post_icon)
    ImageView ivPostIcon;
    @BindView(R.id.tv_post_name)
    TextView tvPostName;
    @BindView(R.id.study_ViewPager)
    NoScrollViewPager studyViewPager;
    @BindView(R.id.post_radio_group)
    RadioGroup postRadioGroup;
    @BindView(R.id.iv_my_post)
    ImageView ivMyPost;
    @BindView(R.id.radiobtn_my_post)
    RadioButton radiobtnMyPost;
    @BindView(R.id.iv_reply)
    ImageView ivReply;
    @BindView(R.id.radiobtn_reply)
    RadioButton radiobtnReply;
    @BindView(R.id.iv_myreply)
    ImageView ivMyreply;
    @BindView(R.id.radiobtn_myreply)
    RadioButton radiobtnMyreply;

    /**
     * Built from the app component in onCreate; its inject call fills the two fields below.
     */
    StudyPostComponent studyPostComponent;
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;

    /**
     * Parameters for the header request, filled in initView with both "page" and "limit" set to 0.
     */
    private Map<String, Object> pageFiled = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind and before initView, because initView calls retrofit at
        // once and the success callback reads context.
        studyPostComponent = DaggerStudyPostComponent.builder().appComponent(getAppComponent()).build();
        studyPostComponent.inject(this);
        // Below KitKat the title view is set to GONE, so it also takes no layout space.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
        // Precondition: the intent carries a "post" extra, since a null value makes equals throw
        // NullPointerException. Any value other than the three below leaves the pager on its first
        // page with no button checked.
        Intent intent = getIntent();
        if (intent.getStringExtra("post").equals("myPost")) {
            studyViewPager.setCurrentItem(0);
            // Checking the button fires onCheckedChanged, which runs tabClick and shows the
            // matching indicator. For example, "reply" ends on page 1 with ivReply visible.
            radiobtnMyPost.setChecked(true);
        } else if (intent.getStringExtra("post").equals("reply")) {
            studyViewPager.setCurrentItem(1);
            radiobtnReply.setChecked(true);
        } else if (intent.getStringExtra("post").equals("myReply")) {
            studyViewPager.setCurrentItem(2);
            radiobtnMyreply.setChecked(true);
        }
    }

    /**
     * 重写 回退按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the press (ACTION_DOWN) of the back key; any other key or action is passed
        // over.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        pageFiled.put("page",0);
        pageFiled.put("limit",0);
        // The request runs on the IO scheduler but delivers on the main thread, so onSuccess can
        // update the header views directly.
        retrofit.create(CommunityApiServices.class).getMyPostList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<StudyMyPostListStructure>(this,false) {
                    @Override
                    public void onSuccess(StudyMyPostListStructure studyMyPostListStructure) {
                        // On success the picture is loaded as a circular image into ivPostIcon,
                        // passing the self_icon resource, and the name fills tvPostName. Error
                        // code 1 hands getKill() to noLogin, and any other failure leaves the
                        // header unchanged.
                        if (studyMyPostListStructure.getSuccess()) {
                            GlideUtils.loadCircleImage(StudyPostActivity.this.context,studyMyPostListStructure.getPicture(),ivPostIcon,R.mipmap.self_icon);
                            tvPostName.setText(studyMyPostListStructure.getName());
                        } else if (studyMyPostListStructure.getErrorCode() == 1) {
                            StudyPostActivity.this.noLogin(studyMyPostListStructure.getKill());
                        }
                    }
                });
        StudyMyPostFragment studyMyPostFragment = new StudyMyPostFragment();

        StudyReplyFragment studyReplyFragment = new StudyReplyFragment();

        StudyMyReplyFragment studyMyReplyFragment = new StudyMyReplyFragment();

        // The order of this list fixes the page indices: 0 is the my-post fragment, 1 the reply
        // fragment, 2 the my-reply fragment. These match the indices used in onCreate,
        // onPageSelected and tabClick.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(studyMyPostFragment);
        fragmentList.add(studyReplyFragment);
        fragmentList.add(studyMyReplyFragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        ViewPagerAdapter adapter = new ViewPagerAdapter(fragmentManager, fragmentList);
        studyViewPager.setAdapter(adapter);

    }

    /**
     * Must run before onCreate checks a start button; otherwise that first check would not reach
     * tabClick and no indicator would show.
     */
    private void setListener() {
        back.setOnClickListener(this);
        radiobtnMyPost.setOnCheckedChangeListener(this);
        radiobtnReply.setOnCheckedChangeListener(this);
        radiobtnMyreply.setOnCheckedChangeListener(this);
    }

    /**
     * Only the back view registers this listener, so any click here finishes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
        setActivityOutAnim();
    }

    /**
     * PageScroll相关重写方法
     */

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * 根据ViewPage上方位置切换
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        // hind clears every button and indicator first, so only the selected page's pair ends up
        // active. A position outside 0–2 leaves them all cleared.
        hind();
        switch (position) {
            case 0:
                radiobtnMyPost.setChecked(true);
                ivMyPost.setVisibility(View.VISIBLE);
                break;
            case 1:
                radiobtnReply.setChecked(true);
                ivReply.setVisibility(View.VISIBLE);
                break;
            case 2:
                radiobtnMyreply.setChecked(true);
                ivMyreply.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    /**
     * 根据RadioButton移动ViewPage位置
     *
     * @param viewId
     */
    private void tabClick(int viewId) {
        // viewId is the id of the button that just became checked. The unchecks made by hind
        // arrive with isChecked false and are dropped in onCheckedChanged, so they do not re-enter
        // here.
        switch (viewId) {
            case R.id.radiobtn_my_post:
                hind();
                studyViewPager.setCurrentItem(0);
                radiobtnMyPost.setChecked(true);
                ivMyPost.setVisibility(View.VISIBLE);
                break;
            case R.id.radiobtn_reply:
                hind();
                studyViewPager.setCurrentItem(1);
                radiobtnReply.setChecked(true);
                ivReply.setVisibility(View.VISIBLE);
                break;
            case R.id.radiobtn_myreply:
                hind();
                studyViewPager.setCurrentItem(2);
                radiobtnMyreply.setChecked(true);
                ivMyreply.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Leaves no button checked and no indicator visible. Both callers then check exactly one
     * button and show its indicator.
     */
    private void hind() {
        radiobtnMyPost.setChecked(false);
        radiobtnReply.setChecked(false);
        radiobtnMyreply.setChecked(false);
        ivMyPost.setVisibility(View.GONE);
        ivReply.setVisibility(View.GONE);
        ivMyreply.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only check events act. Uncheck events, whether from hind or from another button being
        // chosen, are ignored.
        if (isChecked) {
            tabClick(buttonView.getId());
        }
    }
}

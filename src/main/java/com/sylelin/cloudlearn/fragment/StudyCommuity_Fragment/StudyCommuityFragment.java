/*
 * Shows the study community screen and requires NewMainActivity as its host. On each resume it
 * reads the login flag and avatar from the host's shared preferences, rebuilds the settings popup
 * and requests the user's groups through Retrofit and RxJava. The response arrives on the main
 * thread and becomes a ViewPager with one StudyGroupFragment per group, behind a leading "全部" tab,
 * linked to the TabLayout. Clicks on the avatar, the post button and the popup entries all go
 * through onClick, and guests are sent to the host's login flow. A tab index returned to
 * onActivityResult waits in pendingTab until the reload finishes.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.LoginActivity;
import com.sylelin.cloudlearn.activity.NewMainActivity;
import com.sylelin.cloudlearn.activity.study_community.StudyCommuty_FaTieActivity;
import com.sylelin.cloudlearn.activity.study_community.StudyPostActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.adapter.StudyGroupAdapter;
import com.sylelin.cloudlearn.adapter.TabViewPagerAdapter;
import com.sylelin.cloudlearn.apis.CommunityApiServices;
import com.sylelin.cloudlearn.beans.StudyCommuityGridItem;
import com.sylelin.cloudlearn.beans.UserGroupListBean;
import com.sylelin.cloudlearn.beans.structure.UserGroupListStructure;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyCommuityFragment extends Fragment implements View.OnClickListener, StudyGroupAdapter.OnStudyItemClickListener {

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.GridView)
    GridViewNoScroll mGridView;
    @BindView(R.id.tab_layout_commuity)
    TabLayout tabLayoutCommuity;
    @BindView(R.id.view_pager_commuity)
    ViewPager viewPagerCommuity;
    Unbinder binding;
    @BindView(R.id.v_title_anchor)
    View vTitleAnchor;
    @BindView(R.id.ll_study_communication)
    RelativeLayout llStudyCommunication;
    @BindView(R.id.study__commuity_scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_study_group)
    ImageView ivStudyGroup;
    @BindView(R.id.fab_post)
    FloatingActionButton fabPost;

    StudyGroupFragment studyGroupFragment;
    /**
     * Set from the "isLoading" preference in initData and checked by the avatar and post clicks,
     * so it reflects login state as of the last resume or tv_next click.
     */
    private boolean isLogin;
    private CommonAdapter<StudyCommuityGridItem> adapterStudy;
    //是否加入了学习圈子
    private boolean haveStudent = true;
    List<StudyCommuityGridItem> gridItems = new ArrayList<StudyCommuityGridItem>();
    private List<StudyCommuityGridItem> list = new ArrayList<>();

    private List<UserGroupListBean> groupList = new ArrayList<>();
    private StudyGroupAdapter studyGroupAdapter;
    /**
     * Recreated on every initData call with this fragment passed in; onClick shows it under the
     * avatar and dismisses it after handling one of its entries.
     */
    private StudyGroupPopwindow studyGroupPopwindow;
    String fragmentTag = "studyGroupSettingFragment";
    private int mNum = 0;
    /**
     * The group request in flight, kept so that a newer request or onDestroyView can cancel it and
     * a stale response never rebuilds the tabs.
     */
    private Subscription groupSubscription;
    /**
     * Tab index waiting to be selected once loadData has built the tabs; -1 means nothing is
     * pending.
     */
    private int pendingTab = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_commuity, container, false);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // Runs on first display and on every return to the screen, so preferences, popup and the
        // group request are all redone each time.
        super.onResume();
        initData();
        setListener();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initViews() {
        gridItems.add(new StudyCommuityGridItem("0", "语文", false));
        gridItems.add(new StudyCommuityGridItem("1", "数学", false));
        gridItems.add(new StudyCommuityGridItem("2", "外语", false));
        gridItems.add(new StudyCommuityGridItem("3", "地理", false));
        gridItems.add(new StudyCommuityGridItem("4", "生物", false));
        gridItems.add(new StudyCommuityGridItem("5", "物理", false));
        gridItems.add(new StudyCommuityGridItem("6", "化学", false));

        adapterStudy = new CommonAdapter<StudyCommuityGridItem>
                (getContext(), gridItems, R.layout.grid_item_study_commuity) {

            @Override
            protected void bindView(int position, BaseViewHolder holder, StudyCommuityGridItem studyCommuityGridItem) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_study_group_img);
                GlideUtils.loadImage(StudyCommuityFragment.this.getContext(), studyCommuityGridItem.getmGroupImg(), imageView);
                holder.setText(R.id.tv_study_group_name, studyCommuityGridItem.getmGroupName());
            }
        };
        mGridView.setAdapter(adapterStudy);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                StudyCommuityGridItem item = adapterStudy.getItem(i);

                if (item.isSelect()) {
                    view.findViewById(R.id.iv_study_group_select).setVisibility(View.GONE);
                    view.findViewById(R.id.rl_study_group_imgs).setBackgroundResource(R.drawable.shape_class_baise);
                    item.setSelect(false);
                    list.remove(item);
                } else {
                    view.findViewById(R.id.iv_study_group_select).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.rl_study_group_imgs).setBackgroundResource(R.drawable.shape_class_zisese);
                    item.setSelect(true);
                    list.add(item);
                }
            }
        });

    }

    private void initGroup() {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // NewMainActivity.
        CommunityApiServices communityApiServices = ((NewMainActivity) getActivity()).getAppComponent().getRetrofit()
                .create(CommunityApiServices.class);

        // onResume and onActivityResult can both start a request, so the earlier one is cancelled
        // and only the latest response reaches loadData.
        if (groupSubscription != null) {
            groupSubscription.unsubscribe();
        }
        groupSubscription = communityApiServices.getUserGroup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserGroupListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(UserGroupListStructure userGroupListStructure) {
                        // A response whose success flag is false leaves the current tabs
                        // unchanged.
                        if (userGroupListStructure.getSuccess()) {
                            loadData(userGroupListStructure.getRows());
                        }
                    }
                });
    }

    private void loadData(List<UserGroupListBean> userGroupListBeans) {
        // Inserts a "全部" entry with id "null" in front of the server's list, changing that list in
        // place. For example, groups A and B give titles [全部, A, B] and three pages with ids
        // "null", A's id and B's id, so tab i always matches list entry i.
        userGroupListBeans.add(0, new UserGroupListBean("null", "全部"));
        List<String> titleStrings = new ArrayList<>();
        for (UserGroupListBean group : userGroupListBeans) {
            titleStrings.add(group.getName());
        }
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < userGroupListBeans.size(); i++) {
            StudyGroupFragment groupFragment = new StudyGroupFragment();
            groupFragment.setId(userGroupListBeans.get(i).getId());
            fragmentList.add(groupFragment);
        }
        // Every reload builds a new adapter with new fragments, and setupWithViewPager then
        // recreates the tabs from that adapter's titles.
        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getActivity().getSupportFragmentManager(), fragmentList, titleStrings);
        viewPagerCommuity.setAdapter(tabViewPagerAdapter);
        tabLayoutCommuity.setupWithViewPager(viewPagerCommuity);
        // A tab can only be selected once the tabs exist, so the pending index is applied here and
        // then reset to -1 so that later reloads do not select it again.
        if (pendingTab >= 0) {
            tabLayoutCommuity.getTabAt(pendingTab).select();
            pendingTab = -1;
        }
    }

    private void initData() {
        // Constant.USER_SDK_INT is compared with KITKAT to decide whether the title anchor view is
        // shown or removed from the layout.
        if (Constant.USER_SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vTitleAnchor.setVisibility(View.VISIBLE);
        } else {
            vTitleAnchor.setVisibility(View.GONE);
        }
        SharedPreferences preferences = ((NewMainActivity) getActivity()).getAppComponent().getSharedPreferences();
        // "true".equals tolerates a missing key, so when nothing is saved the user counts as
        // logged out.
        isLogin = "true".equals(preferences.getString("isLoading", null));
        String iconurl = preferences.getString("picture", null);
        // Logged-in users get the saved picture URL loaded as a circle, with the default icon
        // passed along; guests get the default icon directly.
        if (isLogin) {
            GlideUtils.loadCircleImage(getActivity(), iconurl, ivStudyGroup, R.mipmap.self_icon);
        } else {
            ivStudyGroup.setImageResource(R.mipmap.self_icon);
        }
        studyGroupPopwindow = new StudyGroupPopwindow(getActivity(), this);
        // With haveStudent true, the group layout is shown, the subject scroll view is hidden and
        // the group list is requested.
        if (haveStudent) {
            llStudyCommunication.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            initGroup();
        }

    }

    /**
     * Called on each resume; setting a listener replaces the previous one, so clicks are not
     * handled twice.
     */
    private void setListener() {
        tvNext.setOnClickListener(this);
        fabPost.setOnClickListener(this);
        ivStudyGroup.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Avatar click: logged-in users get the popup dropped below the avatar, and guests go
            // to NewMainActivity.jumpLogin(0) instead.
            case R.id.iv_study_group:
                //学习圈设置
                if (isLogin) {
                    studyGroupPopwindow.showAsDropDown(ivStudyGroup);
                } else {
                    ((NewMainActivity) getActivity()).jumpLogin(0);
                }
                break;
            // Posting also needs login; the transition override animates the switch to the post
            // screen.
            case R.id.fab_post:
                if (isLogin) {
                    Intent postIntent = new Intent(getActivity(), StudyCommuty_FaTieActivity.class);
                    startActivity(postIntent);
                    getActivity().overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                } else {
                    ((NewMainActivity) getActivity()).jumpLogin(0);
                }
                break;
            case R.id.tv_next:

                // Shows one toast for each grid item selected so far, then sets haveStudent and
                // reruns initData, which switches to the group layout and reloads the groups.
                for (StudyCommuityGridItem item : list) {
                    Toast.makeText(getContext(), item.getmGroupName(), Toast.LENGTH_SHORT).show();
                }
                haveStudent = true;
                initData();

                break;
            // These ids belong to the popup, which was built with this fragment; each entry opens
            // StudyPostActivity with its own "post" extra (myPost, reply, myReply), plays the
            // host's enter animation and closes the popup.
            case R.id.popwindow_myPost:
                //我的帖子
                Intent mypost = new Intent(getActivity(), StudyPostActivity.class);
                mypost.putExtra("post", "myPost");
                startActivity(mypost);
                ((NewMainActivity) getActivity()).setActivityInAnim();
                studyGroupPopwindow.dismiss();
                break;
            case R.id.popwindow_reply:
                //回复我的
                Intent replyPost = new Intent(getActivity(), StudyPostActivity.class);
                replyPost.putExtra("post", "reply");
                startActivity(replyPost);
                ((NewMainActivity) getActivity()).setActivityInAnim();
                studyGroupPopwindow.dismiss();
                break;
            case R.id.popwindow_myReply:
                //我的回复
                Intent myPost = new Intent(getActivity(), StudyPostActivity.class);
                myPost.putExtra("post", "myReply");
                startActivity(myPost);
                ((NewMainActivity) getActivity()).setActivityInAnim();
                studyGroupPopwindow.dismiss();
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind keeps a late response from calling loadData on views that
        // unbind has just set to null.
        if (groupSubscription != null) {
            groupSubscription.unsubscribe();
        }
        binding.unbind();
    }

    @Override
    public void onItemClick(Object object, int position) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Groups are reloaded after any result. The response is delivered through the main
        // thread's queue, so it runs only after this method has set pendingTab below.
        initGroup();
        if (requestCode == Constant.REQUEST_CODE && resultCode == Constant.RESULT_CODE) {
            // "result" is a tab index, and it must be within the reloaded tab count. If it is
            // absent, 0 selects the first tab ("全部").
            int result = data.getIntExtra("result", 0);
            pendingTab = result;
        }
    }

    //没登录
    public void noLogin(int login) {
        // Shows a toast, then opens LoginActivity with the given value as the "kill" extra and a
        // custom transition.
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
        intentLogin.putExtra("kill", login);
        startActivity(intentLogin);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);
    }

}

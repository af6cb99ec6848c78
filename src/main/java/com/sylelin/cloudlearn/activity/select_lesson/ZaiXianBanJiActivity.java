/*
 * Shows the online class screen. A request for subject and grade categories fills a horizontal
 * subject tab bar, adds the class list fragment to the content frame, and keeps the grade list for
 * later. Tapping a subject stores its id and posts it on the default EventBus. The select button
 * slides a selection fragment over the whole window and tints the backdrop. hide() reverses that,
 * and it runs from the back key while the panel is open or from a background event. mSelectShow
 * and the shared fragmentTransaction field record whether the panel is up and whether it was ever
 * opened.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TongBuJiaoCaiAdapter;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.ZaiXianBanJiSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.GongKaiKeStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.fragment.zxbj.ZaiXianBanJiMainFragment;
import com.sylelin.cloudlearn.fragment.zxbj.ZaiXianBanJiSelectFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 在线班级显示页面
 */

public class ZaiXianBanJiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_zxbj_back)
    ImageView ivZxbjBack;
    @BindView(R.id.rcl_zxbj_tab)
    RecyclerView rclZxbjTab;
    @BindView(R.id.tv_zxbj_select)
    TextView tvZxbjSelect;
    @BindView(R.id.fl_zxbj_content)
    FrameLayout flZxbjContent;
    @BindView(R.id.select_bg)
    View selectBg;

    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Stays null until the select button is first pressed; hide() uses that null to skip the
     * fragment work when the panel was never opened.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Created once on first open and afterwards only shown or hidden, so it keeps the arguments it
     * got at creation.
     */
    private ZaiXianBanJiSelectFragment zaiXianBanJiSelectFragment;
    /**
     * Id of the last tapped subject tab; null until a tab is tapped, and handed to the selection
     * fragment only when that fragment is first created.
     */
    private String mKeMuId;
    /**
     * Replaced by the server's grade list, with an extra leading entry, once the category request
     * succeeds; stays empty if the response has no grades.
     */
    private List<GradeBean> gradeBeanList = new ArrayList<>();

    /**
     * Decides whether the back key closes the panel or the whole screen.
     */
    private boolean mSelectShow = false; // 选择栏是否显示

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zai_xian_ban_ji);
        ButterKnife.bind(this);
        // initView only starts the category request, so setListener wires the buttons while the
        // tabs are still loading; a select tap before the response arrives passes an empty grade
        // list and a null subject id.
        initView();
        setListener();
    }

    /**
     * Android物理按键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is acted on; with the panel open it closes the panel
        // instead of leaving the screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    if (mSelectShow) {
                        hide();
                    } else {
                        finish();
                        setActivityOutAnim();
                    }
                    break;
                default:
                    break;
            }
        }
        // The key event is always reported as not consumed, whichever branch ran.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LessonSelectBackGroundEventMessage eventMessage) {
        // Only events with this code whose isBlack() is true close the panel; all others are
        // ignored.
        if (eventMessage.getEventCode() == EventBusCode.KECHENGSELECTBG) {
            if (eventMessage.isBlack()) {
                hide();
            }
        }
    }

    private void initView() {
        PublishCourseApiService kecheng = retrofit.create(PublishCourseApiService.class);
        // The request runs on the io scheduler and delivers on the main thread, so onSuccess can
        // touch views directly; an unsuccessful response leaves the tab bar empty.
        kecheng.getGKKFenLei().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GongKaiKeStructure>(this, false) {
                    @Override
                    public void onSuccess(GongKaiKeStructure gongKaiKeStructure) {
                        if (gongKaiKeStructure.getSuccess()) {
                            final List<KeMuBean> keMuList=gongKaiKeStructure.getSubject();
                            // Inserts a leading entry into the server's subject list before
                            // building the tabs, so the list is changed in place.
                            loadKeMuList(keMuList);
                            // Grades are kept only when present; e.g. a response with grades A and
                            // B leaves gradeBeanList as [全部, A, B], the list later handed to the
                            // selection fragment.
                            if (gongKaiKeStructure.getGrade()!=null && gongKaiKeStructure.getGrade().size()>0){
                                gradeBeanList=gongKaiKeStructure.getGrade();
                                gradeBeanList.add(0,new GradeBean("全部"));
                            }
                        }
                    }
                });
    }

    /**
     * Builds the horizontal subject tab bar and adds the class list fragment. The main fragment
     * is added only when the content frame does not already hold one.
     */
    private void loadKeMuList(List<KeMuBean> mKeMuList) {
        KeMuBean keMuBean = new KeMuBean();
        keMuBean.setName("全部");
        // Index 0 becomes an extra tab whose bean has only a name set, so tapping it stores and
        // posts whatever id a freshly built KeMuBean holds.
        mKeMuList.add(0, keMuBean);
        final TongBuJiaoCaiAdapter adapter = new TongBuJiaoCaiAdapter(ZaiXianBanJiActivity.this, mKeMuList,
                0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ZaiXianBanJiActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        rclZxbjTab.setLayoutManager(linearLayoutManager);
        rclZxbjTab.setAdapter(adapter);
        adapter.setItemClickListener(new TongBuJiaoCaiAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                KeMuBean keMuBean = (KeMuBean) bean;
                mKeMuId = keMuBean.getId();
                // Posted on every tap, including a repeat of the current tab, so receivers get the
                // id each time.
                EventBus.getDefault().post(new ZaiXianBanJiSelectEventMessage(EventBusCode.ZXBJ_KM_SELECT_ID, keMuBean.getId(), ""));
            }
        });
        // 显示在线班级列表
        if (fragmentManager.findFragmentById(R.id.fl_zxbj_content) == null) {
            // The null check stops a second list fragment being stacked after the activity is
            // recreated, when the fragment manager has already restored the old one.
            ZaiXianBanJiMainFragment zaiXianBanJiMainFragment = new ZaiXianBanJiMainFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_zxbj_content, zaiXianBanJiMainFragment);
            // commitAllowingStateLoss is used because this runs from a network callback that can
            // arrive after the state has been saved, where plain commit would throw.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void setListener() {
        ivZxbjBack.setOnClickListener(this);
        tvZxbjSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_zxbj_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_zxbj_select:
                mSelectShow = true;
                // Kept in the field so hide() can tell the panel was opened at least once.
                fragmentTransaction = fragmentManager.beginTransaction();
                // First open creates the fragment with the current subject id and grade list and
                // adds it over android.R.id.content, the whole window; later opens just show the
                // same instance.
                if (zaiXianBanJiSelectFragment == null) {
                    zaiXianBanJiSelectFragment = new ZaiXianBanJiSelectFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("id",mKeMuId);
                    bundle.putSerializable("grade", (Serializable) gradeBeanList);
                    zaiXianBanJiSelectFragment.setArguments(bundle);
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.add(android.R.id.content, zaiXianBanJiSelectFragment);
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.show(zaiXianBanJiSelectFragment);
                }
                fragmentTransaction.commit();
                // Tints the backdrop view while the panel is up; hide() sets it back to
                // transparent.
                selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
                break;
            default:
                break;
        }
    }

    private void hide(){
        mSelectShow = false;
        // A null field means the panel was never opened, so there is no fragment work to do; the
        // backdrop is cleared either way.
        if (fragmentTransaction != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            if (zaiXianBanJiSelectFragment != null) {
                fragmentTransaction.hide(zaiXianBanJiSelectFragment);
            }
            fragmentTransaction.commit();
        }
        selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

}

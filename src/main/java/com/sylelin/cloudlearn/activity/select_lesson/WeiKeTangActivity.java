/*
 * Shows a horizontal row of subject tabs loaded from the server, a main content fragment, and a
 * filter panel that slides over the whole window. initView requests subjects, grades and models
 * and, on success, puts an "全部" entry at the front of each non-empty list, fills the tabs and adds
 * the main fragment if the container is empty. Tapping a tab stores the subject id and posts it on
 * EventBus. The select button opens the filter fragment, built from the current id and lists, or
 * shows it again and reposts the id. mSelectShow and selectBg track the open panel, and hide
 * closes it on back or on a matching event.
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
import com.sylelin.cloudlearn.apis.WeiKeTangApiService;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;
import com.sylelin.cloudlearn.beans.ModelsBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.WKTKeMuSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.WeiKeTangKeMuStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.fragment.weiketang.WeiKeTangMainFragment;
import com.sylelin.cloudlearn.fragment.weiketang.WeiKeTangSelectFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 微课堂
 */
public class WeiKeTangActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_wkt_back)
    ImageView ivWktBack;
    @BindView(R.id.rcl_wkt_tab)
    RecyclerView rclWktTab;
    @BindView(R.id.tv_wkt_select)
    TextView tvWktSelect;
    @BindView(R.id.fl_wkt_content)
    FrameLayout flWktContent;
    @BindView(R.id.select_bg)
    View selectBg;

    /**
     * Shared by initView, onClick and hide for every fragment transaction.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Holds the last transaction begun. hide reads a non-null value as a sign that the panel has
     * been opened at least once.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Created on the first select tap and reused afterwards. Its arguments are set only at
     * creation, so later taps refresh only the subject id, through an event. If select is tapped
     * before the request succeeds, the fragment receives the empty starting lists.
     */
    private WeiKeTangSelectFragment weiKeTangSelectFragment;
    /**
     * Starts empty and is replaced by the server's list only when that list is non-empty.
     */
    private List<GradeBean> gradeBeanList = new ArrayList<>();
    private List<ModelsBean> modelsBeanList = new ArrayList<>();
    /**
     * Null until the request succeeds, then "0" for the all-subjects tab, and after that the id of
     * the last tapped tab.
     */
    private String mKeMuId;
    /**
     * True while the filter panel is open. It decides whether back hides the panel or closes the
     * screen.
     */
    private boolean mSelectShow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_ke_tang);
        // Binding must come before initView and setListener, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        setListener();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the panel open, back only hides it. Otherwise the screen finishes with its exit
        // animation. The method returns false in every case, so the key is reported as not
        // consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(mSelectShow) {
                hide();
            } else {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    /**
     * 消息处理
     * @param lessonSelectBackGroundEventMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LessonSelectBackGroundEventMessage lessonSelectBackGroundEventMessage) {
        // Only KECHENGSELECTBG with isBlack true closes the panel. Every other code is ignored.
        switch (lessonSelectBackGroundEventMessage.getEventCode()) {
            case EventBusCode.KECHENGSELECTBG:
                if(lessonSelectBackGroundEventMessage.isBlack()) {
                    hide();
                }
                break;
            default:
                break;
        }
    }

    private void initView() {
        // The request runs on the io scheduler and its result arrives on the main thread, so
        // onSuccess may touch views directly.
        retrofit.create(WeiKeTangApiService.class)
                .getWKTFenLei()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WeiKeTangKeMuStructure>(this, false) {
                    @Override
                    public void onSuccess(WeiKeTangKeMuStructure weiKeTangKeMuStructure) {
                        // When success is false, only errorCode 1 is handled, by passing getKill
                        // to noLogin. Any other failure leaves the screen without tabs.
                        if (weiKeTangKeMuStructure.getSuccess()) {
                            loadKeMuList(weiKeTangKeMuStructure.getSubjects());
                            if (weiKeTangKeMuStructure.getGrades() != null
                                    && weiKeTangKeMuStructure.getGrades().size() > 0) {
                                // The server's own list is kept and changed in place. For example,
                                // grades [A, B] become [全部, A, B].
                                gradeBeanList = weiKeTangKeMuStructure.getGrades();
                                gradeBeanList.add(0, new GradeBean("全部"));
                            }
                            if (weiKeTangKeMuStructure.getModels() != null
                                    && weiKeTangKeMuStructure.getModels().size() > 0) {
                                modelsBeanList = weiKeTangKeMuStructure.getModels();
                                modelsBeanList.add(0, new ModelsBean("全部"));
                            }
                        } else if (weiKeTangKeMuStructure.getErrorCode() == 1) {
                            noLogin(weiKeTangKeMuStructure.getKill());
                        }
                    }
                });

    }

    /**
     * 加载科目列表
     *
     * @param list
     */
    private void loadKeMuList(List<KeMuBean> list) {
        // Adds an entry with id "0" at index 0, so it is the first tab and stands for all
        // subjects. mKeMuId is reset to match it.
        KeMuBean fenLeiTitleBean = new KeMuBean();
        fenLeiTitleBean.setName("全部");
        fenLeiTitleBean.setId("0");
        list.add(0, fenLeiTitleBean);
        mKeMuId = "0";
        TongBuJiaoCaiAdapter tongBuJiaoCaiAdapter = new TongBuJiaoCaiAdapter<KeMuBean>(this, list, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclWktTab.setLayoutManager(linearLayoutManager);
        rclWktTab.setAdapter(tongBuJiaoCaiAdapter);
        tongBuJiaoCaiAdapter.setItemClickListener(new TongBuJiaoCaiAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object info, int position) {
                KeMuBean keMuBean = (KeMuBean) info;
                mKeMuId = keMuBean.getId();
                // Only the subject id is meaningful here. The other fields are sent as empty
                // strings and 0.
                EventBus.getDefault().post(new WKTKeMuSelectEventMessage(EventBusCode.WKT_KM_SELECT_ID, keMuBean.getId(), "","", 0));
            }
        });
        // The container is checked first so the main fragment is added only once, for example when
        // it already holds one after state restore. commitAllowingStateLoss lets this commit go
        // through even if state was saved before the asynchronous response arrived.
        if (fragmentManager.findFragmentById(R.id.fl_wkt_content) == null) {
            WeiKeTangMainFragment weiKeTangMainFragment = new WeiKeTangMainFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_wkt_content, weiKeTangMainFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void setListener() {
        ivWktBack.setOnClickListener(this);
        tvWktSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wkt_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_wkt_select:
                mSelectShow = true;
                // A new transaction is started for each tap. Keeping it in the field is what later
                // enables hide.
                fragmentTransaction = fragmentManager.beginTransaction();
                if (null == weiKeTangSelectFragment) {
                    weiKeTangSelectFragment = new WeiKeTangSelectFragment();
                    Bundle bundle = new Bundle();
                    // The id, grades and models are captured here once. Later changes reach the
                    // fragment only through the event posted in the else branch.
                    bundle.putString("id", mKeMuId);
                    bundle.putSerializable("grade", (Serializable) gradeBeanList);
                    bundle.putSerializable("models", (Serializable) modelsBeanList);
                    weiKeTangSelectFragment.setArguments(bundle);
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    // Added to android.R.id.content so the panel covers the whole window, not just
                    // fl_wkt_content.
                    fragmentTransaction.add(android.R.id.content, weiKeTangSelectFragment);
                } else {
                    // 筛选界面内容更新
                    EventBus.getDefault().post(new WKTKeMuSelectEventMessage(EventBusCode.WKT_KM_SELECT_PW,mKeMuId, "", "", 0));
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.show(weiKeTangSelectFragment);
                }
                fragmentTransaction.commit();
                // Dims the background while the panel is open. hide sets it back to transparent.
                selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
                break;
        }
    }

    private void hide() {
        mSelectShow = false;
        // If select was never tapped, no transaction is committed, but the flag and the background
        // are still reset.
        if (fragmentTransaction != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            // Guards the case where a transaction exists but the fragment does not. The empty
            // transaction is then still committed.
            if (null != weiKeTangSelectFragment) {
                fragmentTransaction.hide(weiKeTangSelectFragment);
            }
            fragmentTransaction.commit();
        }
        selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
    }
}

/*
 * Shows the activity-topic screen: on creation it fetches the subject list from the activity API,
 * and a successful reply fills a horizontal tab strip and puts the main content fragment into the
 * frame below it. Tapping a tab stores that subject's id and posts it on the default EventBus with
 * the HD_KM_SELECT_ID code, so whatever subscribes to that message, not this activity, reloads for
 * the chosen subject. A failed reply with error code 1 passes the reply's kill value to noLogin.
 * The request subscription is kept in a field so onDestroy can cancel it.
 */
package com.sylelin.cloudlearn.activity.activity_area;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TongBuJiaoCaiAdapter;
import com.sylelin.cloudlearn.apis.HuoDongApiService;
import com.sylelin.cloudlearn.beans.KeMuBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.HDKeMuSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.HuoDongKeMuListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.fragment.huodong.HuoDongMainFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 活动专题
 */

public class HuoDongZhuanTiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_hdzt_back)
    ImageView ivHdztBack;
    @BindView(R.id.rcl_hdzt_tab)
    RecyclerView rclHdztTab;
    @BindView(R.id.fl_hdzt_content)
    FrameLayout flHdztContent;


    /**
     * Id of the subject from the most recent tab tap; it stays null until the first tap.
     */
    private String mKeMuId;

    /**
     * Set when the object is constructed, before onCreate runs, and used only by loadKeMuList.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();

    /**
     * Kept so onDestroy can cancel the request; this stops onSuccess from touching views or
     * fragments of a destroyed screen.
     */
    private Subscription mSubjectSubscription;

    /**
     * The layout must be set and bound before initView and setListener run, because both use the
     * bound view fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_zhuan_ti);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        // The call runs on the IO scheduler and its result comes back on the main thread, which
        // onSuccess needs because it changes views and fragments.
        mSubjectSubscription = retrofit.create(HuoDongApiService.class)
                .getHDSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HuoDongKeMuListStructure>(this, false) {
                    @Override
                    public void onSuccess(HuoDongKeMuListStructure structure) {
                        if (structure.getSuccess()) {
                            loadKeMuList(structure.getRows());
                        } else {
                            // Only error code 1 is handled; any other failure leaves the tab strip
                            // empty and adds no content fragment.
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                });

    }

    /**
     * Changes the server list in place, then builds the tab adapter and the content fragment from
     * it; runs once for each successful reply.
     */
    private void loadKeMuList(List<KeMuBean> rows) {
        KeMuBean keMuBean = new KeMuBean();
        // The "全部" entry is given only a name and inserted at index 0, so the server's subjects
        // move up by one; for example, 3 subjects become 4 tabs, with "全部" first.
        keMuBean.setName("全部");
        rows.add(0, keMuBean);
        TongBuJiaoCaiAdapter rclAdapter = new TongBuJiaoCaiAdapter(this, rows, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclHdztTab.setLayoutManager(linearLayoutManager);
        rclHdztTab.setAdapter(rclAdapter);

        rclAdapter.setItemClickListener(new TongBuJiaoCaiAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                // The adapter passes the tapped item as an Object; the cast relies on this list
                // holding only KeMuBean entries.
                KeMuBean kemuBean = (KeMuBean) object;
                mKeMuId = kemuBean.getId();
                // Broadcasting the id lets the content fragment react without the activity holding
                // a reference to it.
                EventBus.getDefault().post(new HDKeMuSelectEventMessage(EventBusCode.HD_KM_SELECT_ID,kemuBean.getId()));
            }
        });

        // The content fragment replaces a restored one on each successful load, without a back
        // stack entry, also when the load ends after the screen went to the background.
        HuoDongMainFragment mHotRecommendFragment = new HuoDongMainFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_hdzt_content, mHotRecommendFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes only when the request is still active; the null check covers a destroy that
        // happens before initView has stored the subscription.
        if (mSubjectSubscription != null && !mSubjectSubscription.isUnsubscribed()) {
            mSubjectSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void setListener() {
        ivHdztBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_hdzt_back:
                // The exit animation is set right after finish so that it applies to this screen's
                // closing transition.
                finish();
                setActivityOutAnim();
                break;
        }
    }
}

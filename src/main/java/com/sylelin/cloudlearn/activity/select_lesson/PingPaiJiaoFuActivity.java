/*
 * Runs the brand teaching-aid screen. It has a horizontal tab strip of subjects built from the
 * "models" intent extra, a main content fragment, and a subject selector panel laid over the whole
 * window. The chosen subject id lives in mKeMuId: tab clicks update it and broadcast it over
 * EventBus. Opening the selector passes that id in as a fragment argument on the first open and as
 * an EventBus message on later opens. mSelectShow records whether the selector is showing, so the
 * back key and a background event close the panel through hide() before the back key can leave the
 * screen.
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
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TongBuJiaoCaiAdapter;
import com.sylelin.cloudlearn.beans.ModelsBean;
import com.sylelin.cloudlearn.beans.PinPaiJiaoFu;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.PPJFKeMuSelectEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.fragment.pinpaijiaofu.PinPaiJiaoFuMainFragment;
import com.sylelin.cloudlearn.fragment.pinpaijiaofu.PinPaiKeChengSelectFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 品牌教辅
 */
 public class PingPaiJiaoFuActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_ppkc_back)
    ImageView ivPpkcBack;
    @BindView(R.id.rcl_ppkc_tab)
    RecyclerView rclPpkcTab;
    @BindView(R.id.tv_ppkc_select)
    TextView tvPpkcSelect;
    @BindView(R.id.fl_ppkc_content)
    FrameLayout flPpkcContent;
    @BindView(R.id.select_bg)
    View selectBg;

    /**
     * Obtained when the activity object is built. Every transaction in this class is started from
     * this manager.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Stays null until the selector is first opened, which lets hide() skip committing when there
     * is nothing to hide.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Created once, on the first open, and from then on only shown or hidden, never re-created.
     */
    private PinPaiKeChengSelectFragment pinPaiKeChengSelectFragment;
    private List<ModelsBean> modelsBeanList = new ArrayList<>();
    private List<PinPaiJiaoFu> list = new ArrayList<>();
    /**
     * The currently selected subject id. It stays null when the model list is empty and no tab has
     * been clicked.
     */
    private String mKeMuId;
    private boolean mSelectShow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_pai_jiao_fu);

        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled. While the selector is up, back just
        // closes it; otherwise the screen finishes with its exit animation.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mSelectShow) {
                hide();
            } else {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LessonSelectBackGroundEventMessage backGroundEventMessage) {
        // Only background events with code KECHENGSELECTBG whose isBlack() is true close the
        // selector, and all other events are ignored. The handler runs on the main thread because
        // hide() touches fragments and views.
        if (backGroundEventMessage.getEventCode() == EventBusCode.KECHENGSELECTBG) {
            if (backGroundEventMessage.isBlack()) {
                hide();
            }
        }
    }

    private void initView() {
        // The serializable "models" extra is cast to the list the subject tabs are built from.
        list = (List<PinPaiJiaoFu>) getIntent().getSerializableExtra("models");
        loadKeMuList(list);
    }

    private void loadKeMuList(List<PinPaiJiaoFu> models) {
        TongBuJiaoCaiAdapter tongBuJiaoCaiAdapter = new TongBuJiaoCaiAdapter(this, models, 0);
        LinearLayoutManager gglLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclPpkcTab.setLayoutManager(gglLayoutManager);
        rclPpkcTab.setAdapter(tongBuJiaoCaiAdapter);
        tongBuJiaoCaiAdapter.setItemClickListener(new TongBuJiaoCaiAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                PinPaiJiaoFu pinPaiJiaoFu = (PinPaiJiaoFu) object;
                mKeMuId = pinPaiJiaoFu.getModelId();
                // Other components learn of the new subject through this message with code
                // PPJF_KM_SELECT_ID. The activity itself only keeps the id for the next time the
                // selector opens.
                EventBus.getDefault().post(new PPJFKeMuSelectEventMessage(EventBusCode.PPJF_KM_SELECT_ID, "", pinPaiJiaoFu.getModelId()));
            }
        });
//     默认显示第一个
        if (models.size() > 0) {
            // For example, with models [A, B], mKeMuId starts as A's model id until a tab click
            // changes it.
            mKeMuId = models.get(0).getModelId();
        }
        // After a restart the fragment manager may already have restored the main fragment into
        // the frame. Adding only when the frame is empty avoids stacking a second copy.
        if (fragmentManager.findFragmentById(R.id.fl_ppkc_content) == null) {
            PinPaiJiaoFuMainFragment pinPaiJiaoFuMainFragment = new PinPaiJiaoFuMainFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.fl_ppkc_content, pinPaiJiaoFuMainFragment);
            ft.commit();
        }
    }

    private void setListener() {
        ivPpkcBack.setOnClickListener(this);
        tvPpkcSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ppkc_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_ppkc_select:
                mSelectShow = true;
                // A new transaction is begun on every open and kept in the field, which tells
                // hide() that the panel has been opened.
                fragmentTransaction = fragmentManager.beginTransaction();
                if (pinPaiKeChengSelectFragment == null) {
                    pinPaiKeChengSelectFragment = new PinPaiKeChengSelectFragment();
                    Bundle bundle = new Bundle();
                    // The id is set as an argument only here, at first creation, so later subject
                    // changes must reach the fragment another way.
                    bundle.putString("id", mKeMuId);
                    pinPaiKeChengSelectFragment.setArguments(bundle);
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    // The fragment is added to android.R.id.content, so the panel covers the whole
                    // window rather than just the content frame.
                    fragmentTransaction.add(android.R.id.content, pinPaiKeChengSelectFragment);
                } else {

                    // On a reopen, the existing fragment receives the current subject through a
                    // PPJF_KM_SELECT_PW message. For example: the first open passes A, the user
                    // then clicks tab B, and the second open posts B's id.
                    EventBus.getDefault().post(new PPJFKeMuSelectEventMessage(EventBusCode.PPJF_KM_SELECT_PW, "", mKeMuId));
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.show(pinPaiKeChengSelectFragment);
                }
                fragmentTransaction.commit();
              // Dims the area behind the panel. hide() restores it to transparent.
              selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
                break;
        }
    }



    /**
     * Closes the selector and clears the dimmed background. The hide transaction is committed only
     * if the selector has been opened at least once. Resetting mSelectShow and the background
     * happens in every case.
     */
    private void hide(){
        mSelectShow = false;
        if (fragmentTransaction != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            if (pinPaiKeChengSelectFragment != null)
                fragmentTransaction.hide(pinPaiKeChengSelectFragment);
            fragmentTransaction.commit();
        }
        selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

}

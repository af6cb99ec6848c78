/*
 * Loads subject, grade and book-version categories from the lesson API, shows the subjects as a
 * horizontal tab strip, and fills the content frame with a main fragment once that data arrives. A
 * filter panel fragment is slid over the whole window on demand. Tab taps and panel reopenings
 * post the current subject id on EventBus. mSelectShow and fragmentTransaction track the panel's
 * state. The back key, the back button and a background event close the panel first, and only
 * finish the activity when the panel is not showing.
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
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.BookVersionBean;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.TBJCKeMuSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.TongBuJiaoCaiKeMuStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.fragment.tbjc.TongBuJiaoCaiMainFragment;
import com.sylelin.cloudlearn.fragment.tbjc.TongBuJiaoCaiSelectFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TongBuJiaoCaiActivity extends BaseActivity implements View.OnClickListener
{

    @BindView(R.id.iv_tbjc_back)
    ImageView Back;
    @BindView(R.id.rcl_tbjc_tab)
    RecyclerView rclTbjcTab;
    @BindView(R.id.tv_tbjc_select)
    TextView tvTbjcSelect;
    @BindView(R.id.fl_tbjc_content)
    FrameLayout flTbjcContent;
    @BindView(R.id.select_bg)
    View selectBg;
    /**
     * Shared by every fragment transaction in this activity.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Null until the panel is first opened, and set back to null when the category request
     * succeeds after an early open.
     */
    private TongBuJiaoCaiSelectFragment tongBuJiaoCaiSelectFragment;

    /**
     * Starts empty, so a panel opened before the request returns receives empty lists. On success
     * it is replaced by the server list with a "全部" entry at index 0.
     */
    private List<GradeBean> gradeBeanList = new ArrayList<>();
    private List<BookVersionBean> bookVersionBeenList = new ArrayList<>();
    /**
     * Assigned only in onClick, so it stays null until the panel has been opened once; hide() uses
     * that to skip the fragment transaction entirely.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Null before subjects load, "0" for the all-subjects tab once they do, then the id of the
     * last tapped tab.
     */
    private String mKeMuId;
    /**
     * True while the panel is open; it decides whether the back key hides the panel or leaves the
     * screen.
     */
    private boolean mSelectShow = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tong_bu_jiao_cai);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (event.getAction() == KeyEvent.ACTION_DOWN)
        {
            switch (event.getKeyCode())
            {
                case KeyEvent.KEYCODE_BACK:
                    if (mSelectShow)
                    {
                        hide();
                    } else
                    {
                        finish();
                        setActivityOutAnim();
                    }
                    break;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LessonSelectBackGroundEventMessage lessonSelectBackGroundEventMessage)
    {
        if (lessonSelectBackGroundEventMessage.getEventCode() == EventBusCode.KECHENGSELECTBG && lessonSelectBackGroundEventMessage.isBlack())
        {
            hide();
        }
    }

    /**
     * The request runs on an io thread and the result is delivered on the main thread, so the
     * callbacks may update views directly. Error code 1 routes to noLogin with the server's kill
     * value; any other failure is ignored.
     */
    private void initView()
    {
        LessonApiService service = retrofit.create(LessonApiService.class);
        service
                .getTBJCFenLei()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TongBuJiaoCaiKeMuStructure>(this, false)
                {

                    @Override
                    public void onSuccess(TongBuJiaoCaiKeMuStructure result)
                    {
                        if (result.getSuccess())
                        {
                            loadKeMuList(result.getSubjects());
                            // An absent or empty list is left as the current list, which gets no
                            // "全部" entry.
                            if (result.getGrades() != null && result.getGrades().size() > 0)
                            {
                                gradeBeanList = result.getGrades();
                                // The server list is changed in place. For example, grades [g1,
                                // g2] become [全部, g1, g2], so server item i moves to index i+1.
                                gradeBeanList.add(0, new GradeBean("全部"));
                            }

                            if (result.getBookversions() != null && result.getBookversions().size() > 0)
                            {
                                bookVersionBeenList = result.getBookversions();
                                bookVersionBeenList.add(0, new BookVersionBean("全部"));
                            }

                            // A panel opened before this data arrived is dropped so the next open
                            // builds it with the loaded subject id and lists.
                            if (tongBuJiaoCaiSelectFragment != null)
                            {
                                hide();
                                fragmentManager.beginTransaction().remove(tongBuJiaoCaiSelectFragment).commit();
                                tongBuJiaoCaiSelectFragment = null;
                            }

                        } else
                        {
                            if (result.getErrorCode() == 1)
                            {
                                noLogin(result.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * Mutates the given list by inserting an all-subjects tab with id "0" at the front. For
     * example, subjects [A, B] become tabs [全部, A, B], and mKeMuId is reset to "0".
     */
    private void loadKeMuList(List<KeMuBean> mtbjcKeMuList)
    {
        KeMuBean allKeMu = new KeMuBean();
        allKeMu.setName("全部");
        allKeMu.setId("0");
        mtbjcKeMuList.add(0, allKeMu);
        mKeMuId = "0";
        final TongBuJiaoCaiAdapter tongBuJiaoCaiAdapter = new TongBuJiaoCaiAdapter(this, mtbjcKeMuList, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclTbjcTab.setLayoutManager(linearLayoutManager);
        rclTbjcTab.setAdapter(tongBuJiaoCaiAdapter);
        tongBuJiaoCaiAdapter.setItemClickListener(new TongBuJiaoCaiAdapter.PublishCourseClickListener()
        {
            @Override
            public void onItemClick(Object object, int position)
            {
                KeMuBean keMuBean = (KeMuBean) object;
                mKeMuId = keMuBean.getId();
                EventBus.getDefault().post(new TBJCKeMuSelectEventMessage(EventBusCode.TBJC_KM_SELECT_ID, keMuBean.getId(), "", ""));
            }
        });

        // The main fragment is added only after subjects arrive, so the content frame stays empty
        // until the request succeeds. A fragment the frame already holds (restored) is kept.
        if (fragmentManager.findFragmentById(R.id.fl_tbjc_content) == null)
        {
            TongBuJiaoCaiMainFragment tongBuJiaoCaiMainFragment = new TongBuJiaoCaiMainFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fl_tbjc_content, tongBuJiaoCaiMainFragment);
            // The response can arrive after the activity's state is saved, and a plain commit
            // would throw IllegalStateException at that point.
            transaction.commitAllowingStateLoss();
        }
    }

    private void setListener()
    {
        Back.setOnClickListener(this);
        tvTbjcSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_tbjc_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_tbjc_select:
                // Set before the commit so a back press during the enter animation hides the panel
                // instead of finishing.
                mSelectShow = true;
                fragmentTransaction = fragmentManager.beginTransaction();
                // The panel is created on first open, and again after the data loads. Its
                // arguments hold whatever subject id and lists exist at that moment.
                if (tongBuJiaoCaiSelectFragment == null)
                {
                    tongBuJiaoCaiSelectFragment = new TongBuJiaoCaiSelectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mKeMuId);
                    bundle.putSerializable("grade", (Serializable) gradeBeanList);
                    bundle.putSerializable("bookVersion", (Serializable) bookVersionBeenList);
                    tongBuJiaoCaiSelectFragment.setArguments(bundle);
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    // The panel is added to android.R.id.content, so it covers the whole window
                    // rather than only the content frame.
                    fragmentTransaction.add(android.R.id.content, tongBuJiaoCaiSelectFragment);
                } else
                {
                    // On reopen, the arguments are not rebuilt. The current subject id is posted
                    // with the TBJC_KM_SELECT_PW code instead.
                    EventBus.getDefault().post(new TBJCKeMuSelectEventMessage(EventBusCode.TBJC_KM_SELECT_PW, mKeMuId, "", ""));
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.show(tongBuJiaoCaiSelectFragment);
                }
                fragmentTransaction.commit();
                selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
                break;
                default:
                    break;
        }
    }

    /**
     * The background is made transparent even when no panel transaction was ever made.
     */
    private void hide()
    {
        mSelectShow = false;
        if (fragmentTransaction != null)
        {
            // A fresh transaction is needed because the one from onClick has already been
            // committed and cannot be committed again. After the panel is dropped on data load,
            // this commits an empty transaction.
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            if (tongBuJiaoCaiSelectFragment != null)
            {
                fragmentTransaction.hide(tongBuJiaoCaiSelectFragment);
            }
            fragmentTransaction.commit();
        }
        selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
    }
}

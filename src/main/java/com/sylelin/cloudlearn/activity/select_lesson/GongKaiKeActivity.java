/*
 * Shows the public-course screen: a horizontal subject tab bar, a content area, and a filter panel
 * that slides over the whole window. On creation it requests the categories. A successful reply
 * fills the tabs with a leading "全部" entry, keeps the grade list with the same leading entry, and
 * only then adds the main content fragment. Tab clicks record the subject id and post it over
 * EventBus instead of calling the fragment. The filter panel is created once, with the subject id
 * and grades current at that moment, and after that is only shown and hidden; mSelectShow and
 * fragmentTransaction record whether it is up and whether it was ever opened.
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
import com.sylelin.cloudlearn.beans.eventmessagebean.GongKaiKeSelectEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.structure.GongKaiKeStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.fragment.gongkaike.GongKaiKeMainFragment;
import com.sylelin.cloudlearn.fragment.gongkaike.GongKaiKeSelectFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GongKaiKeActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.iv_gkk_back)
    ImageView ivGkkBack;
    @BindView(R.id.rcl_gkk_tab)
    RecyclerView rclGkkTab;
    @BindView(R.id.tv_gkk_select)
    TextView tvGkkSelect;
    @BindView(R.id.fl_gkk_content)
    FrameLayout flGkkContent;
    @BindView(R.id.select_bg)
    View selectBg;

    //fragment管理器
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Holds the last transaction begun here. It stays null until the filter panel is first opened,
     * and hide() takes that null to mean there is no panel to hide.
     */
    private FragmentTransaction fragmentTransaction;
    //科目id
    private String mKeMuId;

    /**
     * Grades handed to the filter panel. The server list replaces this only when that list is
     * non-empty; otherwise it stays this empty ArrayList, which lets the cast to Serializable in
     * onClick succeed.
     */
    private List<GradeBean> gradeBeanList = new ArrayList<>();

    //筛选界面是否在显示
    private boolean mSelectShow = false;

    //筛选界面
    private GongKaiKeSelectFragment gongKaiKeSelectFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_kai_ke);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled. With the filter panel up, it hides the panel and the
        // screen stays; otherwise the activity finishes with its exit animation.
        if (event.getAction()==KeyEvent.ACTION_DOWN&&event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            if (mSelectShow){
                //如果筛选界面在显示，那么点击了返回就隐藏筛选条件界面
                hide();
            }else{
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    /**
     * EventBus calls this on the main thread for each LessonSelectBackGroundEventMessage. Only the
     * KECHENGSELECTBG code with isBlack() true closes the filter panel; any other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LessonSelectBackGroundEventMessage eventMessage){
        if (eventMessage.getEventCode() == EventBusCode.KECHENGSELECTBG&&eventMessage.isBlack()){
            hide();
        }
    }

    /**
     * Fetches the category structure on an IO thread and handles the reply on the main thread.
     * When getSuccess() is false nothing happens, so the tabs stay empty and the main fragment is
     * never added.
     */
    private void initView() {

        PublishCourseApiService service = retrofit.create(PublishCourseApiService.class);
        service.getGKKFenLei().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GongKaiKeStructure>(this,false) {
                    @Override
                    public void onSuccess(GongKaiKeStructure gongKaiKeStructure) {
                        if (gongKaiKeStructure.getSuccess()){
                            loadKeMuList(gongKaiKeStructure.getSubject());
                            if (gongKaiKeStructure.getGrade()!=null&&gongKaiKeStructure.getGrade().size()>0){

                                // Takes the server list itself and inserts the catch-all entry at
                                // position 0; for example, grades [A, B] become [全部, A, B].
                                gradeBeanList = gongKaiKeStructure.getGrade();
                                gradeBeanList.add(0,new GradeBean("全部"));

                            }

                        }
                    }
                });
    }

    /**
     * 加载科目列表
     * @param keMuBeanList
     */
    private void loadKeMuList(List<KeMuBean> keMuBeanList) {
        // The leading catch-all tab gets only a name and no id, so tapping it posts whatever
        // getId() returns for a bean whose id was never set. The server list is changed in place.
        KeMuBean keMuBean = new KeMuBean();
        keMuBean.setName("全部");
        keMuBeanList.add(0, keMuBean);
        TongBuJiaoCaiAdapter tongBuJiaoCaiAdapter = new TongBuJiaoCaiAdapter<KeMuBean>(this, keMuBeanList, 0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclGkkTab.setLayoutManager(mLayoutManager);
        rclGkkTab.setAdapter(tongBuJiaoCaiAdapter);

        tongBuJiaoCaiAdapter.setItemClickListener(new TongBuJiaoCaiAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object object, int pos) {
                KeMuBean keMuBean1 = (KeMuBean) object;
                // The id is kept so that a filter panel created later starts with it; fragments
                // already running learn of it only from the event posted next.
                mKeMuId = keMuBean1.getId();

                //发送通知消息，改变fragment中的科目
                EventBus.getDefault().post(new GongKaiKeSelectEventMessage(EventBusCode.GKK_KM_SELECT_ID,keMuBean1.getId(),""));
            }
        });

        //初始化FrameLayout using Fragment
        if (fragmentManager.findFragmentById(R.id.fl_gkk_content) == null) {
            // Reached only when the container holds no fragment, which stops a second main
            // fragment from being stacked, for example when one was restored after recreation.
            // commitAllowingStateLoss is used because this runs from an asynchronous network
            // callback that may arrive after state was saved, where commit() would throw.
            GongKaiKeMainFragment gongKaiKeMainFragment = new GongKaiKeMainFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_gkk_content,gongKaiKeMainFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void setListener() {
        ivGkkBack.setOnClickListener(this);
        tvGkkSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gkk_back:
                    finish();
                    setActivityOutAnim();
                break;
            case R.id.tv_gkk_select://筛选条件
                    // The flag is set first, so from here the back key and hide() treat the panel
                    // as visible.
                    mSelectShow = true;
                    fragmentTransaction = fragmentManager.beginTransaction();
                    // On first open the panel gets its arguments once, from the subject id and
                    // grade list current now. Later opens only show the same instance, so a
                    // subject picked afterwards is never put into its bundle.
                    if (gongKaiKeSelectFragment == null){
                        gongKaiKeSelectFragment = new GongKaiKeSelectFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mKeMuId);
                        bundle.putSerializable("grade", (Serializable) gradeBeanList);
                        gongKaiKeSelectFragment.setArguments(bundle);
                        fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim,R.anim.activity_out_left_anim);
                        // Adding to android.R.id.content lays the panel over the whole content
                        // view rather than inside fl_gkk_content.
                        fragmentTransaction.add(android.R.id.content, gongKaiKeSelectFragment);
                    }else{
                        fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim,R.anim.activity_out_left_anim);
                        fragmentTransaction.show(gongKaiKeSelectFragment);
                    }


                    fragmentTransaction.commit();
                    // Tints select_bg while the panel is up; hide() sets it back to transparent.
                    selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
                break;
        }
    }

    /**
     * 隐藏挑选条件fragment
     */
    private void hide(){
        // The flag and the background are reset on every call, but a transaction is committed only
        // once the panel has been opened. Hiding instead of removing keeps the panel instance and
        // its first arguments for the next open.
        mSelectShow = false;
        if (fragmentTransaction!=null){
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
            if (gongKaiKeSelectFragment!=null){
                fragmentTransaction.hide(gongKaiKeSelectFragment);
            }
            fragmentTransaction.commit();
        }
        selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
    }
}

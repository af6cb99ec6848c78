/*
 * Runs the app's main screen. A bottom RadioGroup switches among five fragments that share one
 * container, a left drawer slides with a scale-and-fade effect, and the title bar changes its
 * icons for each tab. onCreate injects dependencies, reattaches fragments found by tag after
 * recreation, then checks the course button so onCheckedChanged builds the first tab. Each tab
 * switch hides every existing fragment and unchecks all buttons, then adds the chosen fragment
 * once or shows it again. An EventBus subscription and a "backMain" broadcast can close the drawer
 * and change the tab, and the back key either pops the fragment back stack or arms a two-press
 * exit.
 */
package com.sylelin.cloudlearn.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nineoldandroids.view.ViewHelper;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.gift_shopping.ShoppingCarActivity;
import com.sylelin.cloudlearn.activity.study_community.StudyPostActivity;
import com.sylelin.cloudlearn.apis.GiftShoppingApiService;
import com.sylelin.cloudlearn.apis.LoginApiService;
import com.sylelin.cloudlearn.beans.NullBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.JumpMainEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.MainCourseRefreshEventMessage;
import com.sylelin.cloudlearn.beans.structure.ShoppingCarListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.component.DaggerMainComponent;
import com.sylelin.cloudlearn.component.MainComponent;
import com.sylelin.cloudlearn.fragment.ClassFragment;
import com.sylelin.cloudlearn.fragment.CourseFragment;
import com.sylelin.cloudlearn.fragment.GiftShopFragment;
import com.sylelin.cloudlearn.fragment.PublicCourseFragment;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyCommuityFragment;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyGroupPopwindow;
import com.sylelin.cloudlearn.scope.Type;
import com.sylelin.cloudlearn.utils.DialogUtils;
import com.sylelin.cloudlearn.utils.internet.PersistentCookieStore;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.left_menu)
    ImageView leftMenu;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_study_group)
    ImageView ivStudyGroup;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_shoppingcar)
    RelativeLayout rlShoppingCar;
    @BindView(R.id.tv_shoppingcar_num)
    TextView mShoppingCarNum;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.leader_activity_bottomMenu)
    RadioGroup leaderActivityBottomMenu;
    @BindView(R.id.leader_activity_bottomMenuPublic)
    RadioButton leaderActivityBottomMenuPublic;
    @BindView(R.id.leader_activity_bottomMenuClass)
    RadioButton leaderActivityBottomMenuClass;
    @BindView(R.id.leader_activity_bottomMenuCourse)
    RadioButton leaderActivityBottomMenuCourse;

    @Inject
    Retrofit retrofit;
    @Type("user")
    @Inject
    SharedPreferences userSharedPreferences;
    @Inject
    Context context;

    @BindView(R.id.leader_activity_bottomMenuStudy)
    RadioButton leaderActivityBottomMenuStudy;
    @BindView(R.id.leader_activity_bottomMenuGiftShop)
    RadioButton leaderActivityBottomMenuGiftShop;
    public PersistentCookieStore persistentCookieStore;
    /**
     * Each tab fragment is created only when its tab is first selected and is then kept, so it
     * keeps its state across tab switches; a null field means that fragment has not been added
     * yet.
     */
    private PublicCourseFragment mFragment_Public;
    private ClassFragment mFragment_Class;
    private CourseFragment mFragment_Course;
    private StudyCommuityFragment mFragment_Study;
    private GiftShopFragment mFragment_GiftShop;
    public FragmentManager fragmentManager = getSupportFragmentManager();
    private StudyGroupPopwindow studyGroupPopwindow;
    /**
     * Set by the first back press and cleared 2000 ms later on a Timer thread; ExitBy2Click reads
     * it to decide whether to quit.
     */
    private boolean isExit = false;
    /**
     * 0 on API 19 (KitKat) and above, 1 below; only the study fragment receives it, as its
     * "titleType" argument.
     */
    private int titleType;
    MainComponent mainComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.titleType = 0;
        } else {
            this.titleType = 1;
        }
        // Injection must run before initView, which reads context and userSharedPreferences.
        mainComponent = DaggerMainComponent.builder().appComponent(getAppComponent()).build();
        mainComponent.inject(this);
        // After recreation the fragment manager has already restored the fragments. Looking them
        // up by the same tags that onCheckedChanged uses keeps these fields non-null, so a tab
        // switch shows them instead of adding a second copy.
        if (savedInstanceState != null) {
            mFragment_Public = (PublicCourseFragment) fragmentManager.findFragmentByTag("public");
            mFragment_Class = (ClassFragment) fragmentManager.findFragmentByTag("class");
            mFragment_Course = (CourseFragment) fragmentManager.findFragmentByTag("course");
            mFragment_Study = (StudyCommuityFragment) fragmentManager.findFragmentByTag("study");
            mFragment_GiftShop = (GiftShopFragment) fragmentManager.findFragmentByTag("giftshop");
        }
        initView();
        setOnClick();
        initEvents();
    }


    private void initView(){
        // The listener is set before the course button is checked, so that check runs
        // onCheckedChanged and shows the course fragment on start.
        leaderActivityBottomMenu.setOnCheckedChangeListener(this);
        leaderActivityBottomMenuCourse.setChecked(true);
        leaderActivityBottomMenuCourse.setOnClickListener(this);
        studyGroupPopwindow = new StudyGroupPopwindow(context, this);
        //网络请求失败错误上报
        String error = userSharedPreferences.getString("error", null);
        // sendError overwrites the stored value with the four-character string "null", which fails
        // this length test, so each stored error is reported only once.
        if (error != null && error.length() > 10) {
            sendError(error);
        }
    }

    /**
     * 网络错误上报
     *
     * @param s 错误信息
     */
    private void sendError(String s) {
        // The report is sent on an IO thread and its result is ignored; the stored error is
        // replaced straight away, without waiting for the request to finish.
        retrofit.create(LoginApiService.class)
                .sendError(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NullBean>(MainActivity.this,false) {

                    @Override
                    public void onSuccess(NullBean nullBean) {

                    }

                });
        SharedPreferences.Editor editor = userSharedPreferences.edit();
        editor.putString("error", "null");
        editor.apply();
    }

    @Subscribe
    public void onShowMessageEvent(JumpMainEventMessage jumpMainEventMessage) {
        // Only a JUMPMAIM event with type "shopping" is handled. performClick checks the gift-shop
        // button, which then goes through onCheckedChanged just like a user tap.
        if (jumpMainEventMessage.getEventCode() == EventBusCode.JUMPMAIM && jumpMainEventMessage.getmType().equals("shopping")) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            leaderActivityBottomMenuGiftShop.performClick();  //模拟点击了活动界面的底部礼品商城按钮
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the cart badge whenever the user returns to this activity from another one,
        // such as ShoppingCarActivity.
        getShoppingCarNum();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because registration happens on each resume, a "backMain" broadcast is acted on only
        // while this activity is in the foreground.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("backMain");
        // Pairs with unregisterReceiver in onPause.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    /**
     * Returns to the course tab: it closes the drawer, and checking the course button runs
     * onCheckedChanged.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            leaderActivityBottomMenuCourse.setChecked(true);
        }
    };


    private void initEvents() {
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            /**
             * 当抽屉滑动状态改变的时候被调用
             * 状态值是STATE_IDLE（闲置--0）, STATE_DRAGGING（拖拽的--1）, STATE_SETTLING（固定--2）中之一。
             */
            @Override
            public void onDrawerStateChanged(int newState) {

            }

            /**
             * 当抽屉被滑动的时候调用此方法 slideOffset 表示 滑动的幅度（0-1）
             */
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // 内容布局
                final View content = drawerLayout.getChildAt(0);
                // scale runs from 1 when the drawer is closed to 0 when it is fully open. At
                // slideOffset 0.5: scale 0.5, content scale 0.9, drawer scale 0.85, drawer alpha
                // 0.8, and the content moves right by half the drawer width.
                float scale = 1 - slideOffset;
                float rightScale = 0.8f + scale * 0.2f;
                // 设置内容布局的缩放中心位置
                if (drawerView.getTag().equals("LEFT")) {
                    float leftScale = 1 - 0.3f * scale;
                    ViewHelper.setScaleX(drawerView, leftScale);
                    ViewHelper.setScaleY(drawerView, leftScale);
                    ViewHelper.setAlpha(drawerView, 0.6f + 0.4f * (1 - scale));
                    ViewHelper.setTranslationX(content, drawerView.getMeasuredWidth() * (1 - scale));
                    // The pivot sits on the content's left edge at mid-height, so the content
                    // shrinks toward its left side while the translation pushes it right.
                    ViewHelper.setPivotX(content, 0);
                    ViewHelper.setPivotY(content, content.getMeasuredHeight() / 2);
                    content.invalidate();
                    ViewHelper.setScaleX(content, rightScale);
                    ViewHelper.setScaleY(content, rightScale);
                }
            }

            /**
             * 当被打开的时被调用
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                // While the left drawer is open the right drawer is locked closed; closing any
                // drawer unlocks both.
                if (drawerView.getTag().equals("LEFT")) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
                }
            }

            /**
             * 当被关闭的时候被调用
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        });
    }

    private void setOnClick() {
        ivMessage.setOnClickListener(this);
        rlShoppingCar.setOnClickListener(this);
        leftMenu.setOnClickListener(this);
        ivStudyGroup.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_shoppingcar:   //购物车按钮
                intent = new Intent(this, ShoppingCarActivity.class);
                intent.putExtra("CarType", "Gift");
                startActivity(intent);
                setActivityInAnim();

                break;
            case R.id.left_menu:
                drawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.iv_message:
                Toast.makeText(context, "message", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_study_group:
                studyGroupPopwindow.showAsDropDown(ivStudyGroup);
                break;
            // Clicking the course button when it is already checked does not change the
            // RadioGroup, so onCheckedChanged does not run; this click handler still posts the
            // refresh event, and it also fires on the first selection.
            case R.id.leader_activity_bottomMenuCourse:  // 刷新课程
                EventBus.getDefault().post(new MainCourseRefreshEventMessage(EventBusCode.MAIN_COURSE_REFRESH, true));
                break;
            // These ids belong to the study-group popup, which initView builds with this activity.
            // Each case opens StudyPostActivity with a different "post" extra and closes the
            // popup.
            case R.id.popwindow_myPost:
                intent = new Intent(this, StudyPostActivity.class);
                intent.putExtra("post", "myPost");
                startActivity(intent);
                setActivityInAnim();
                studyGroupPopwindow.dismiss();
                break;
            case R.id.popwindow_reply:
                intent = new Intent(this, StudyPostActivity.class);
                intent.putExtra("post", "reply");
                startActivity(intent);
                setActivityInAnim();
                studyGroupPopwindow.dismiss();
                break;
            case R.id.popwindow_myReply:
                intent = new Intent(this, StudyPostActivity.class);
                intent.putExtra("post", "myReply");
                startActivity(intent);
                setActivityInAnim();
                studyGroupPopwindow.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            // If fragments are on the back stack, the back key pops one; only an empty stack leads
            // to the two-press exit.
            if (fragmentManager.getBackStackEntryCount() == 0)
                ExitBy2Click(); // 调用双击退出函数
            else
                fragmentManager.popBackStack();
        }

        return false;
    }

    /**
     * The first call arms exit for 2000 ms. A second call within that window finishes and ends the
     * process. Each arming starts a new Timer, whose task runs on that timer's own thread and then
     * cancels it.
     */
    public void ExitBy2Click() {

        if (!isExit) {
            isExit = true; // 准备退出
            DialogUtils.showToast(context, "再按一次退出程序");
            final Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    tExit.cancel();
                }
            }, 2000); // 2秒后取消退出状态
        } else {
            finish();
            System.exit(0);
        }
    }


    /**
     * Builds a single transaction. hind hides every existing fragment and unchecks every button;
     * then the branch for the checked id adds its fragment under its tag on first use, or shows
     * it, and sets the title bar. An id with no case only hides.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        FragmentTransaction transaction;
        transaction = fragmentManager.beginTransaction();
        hind(transaction);
        switch (i) {
            case R.id.leader_activity_bottomMenuPublic:
                if (mFragment_Public == null) {
                    mFragment_Public = new PublicCourseFragment();
                    transaction.add(R.id.main_container, mFragment_Public, "public");
                } else {
                    transaction.show(mFragment_Public);
                }
                setSearchHind();
                setShopingCarHind();
                ivStudyGroup.setVisibility(View.GONE);
                tvTitle.setText(R.string.publiccourse);
                leaderActivityBottomMenuPublic.setChecked(true);
                break;
            case R.id.leader_activity_bottomMenuClass:
                if (mFragment_Class == null) {
                    mFragment_Class = new ClassFragment();
                    transaction.add(R.id.main_container, mFragment_Class, "class");
                } else {
                    transaction.show(mFragment_Class);
                }
                setSearchHind();
                setShopingCarHind();
                ivStudyGroup.setVisibility(View.GONE);
                tvTitle.setText(R.string.classname);
                leaderActivityBottomMenuClass.setChecked(true);
                break;
            case R.id.leader_activity_bottomMenuCourse:
                if (mFragment_Course == null) {
                    mFragment_Course = new CourseFragment();
                    transaction.add(R.id.main_container, mFragment_Course, "course");
                } else {
                    transaction.show(mFragment_Course);
                }
                transaction.show(mFragment_Course);
                setSearchHind();
                tvTitle.setText("课程");
                setShopingCarHind();
                ivStudyGroup.setVisibility(View.GONE);
                leaderActivityBottomMenuCourse.setChecked(true);
                break;
            case R.id.leader_activity_bottomMenuStudy:
                if (mFragment_Study == null) {
                    mFragment_Study = new StudyCommuityFragment();
                    Bundle bundle = new Bundle();
                    // The argument is read only when the fragment is first created; a restored
                    // study fragment keeps the arguments it was first given.
                    bundle.putInt("titleType", titleType);
                    mFragment_Study.setArguments(bundle);
                    transaction.add(R.id.main_container, mFragment_Study, "study");
                } else {
                    transaction.show(mFragment_Study);
                }
                // The helpers hide the cart, search and study-group icon, and the study-group icon
                // is shown again afterwards, so the order of these calls matters.
                setSearchHind();
                setShopingCarHind();
                rlShoppingCar.setVisibility(View.GONE);
                relSearch.setVisibility(View.GONE);
                ivMessage.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                ivStudyGroup.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.xueyuan);
                leaderActivityBottomMenuStudy.setChecked(true);
                break;
            case R.id.leader_activity_bottomMenuGiftShop:
                if (mFragment_GiftShop == null) {
                    mFragment_GiftShop = new GiftShopFragment();
                    transaction.add(R.id.main_container, mFragment_GiftShop, "giftshop");
                } else {
                    transaction.show(mFragment_GiftShop);
                }
                // setShoppingCarShow also requests the cart count, so the badge refreshes on every
                // switch to this tab.
                setSearchHind();
                setShoppingCarShow();
                tvTitle.setText(R.string.giftshop);
                leaderActivityBottomMenuGiftShop.setChecked(true);
                break;
        }
        // commitAllowingStateLoss does not throw if it is called after the activity state has been
        // saved, for example from the broadcast or event paths; in that case the change may be
        // lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the title in place of the search bar and hides the study-group icon.
     */
    private void setSearchHind() {
        tvTitle.setVisibility(View.VISIBLE);
        relSearch.setVisibility(View.GONE);
        ivStudyGroup.setVisibility(View.GONE);
    }

    private void setSearchShow() {
        relSearch.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        ivStudyGroup.setVisibility(View.GONE);
    }

    //购物车等变为不可见
    private void setShopingCarHind() {
        ivMessage.setVisibility(View.GONE);
        rlShoppingCar.setVisibility(View.GONE);
        ivStudyGroup.setVisibility(View.GONE);
    }


    //购物车变为可见
    private void setShoppingCarShow() {
        rlShoppingCar.setVisibility(View.VISIBLE);
        ivMessage.setVisibility(View.GONE);
        ivStudyGroup.setVisibility(View.GONE);
        getShoppingCarNum();
    }

    //获取购物车数目
    private void getShoppingCarNum() {
        // Counts the rows in the cart list response: with 3 rows the badge reads "3", and with
        // none it is hidden. A failed response with error code 1 goes to noLogin with its kill
        // value; any other failure leaves the badge unchanged.
        retrofit.create(GiftShoppingApiService.class)
                .getShoppingCarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingCarListStructure>(this,false) {


                    @Override
                    public void onSuccess(ShoppingCarListStructure rows) {
                        if (rows.getSuccess()) {
                            if (!(rows.getRows().size() < 1)) {
                                if (rows.getRows().size() > 0) {
                                    mShoppingCarNum.setVisibility(View.VISIBLE);
                                    mShoppingCarNum.setText("" + rows.getRows().size());
                                }
                            } else {
                                mShoppingCarNum.setVisibility(View.GONE);
                            }
                        }else if (rows.getErrorCode() == 1){
                            noLogin(rows.getKill());
                        }
                    }
                });
    }

    /**
     * Only fragments that have already been created are touched. Unchecking every button here lets
     * the branch in onCheckedChanged check exactly one.
     */
    private void hind(FragmentTransaction transaction) {
        if (mFragment_Course != null) {
            transaction.hide(mFragment_Course);
        }
        if (mFragment_Class != null) {
            transaction.hide(mFragment_Class);
        }
        if (mFragment_GiftShop != null) {
            transaction.hide(mFragment_GiftShop);
        }
        if (mFragment_Public != null) {
            transaction.hide(mFragment_Public);
        }
        if (mFragment_Study != null) {
            transaction.hide(mFragment_Study);
        }
        leaderActivityBottomMenuPublic.setChecked(false);
        leaderActivityBottomMenuClass.setChecked(false);
        leaderActivityBottomMenuCourse.setChecked(false);
        leaderActivityBottomMenuStudy.setChecked(false);
        leaderActivityBottomMenuGiftShop.setChecked(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

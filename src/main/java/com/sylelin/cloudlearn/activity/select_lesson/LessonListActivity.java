/*
 * Shows a lesson list screen: onCreate binds the views, injects Retrofit and Context through a
 * Dagger component, loads a LessonListFragment into the frame according to the title extra, and
 * fetches the shopping-cart count for the badge. Filter choices arrive as EventBus messages that
 * reload the list fragment with new parameters, and the search button slides a
 * LessonListSelectFragment over the whole content area. mSelectShow records whether that filter
 * panel is open, so the back key and the background event hide it instead of closing the activity.
 * The cart count is fetched again on each restart.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.gift_shopping.ShoppingCarActivity;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonListDetailEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.structure.LessonCarListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.component.DaggerLessonListComponent;
import com.sylelin.cloudlearn.component.LessonListComponent;
import com.sylelin.cloudlearn.fragment.lesson.LessonListFragment;
import com.sylelin.cloudlearn.fragment.lesson.LessonListSelectFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LessonListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.lesson_list_back)
    ImageView back;
    @BindView(R.id.search_course_detail)
    TextView searchCourseDetail;
    @BindView(R.id.rl_lesson_list_shoppingcar)
    RelativeLayout shoppingcar_rl;
    @BindView(R.id.title_view)
    View TitleView;//适配

    @BindView(R.id.tv_lesson_list_car)
    TextView tvLessonListCar;

    /**
     * Filled by lessonListComponent.inject in onCreate; loadShopCarNum uses it, so that call has
     * to come after injection.
     */
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    @BindView(R.id.frameLayout_lesson)
    FrameLayout frameLayoutLesson;
    @BindView(R.id.lesson_list_background)
    View lessonListBackground;

    /**
     * Set when the activity object is constructed, before onCreate, and reused for every
     * transaction below.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Holds the last transaction begun in onClick or hide; hide also treats a non-null value as a
     * sign that the filter panel has been opened at least once.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Created on the first search click and then kept, so later opens show the same instance
     * instead of adding a new one.
     */
    private LessonListSelectFragment lessonListSelectFragment;
    private String courseId;
    private String title;
    private int titleType;

    LessonListComponent lessonListComponent;
    @BindView(R.id.lesson_list_title)
    TextView lessonListTitle;

    /**
     * True while the filter panel is on screen; the search click sets it and hide clears it.
     */
    private boolean mSelectShow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_list);
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        // bind has to follow setContentView because the views are looked up in the layout just
        // set; lessonListTitle just below is one of them.
        ButterKnife.bind(this);
        title = intent.getStringExtra("title");
        lessonListTitle.setText(title);
        //适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            titleType = 0;
        } else {
            TitleView.setVisibility(View.GONE);
            titleType = 1;
        }

        // Injection happens here, before loadShopCarNum reads retrofitClient.
        lessonListComponent = DaggerLessonListComponent.builder()
                .appComponent(getAppComponent())
                .build();
        lessonListComponent.inject(this);
        // Only the two title strings matched here load a list at start, with module "1" or "100"
        // and "0" for the other four values; any other title leaves the frame empty until a filter
        // event arrives, and a missing title extra makes this switch throw NullPointerException.
        switch (title) {
            case "英语":
                initData("1", "0", "0", "0", "0");
                break;
            case "语文":
                initData("100", "0", "0", "0", "0");
                break;
        }

        loadShopCarNum();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key on ACTION_DOWN is acted on: with the filter panel open it is hidden,
        // otherwise the activity finishes with its exit animation.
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
            }
        }
        // Returns false for every key, including a back press that was handled above.
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the badge when the user returns, for example from ShoppingCarActivity.
        loadShopCarNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LessonListDetailEventMessage message) {
        // Messages with any other event code are ignored; a KeChengGouMai message replaces the
        // list with one built from the message's five filter values.
        if (message.getEventCode() == EventBusCode.KeChengGouMai) {
            initData(message.getModule(), message.getPeriod(), message.getGrade(), message.getBookVer(), message.getBook());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LessonSelectBackGroundEventMessage message) {
        // The panel is hidden only when the code is GouMaiShaiXuan and isBlack is true.
        if (message.getEventCode() == EventBusCode.GouMaiShaiXuan && message.isBlack()) {
            hide();
        }
    }

    /**
     * Uses replace, so each call removes the earlier LessonListFragment from the frame and
     * shows the new one in its place.
     */
    private void initData(String module, String period, String grade, String bookVer, String book) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        LessonListFragment lessonListFragment = new LessonListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module", module);
        bundle.putString("period", period);
        bundle.putString("grade", grade);
        bundle.putString("bookVer", bookVer);
        bundle.putString("book", book);
        lessonListFragment.setArguments(bundle);
        beginTransaction.replace(R.id.frameLayout_lesson, lessonListFragment);
        beginTransaction.commit();
    }

    private void loadShopCarNum() {
        LessonApiService lessonApiService = retrofitClient.create(LessonApiService.class);
        // The request runs on the io scheduler and its result arrives on the main thread, so
        // onSuccess can update the badge view directly.
        lessonApiService.getLessonCarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonCarListStructure>(this, false) {
                    @Override
                    public void onSuccess(LessonCarListStructure beans) {
                        // On success the badge shows the row count, so three rows give "3", and
                        // zero rows hide it; a failure with error code 1 passes getKill to
                        // noLogin, and any other failure leaves the badge as it was.
                        if (beans.getSuccess()) {
                            List<?> rows = beans.getRows();
                            if (rows.size() > 0) {
                                tvLessonListCar.setVisibility(View.VISIBLE);
                                tvLessonListCar.setText("" + rows.size());
                            } else {
                                tvLessonListCar.setVisibility(View.GONE);
                            }
                        } else if (beans.getErrorCode() == 1) {//未登录
                            noLogin(beans.getKill());
                        }
                    }
                });
    }

    private void setListener() {
        // Only these three views get this listener, and onClick dispatches on their ids.
        back.setOnClickListener(this);
        searchCourseDetail.setOnClickListener(this);
        shoppingcar_rl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lesson_list_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.search_course_detail:
                mSelectShow = true;
                // The first open adds the panel to android.R.id.content, so it covers the whole
                // activity content, and gives it the id and title as arguments; later opens show
                // the hidden instance again with the same slide animations.
                fragmentTransaction = fragmentManager.beginTransaction();
                if (lessonListSelectFragment == null) {
                    lessonListSelectFragment = new LessonListSelectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", courseId);
                    bundle.putString("title", title);
                    lessonListSelectFragment.setArguments(bundle);
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.add(android.R.id.content, lessonListSelectFragment);
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.show(lessonListSelectFragment);
                }
                fragmentTransaction.commit();
                // Darkens the list background while the panel is shown; hide sets it back to
                // transparent.
                lessonListBackground.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
                break;
            case R.id.rl_lesson_list_shoppingcar:
                // ShoppingCarActivity receives CarType "Lesson" as an extra.
                Intent intent = new Intent(this, ShoppingCarActivity.class);
                intent.putExtra("CarType", "Lesson");
                startActivity(intent);
                setActivityInAnim();
                break;
        }
    }

    private void hide() {
        mSelectShow = false;
        // The panel is hidden only if it exists and a transaction has been begun before; the
        // background is reset to transparent in every case.
        if (lessonListSelectFragment != null && fragmentTransaction != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            fragmentTransaction.hide(lessonListSelectFragment);
            fragmentTransaction.commit();
        }
        lessonListBackground.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows the purchase-success screen opened from Lesson_affordActivity. onCreate fills the paging
 * map, binds views, injects through DaggerLessonAffordFinishedComponent and hides title_view on
 * old API levels, then calls loadData and setListeners. The back icon and the back key both open
 * MainActivity and close this screen. The seek text opens Lesson_PurchasedActivity and keeps this
 * screen.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.MainActivity;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.RecyclerLessonListAdapter;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.component.DaggerLessonAffordFinishedComponent;
import com.sylelin.cloudlearn.component.LessonAffordFinishedComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 选择课程-购买-支付成功
 */

public class Lesson_affordFinishedActivity extends BaseActivity implements View.OnClickListener, BaseRecylerAdapter.ItemClickListener{
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.lesson_afford_finished_back)
    ImageView back;
    @BindView(R.id.lesson_afford_finished_seek_tv)
    TextView seek_tv;
    RecyclerLessonListAdapter lessonListAdapter;
    /**
     * Built in onCreate and kept as a field after it injects this activity.
     */
    LessonAffordFinishedComponent component28;
    @BindView(R.id.lesson_afford_finised_recylerView)
    ListViewNoScroll recyclerView;

    String keyword = "";

    /**
     * Starts as page 0 with limit 10. It is public and mutable.
     */
    public Map<String, Object> pageFiled = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_afford_finished);
        pageFiled.put("page", 0);
        pageFiled.put("limit", 10);
        ButterKnife.bind(this);

        component28 = DaggerLessonAffordFinishedComponent.builder()
                .appComponent(getAppComponent())
                .build();
        // Runs after ButterKnife.bind and before setListeners, so appContext is set before the
        // seek text can be tapped.
        component28.inject(this);
        // Below API 19 (KITKAT), title_view is removed from the layout with GONE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        loadData();
        setListeners();
    }

    private void loadData() {

    }

    private void setListeners() {
        back.setOnClickListener(this);
        seek_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lesson_afford_finished_back://返回
                // Goes to MainActivity rather than returning to the previous screen.
                Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
                finish();
                setActivityOutAnim();
                break;
            case R.id.lesson_afford_finished_seek_tv://查看已购课程
                // The Intent is built from the injected appContext. This screen stays on the
                // stack, so back from the purchased list returns here.
                Intent intent1 = new Intent(appContext, Lesson_PurchasedActivity.class);
                startActivity(intent1);
                setActivityInAnim();
                break;
        }
    }

    @Override
    public void onItemClick(Object object) {

    }

    @Override
    public void onItemDelete(Object object, int position) {

    }

    @Override
    public void onItemCancel(Object object, int position) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same as the back icon: the back key opens MainActivity and finishes. False is returned
        // for every key.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this,MainActivity.class);
            startActivity(intent);
            finish();
            setActivityOutAnim();
        }
        return false;
    }
}

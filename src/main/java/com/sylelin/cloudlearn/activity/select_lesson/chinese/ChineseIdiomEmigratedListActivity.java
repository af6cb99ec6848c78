/*
 * Lists the basic idioms for a lesson id from the intent and opens ChineseIdiomBasicsActivity for
 * an entry only if the server's index allows it. The list request stores that index in mIndex and
 * then builds the adapter with the rows and the index. Tapping an item calls back into
 * onChineseEmigratedItemClick, which compares the tapped index with mIndex. The appPath extra is
 * read once in initView and forwarded unchanged to each opened entry.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.RecycleChineseEmigratedAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseIdiomEmigratedBean;
import com.sylelin.cloudlearn.beans.structure.ChineseJiChuIdiomListStructure;
import com.sylelin.cloudlearn.component.ChineseIdiomEmigratedListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseIdiomEmigratedListActivityComponent;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseIdiomEmigratedListActivity extends BaseActivity implements View.OnClickListener
        , RecycleChineseEmigratedAdapter.OnSelectCommonClickListener {

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context appContext;
    @BindView(R.id.iv_chinese_idiom_emigrated_back)
    ImageView ivChineseIdiomEmigratedBack;
    @BindView(R.id.rcy_idiom_emigrated)
    RecyclerView rcyIdiomEmigrated;
    /**
     * Taken from the launching intent and only passed along to the next screen, never read here.
     */
    private String appPath;
    /**
     * Highest index the user may open; 0 until the list request succeeds.
     */
    private int mIndex=0;

    ChineseIdiomEmigratedListActivityComponent activityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_idiom_emigrated_list);
        activityComponent = DaggerChineseIdiomEmigratedListActivityComponent.builder().appComponent(getAppComponent()).build();
        activityComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the exit animation; every key returns false without calling the
        // superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        appPath = intent.getStringExtra("appPath");
        apiRetrofit.create(LessonApiService.class)
                .getJiChuIdiomList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseJiChuIdiomListStructure>(ChineseIdiomEmigratedListActivity.this, false) {
                    @Override
                    public void onSuccess(ChineseJiChuIdiomListStructure obj) {
                        if (obj.getSuccess()) {
                            // mIndex is set before loadData because the adapter receives it at
                            // construction; error code 1 goes to noLogin with the server's kill
                            // value instead.
                            mIndex = obj.getIndex();
                            loadData(obj.getRows());
                        } else if (obj.getErrorCode() == 1) {
                            noLogin(obj.getKill());
                        }
                    }
                });
    }

    private void loadData(List<ChineseIdiomEmigratedBean> rows) {
        RecycleChineseEmigratedAdapter adapter = new RecycleChineseEmigratedAdapter<ChineseIdiomEmigratedBean>(this, rows, mIndex);
        // The third argument turns on reverse layout, so position 0 is placed at the bottom and
        // later entries stack upward.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        rcyIdiomEmigrated.setLayoutManager(manager);
        rcyIdiomEmigrated.setAdapter(adapter);
        // The adapter exists only after the list arrives, so no click can reach
        // onChineseEmigratedItemClick before mIndex is set.
        adapter.setItemClickListener(ChineseIdiomEmigratedListActivity.this);
    }

    private void setListener() {
        ivChineseIdiomEmigratedBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_chinese_idiom_emigrated_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onChineseEmigratedItemClick(Object selectedBean, int index) {
        // Indices up to and including mIndex open: with mIndex 2, items 0, 1 and 2 start
        // ChineseIdiomBasicsActivity with the entry's id and appPath, while item 3 only shows the
        // toast.
        if (mIndex >= index) {
            ChineseIdiomEmigratedBean bean = (ChineseIdiomEmigratedBean) selectedBean;
            Intent intent = new Intent(ChineseIdiomEmigratedListActivity.this, ChineseIdiomBasicsActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("appPath", appPath);
            startActivity(intent);
            setActivityInAnim();
        } else {
            Toast.makeText(appContext, "请先完成前面的关卡呦~~", Toast.LENGTH_SHORT).show();
        }

    }
}

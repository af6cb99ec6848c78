/*
 * Shows the list of excellent sample essays for one lesson under a fixed title. onCreate builds
 * the Dagger component from the app component and injects retrofitClient. It then binds the views
 * and runs initView and setListener, which need both the injection and the bound views. initView
 * requests the list for the intent's id on an IO thread, and a successful result fills the list on
 * the main thread. Tapping a row opens ChineseWritingGoodMainActivity with that row's id, and the
 * back button or back key closes the screen with the exit animation.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseXieZuoYouXiuList;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoYouXiuListStructure;
import com.sylelin.cloudlearn.component.ChineseWritingGoodListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseWritingGoodListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseWritingGoodListActivity extends BaseActivity implements View.OnClickListener{

    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_writing_title)
    TextView tvChineseWritingTitle;
    @BindView(R.id.lv_chinese_writing_skill)
    ListView lvChineseWritingSkill;

    ChineseWritingGoodListActivityComponent activityComponent;

    /**
     * Set only once the list request succeeds; the item click listener reads rows through it.
     */
    private CommonAdapter<ChineseXieZuoYouXiuList> commonAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_writing_skills_list);

        // Injection must precede initView, because retrofitClient is null until inject runs.
        activityComponent = DaggerChineseWritingGoodListActivityComponent.builder().appComponent(getAppComponent()).build();
        activityComponent.inject(this);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key finishes the screen; every other event returns
        // false, reporting it as not consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // The title is fixed text set before the request, so it shows even if the request fails.
        tvChineseWritingTitle.setText("优秀作文学习");
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // Subscribes on the IO scheduler and observes on the main thread, so onSuccess may update
        // views directly.
        retrofitClient.create(LessonApiService.class)
                .getXieZuoYouXiuList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseXieZuoYouXiuListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseXieZuoYouXiuListStructure result) {
                        // A failed result with an error code other than 1 is dropped, and the list
                        // stays empty.
                        if (result.getSuccess()) {
                            loadData(result.getRows());
                        } else {
                            // error code 1: the user is not logged in
                            if (result.getErrorCode() == 1) {
                                noLogin(result.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(List<ChineseXieZuoYouXiuList> rows) {
        commonAdapter = new CommonAdapter<ChineseXieZuoYouXiuList>(this,rows,R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, ChineseXieZuoYouXiuList data) {
                // Labels each row with its position plus one, so the third row, at position 2,
                // shows 第3篇.
                viewHolder.setText(R.id.tv_english_hearing_title,"第" + (position + 1) + "篇");
                // The body is the item's timu value, passed to setTextHTML together with this
                // activity rather than set as plain text.
                viewHolder.setTextHTML(R.id.tv_english_hearing_context, data.getTimu(),ChineseWritingGoodListActivity.this);
            }
        };
        lvChineseWritingSkill.setAdapter(commonAdapter);
        // Attached only after data arrives, so taps cannot reach commonAdapter while it is still
        // null.
        lvChineseWritingSkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChineseXieZuoYouXiuList listData = commonAdapter.getItem(position);
                Intent intent = new Intent(ChineseWritingGoodListActivity.this, ChineseWritingGoodMainActivity.class);
                // Only the id is forwarded; unlike the elegant prose list, no appPath extra is
                // passed on.
                intent.putExtra("id",listData.getId());
                startActivity(intent);
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered in setListener; any other id falls to default.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            default:
                break;
        }
    }
}

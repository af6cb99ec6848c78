/*
 * Shows the list of elegant prose passages for one lesson. onCreate builds the Dagger component
 * from the app component, injects retrofitClient, binds the views, then runs initView and
 * setListener. initView reads the id and appPath extras and requests the list on an IO thread. On
 * success, the title and rows are handled on the main thread. Tapping a row opens
 * ChineseWritingElegantproseActivity with that row's id and the same appPath. The back button or
 * back key closes the screen with the exit animation.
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
import com.sylelin.cloudlearn.beans.ChineseYouMeiWenDuanList;
import com.sylelin.cloudlearn.beans.structure.ChineseYouMeiWenDuanListStructure;
import com.sylelin.cloudlearn.component.ChineseWritingElegantproseListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseWritingElegantproseListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseWritingElegantproseListActivity extends BaseActivity implements View.OnClickListener{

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

    ChineseWritingElegantproseListActivityComponent activityComponent;

    /**
     * Read from the launching intent in initView and passed on unchanged to every passage screen
     * opened from here; null when the extra is absent.
     */
    private String appPath;
    /**
     * Set only once the list request succeeds; the item click listener reads rows through it.
     */
    private CommonAdapter<ChineseYouMeiWenDuanList> commonAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_writing_skills_list);

        // Injection must come before initView, because retrofitClient stays null until inject
        // runs.
        activityComponent = DaggerChineseWritingElegantproseListActivityComponent.builder().appComponent(getAppComponent()).build();
        activityComponent.inject(this);
        // Binding must also come before initView, which writes to tvChineseWritingTitle.
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key closes the screen; every other key and key-up event
        // just returns false, reporting the event as not consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        appPath = intent.getStringExtra("appPath");
        // Subscribes on the IO scheduler and observes on the main thread, so onSuccess may update
        // views directly.
        retrofitClient.create(LessonApiService.class)
                .getYouMeiWenDuanList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseYouMeiWenDuanListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseYouMeiWenDuanListStructure result) {
                        // A failed result with any error code other than 1 is ignored, which
                        // leaves the list empty.
                        if (result.getSuccess()) {
                            tvChineseWritingTitle.setText(result.getProductName());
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

    private void loadData(List<ChineseYouMeiWenDuanList> rows) {
        // Each row is labelled with its position plus one, so position 0 shows 第1篇, and the body
        // shows the item's type.
        commonAdapter = new CommonAdapter<ChineseYouMeiWenDuanList>(this,rows,R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, ChineseYouMeiWenDuanList data) {
                viewHolder.setText(R.id.tv_english_hearing_title,"第" + (position + 1) + "篇");
                viewHolder.setText(R.id.tv_english_hearing_context, data.getType());
            }
        };
        lvChineseWritingSkill.setAdapter(commonAdapter);
        // The click listener is attached only after the data arrives, so the list has no click
        // handling before that.
        lvChineseWritingSkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the clicked row in the adapter by its list position.
                ChineseYouMeiWenDuanList listData = commonAdapter.getItem(position);
                Intent intent = new Intent(ChineseWritingElegantproseListActivity.this, ChineseWritingElegantproseActivity.class);
                intent.putExtra("id",listData.getId());
                intent.putExtra("appPath",appPath);
                startActivity(intent);
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // setListener registers only the back view with this listener; any other id falls to
        // default.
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

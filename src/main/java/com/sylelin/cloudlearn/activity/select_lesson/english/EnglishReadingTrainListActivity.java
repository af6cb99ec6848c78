/*
 * Lists the English reading training articles for the "id" intent extra. onCreate binds the views
 * and injects Retrofit and Context through a Dagger component, and then initView fetches the list.
 * On success the rows are kept in listDataBeen and passed to loadData, which builds the adapter
 * and the item click listener. A click opens EnglishReadingTrainTestActivity with the tapped
 * position and the whole list, so the test screen can index the same rows the list shows.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishReadingTrainListBean;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingTrainListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishReadingTrainListComponent;
import com.sylelin.cloudlearn.component.EnglishReadingTrainListComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 英语阅读专项训练列表
 */

public class EnglishReadingTrainListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_english_reading_train)
    ListView lvEnglishReadingTrain;

    private CommonAdapter<EnglishReadingTrainListBean> commonAdapter;
    /**
     * Starts as an empty ArrayList and is replaced by the fetched rows; the click listener reads
     * this field, not the adapter's list.
     */
    private List<EnglishReadingTrainListBean> listDataBeen = new ArrayList<>();

    @Inject
    Retrofit retrofit;
    @Inject
    Context context;

    EnglishReadingTrainListComponent component74;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_reading_train_list);
        ButterKnife.bind(this);
        component74 = DaggerEnglishReadingTrainListComponent.builder()
                .appComponent(getAppComponent())
                .build();
        // Injection has to finish before initView, because initView calls retrofit.create.
        component74.inject(this);

        // Below API 19 the title view is set to GONE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    //返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with the exit animation and still returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView(){
        String id = getIntent().getStringExtra("id");
        LessonApiService lessonApiService = retrofit.create(LessonApiService.class);
        // The request runs on the io scheduler and its callback runs on the main thread, so
        // loadData can set the adapter directly.
        lessonApiService.getEnglishReadingTrainList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishReadingTrainListStructure>(this,true) {
                    @Override
                    public void onSuccess(EnglishReadingTrainListStructure englishReadingTrainListStructure) {
                        // Only the success flag fills the list; error code 1 goes to noLogin with
                        // the getKill value, and any other failure leaves the list empty.
                        if (englishReadingTrainListStructure.getSuccess()){
                            // Stored before loadData so that a later click sends the same rows the
                            // adapter was given.
                            listDataBeen = englishReadingTrainListStructure.getRows();
                            loadData(englishReadingTrainListStructure.getRows());
                        }else if (englishReadingTrainListStructure.getErrorCode() == 1){
                            noLogin(englishReadingTrainListStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(List<EnglishReadingTrainListBean> lists){
        // Each call to loadData builds a new adapter that replaces the previous one; every row
        // uses the list_item_english_hearing_data layout.
        commonAdapter = new CommonAdapter<EnglishReadingTrainListBean>(this,lists,R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, EnglishReadingTrainListBean item) {
                // Titles count from one: position 0 shows 第1篇 and position 4 shows 第5篇.
                holder.setText(R.id.tv_english_hearing_title,"第" + (position + 1) + "篇");
                holder.setText(R.id.tv_english_hearing_context,item.getName());
            }
        };
        lvEnglishReadingTrain.setAdapter(commonAdapter);
        lvEnglishReadingTrain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击跳转到测试页面
                Intent intent = new Intent(EnglishReadingTrainListActivity.this,EnglishReadingTrainTestActivity.class);
                intent.putExtra("position",position);
                // The cast needs the runtime list from getRows to implement Serializable; if it
                // does not, a ClassCastException is thrown when the row is tapped.
                intent.putExtra("listDataBeen", (Serializable) listDataBeen);
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    private void setListener(){
        back.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The same exit as the back key: finish, then the exit animation.
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}

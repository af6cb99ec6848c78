/*
 * Shows the list of poems for one lesson and opens the chosen poem. onCreate builds the Dagger
 * component and injects, then binds views with ButterKnife, then calls initView. That order
 * matters because initView uses both the injected retrofitClient and the bound chinesePoetryTitle.
 * initView reads the "id" and "appPath" extras and requests the poem list on an IO thread,
 * handling the reply on the main thread. A successful reply is handed to loadData, which fills the
 * ListView. Tapping a row starts ChinesePoetryBasicsMainActivity with that row's id and the same
 * appPath.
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
import com.sylelin.cloudlearn.beans.ChineseShiCiListBean;
import com.sylelin.cloudlearn.beans.structure.ChineseShiCiListStructure;
import com.sylelin.cloudlearn.component.ChinesePoetryBasicsListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChinesePoetryBasicsListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChinesePoetryBasicsListActivity extends BaseActivity implements View.OnClickListener {
    ChinesePoetryBasicsListActivityComponent injectComponent;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_chinese_poetry)
    ListView lvChinesePoetry;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context activityContext;
    @BindView(R.id.chinese_poetry_title)
    TextView chinesePoetryTitle;
    private String appPath;
    private CommonAdapter<ChineseShiCiListBean> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_poetry_baseics_list);
        // The component is built from the app-wide component and must exist before inject(this)
        // fills retrofitClient and activityContext.
        injectComponent = DaggerChinesePoetryBasicsListActivityComponent.builder().appComponent(getAppComponent()).build();
        injectComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Only a back-key press is acted on, and it finishes with the exit animation. Every key, back
     * included, gets false and skips super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }
    private void initView() {
        Intent intent = getIntent();
        // classDetailId is used only to pick which list the request fetches.
        String classDetailId =intent.getStringExtra("id");
        // appPath is not used on this screen; it is kept so each item click can forward it to the
        // poem screen.
        appPath = intent.getStringExtra("appPath");
        chinesePoetryTitle.setText("必备古诗词");
        // A successful reply fills the list. Error code 1 goes to noLogin with the reply's kill
        // value. Any other failed reply is dropped, leaving the list empty.
        retrofitClient.create(LessonApiService.class).getBiBeiShiCiList(classDetailId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseShiCiListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseShiCiListStructure data) {
                        if (data.getSuccess()) {
                            loadData(data.getRows());
                        }else if (data.getErrorCode() == 1){
                            noLogin(data.getKill());
                        }

                    }


                });
    }

    private void loadData(List<ChineseShiCiListBean> rows) {
        // A new adapter is built per reply, with the fetched rows as its data.
        commonAdapter = new CommonAdapter<ChineseShiCiListBean>(this, rows, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseShiCiListBean item) {
                // Titles are 1-based ordinals: position 0 shows "第1篇" and position 2 shows "第3篇".
                holder.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                holder.setText(R.id.tv_english_hearing_context, item.getName());
            }
        };

        lvChinesePoetry.setAdapter(commonAdapter);
        lvChinesePoetry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The clicked item comes from the adapter, so positions match the rows passed to
                // loadData.
                ChineseShiCiListBean item = commonAdapter.getItem(position);
                Intent intent = new Intent(ChinesePoetryBasicsListActivity.this, ChinesePoetryBasicsMainActivity.class);
                intent.putExtra("id",item.getId());
                // The main screen switches on appPath to choose its tab set, so it must be
                // forwarded unchanged.
                intent.putExtra("appPath",appPath);
                startActivity(intent);
                setActivityInAnim();
            }
        });

    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    /**
     * The back button does the same as the back key: finish, then the exit animation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}

/*
 * Shows a numbered list of extended-reading poems fetched from LessonApiService for the id passed
 * in the launching Intent. A tapped row opens ChinesePoetryReadingMainActivity with that row's id
 * and with the appPath this screen received. onCreate sets the layout, injects the Retrofit and
 * Context fields, binds the views, then calls initView and setListener. initView sends the request
 * on the io scheduler and handles the result on the main thread, where success goes to loadData
 * and error code 1 goes to noLogin. The back key and the back icon both finish with the exit
 * animation.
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
import com.sylelin.cloudlearn.component.ChinesePoetryReadingListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChinesePoetryReadingListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChinesePoetryReadingListActivity extends BaseActivity implements View.OnClickListener {
    @Inject
    Retrofit activityRetrofit;
    @Inject
    Context activityContext;
    /**
     * Built in onCreate from the app component and used there only to inject this activity.
     */
    ChinesePoetryReadingListActivityComponent component59;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_chinese_poetry)
    ListView lvChinesePoetry;
    @BindView(R.id.chinese_poetry_title)
    TextView chinesePoetryTitle;

    /**
     * Replaced by loadData on each successful response; the click listener looks up the tapped row
     * in it.
     */
    private CommonAdapter<ChineseShiCiListBean> commonAdapter;
    /**
     * Read from the launching Intent in initView and passed unchanged to each reading screen this
     * list opens; it is null if the extra was not supplied.
     */
    private String appPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_poetry_baseics_list);

        // Injection must come before initView, because initView uses activityRetrofit.
        component59 = DaggerChinesePoetryReadingListActivityComponent.
                builder().appComponent(getAppComponent()).build();
        component59.inject(this);
        // Binding needs the content view set above and must come before initView, which sets the
        // title text.
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int keyaction = event.getAction();
        // Only the key-down action of back finishes, so its key-up does not act again; the method
        // returns false for every key.
        if (keyaction == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }


    private void initView() {
        Intent intent = getIntent();
        // The "id" extra is the key sent to the server; although held in a local named title, it
        // is never shown on screen.
        String title = intent.getStringExtra("id");
        appPath = intent.getStringExtra("appPath");
        chinesePoetryTitle.setText("古诗词拓展阅读");

        // Work is subscribed on the io scheduler and observed on the main thread, so onSuccess and
        // loadData can update views.
        activityRetrofit.create(LessonApiService.class).getKuoZhanShiCiList(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseShiCiListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseShiCiListStructure chineseShiCiListStructure) {
                        if (chineseShiCiListStructure.getSuccess()) {
                            loadData(chineseShiCiListStructure.getRows());
                        } else {
                            // Only error code 1 is acted on, by passing the kill value to noLogin;
                            // other failures leave the list without an adapter.
                            if (chineseShiCiListStructure.getErrorCode() == 1) {
                                noLogin(chineseShiCiListStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(List<ChineseShiCiListBean> englishHearingDataBeans) {
        // Each call builds a new adapter over the given rows; an empty list gives an empty
        // ListView.
        commonAdapter = new CommonAdapter<ChineseShiCiListBean>(this,
                englishHearingDataBeans, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder vh, ChineseShiCiListBean data) {
                // The label uses the 1-based position, so position 0 reads 第1篇 and position 2
                // reads 第3篇.
                vh.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                vh.setText(R.id.tv_english_hearing_context, data.getName());
            }
        };
        lvChinesePoetry.setAdapter(commonAdapter);
        lvChinesePoetry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row is read back from the adapter by the tapped position, so it matches the
                // rows last passed to loadData.
                ChineseShiCiListBean shiCiListBean = commonAdapter.getItem(position);
                Intent intent = new Intent(ChinesePoetryReadingListActivity.this, ChinesePoetryReadingMainActivity.class);
                // The next screen gets the row's own id under the same "id" key, plus the appPath
                // this list received.
                intent.putExtra("id", shiCiListBean.getId());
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
        // The back icon is the only view given this listener, so other ids fall through with no
        // action.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}

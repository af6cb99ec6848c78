/*
 * Lists the required modern poems of one book and opens the chosen poem. onCreate injects
 * apiRetrofit and appContext, then binds the views, and only then calls initView, which needs
 * both. initView requests the list on an IO thread using the "id" extra and passes the rows to
 * loadData on the main thread. loadData builds the adapter and the item clicks, and each click
 * starts ChinesePoetryBasicMpMainActivity with that poem's id. The back key and the back button
 * both finish with the exit animation.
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
import com.sylelin.cloudlearn.component.ChinesePoetryBasicMpListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChinesePoetryBasicMpListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 必备现代诗歌列表activity
 */

public class ChinesePoetryBasicMpListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_chinese_poetry)
    ListView lvChinesePoetry;
    @BindView(R.id.chinese_poetry_title)
    TextView chinesePoetryTitle;
    private CommonAdapter<ChineseShiCiListBean> commonAdapter;

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context appContext;
    ChinesePoetryBasicMpListActivityComponent daggerComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_poetry_baseics_list);
        // The component is built on the app component before inject. Injection must come before
        // initView, which calls apiRetrofit right away.
        daggerComponent = DaggerChinesePoetryBasicMpListActivityComponent.builder().appComponent(getAppComponent()).build();
        daggerComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * A back key press finishes the activity. The method still returns false for every key, back
     * included, so the event is not reported as consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {//按下事件监听
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK: {//返回
                    finish();
                    setActivityOutAnim();
                    break;
                }
            }
        }
        return false;
    }

    private void initView() {
        // If the intent has no "id" extra, bookid is null and is passed to the request unchanged.
        String bookid = getIntent().getStringExtra("id");
        chinesePoetryTitle.setText("必备现代诗歌");
        apiRetrofit.create(LessonApiService.class).
                getBiBeiShiGeList(bookid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseShiCiListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseShiCiListStructure t) {
                        if (t.getSuccess()) {
                            loadData(t.getRows());
                        } else {
                            // Only error code 1 leads to noLogin, with the response's kill value.
                            // Any other failure sets no adapter, so the list stays empty.
                            if (t.getErrorCode() == 1) {
                                noLogin(t.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(List<ChineseShiCiListBean> list) {
        commonAdapter = new CommonAdapter<ChineseShiCiListBean>(this, list, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder helper, ChineseShiCiListBean bean) {
                // Row titles count from one: position 0 shows 第1篇 and position 2 shows 第3篇.
                helper.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                helper.setText(R.id.tv_english_hearing_context, bean.getName());
            }
        };
        lvChinesePoetry.setAdapter(commonAdapter);
        lvChinesePoetry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list given to the adapter, so the clicked row maps
                // to the bean drawn in it.
                ChineseShiCiListBean bean = commonAdapter.getItem(position);
                Intent intent = new Intent(ChinesePoetryBasicMpListActivity.this, ChinesePoetryBasicMpMainActivity.class);
                // The key "id" is the one ChinesePoetryBasicMpMainActivity reads in its initView.
                intent.putExtra("id",bean.getId());
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is given this listener, in setListener. Any other id falls through
        // to default and does nothing.
        switch (v.getId()) {
            case R.id.back: {
                finish();
                setActivityOutAnim();
                break;
            }
            default: {
                break;
            }
        }
    }
}

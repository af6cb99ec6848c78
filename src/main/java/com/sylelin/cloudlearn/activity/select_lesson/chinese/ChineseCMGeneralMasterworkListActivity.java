/*
 * Shows a grid of books for the id passed in the launching intent and opens a book when it is
 * tapped. In onCreate, Dagger injects apiRetrofit and hostContext, and ButterKnife then binds the
 * views before the list request is sent. Each response is delivered on the main thread. A
 * successful list rebuilds the grid adapter. A tap on a cell sends a second request for that book,
 * and its flagUser value selects which activity opens. Both requests call noLogin when the error
 * code is 1, and the Back key and the back icon both finish with the exit animation.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseWenXueMZBook;
import com.sylelin.cloudlearn.beans.structure.ChineseWenXueMZBookListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseWenXueMZBookStructure;
import com.sylelin.cloudlearn.component.ChineseCMGeneralMasterworkListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMGeneralMasterworkListActivityComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMGeneralMasterworkListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.gv_chinese_general_masterwork)
    GridView gvChineseGeneralMasterwork;

    private CommonAdapter<ChineseWenXueMZBook> chineseWenXueMZBookCommonAdapter;
    /**
     * Kept in a field after onCreate builds it from the app-wide component.
     */
    ChineseCMGeneralMasterworkListActivityComponent component;

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context hostContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmgeneral_masterwork_list);

        component = DaggerChineseCMGeneralMasterworkListActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();

        // Must run before initView, which calls apiRetrofit.create; without injection that field
        // is still null.
        component.inject(this);

        // Binding has to come before setLintener, which attaches a listener to back, and before
        // updateView touches the grid.
        ButterKnife.bind(this);

        initView();
        setLintener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key is acted on. The method returns false for every key, including after
        // calling finish.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    private void initView() {
        // The id is sent unchanged. If the launching intent has no "id" extra, it is null.
        final String id = getIntent().getStringExtra("id");
        // The request runs on an IO thread, and the result arrives on the main thread so
        // updateView can change the grid.
        apiRetrofit.create(LessonApiService.class).getWenXueMZBookList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseWenXueMZBookListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseWenXueMZBookListStructure chineseWenXueMZBookListStructure) {
                        // A successful response replaces the grid contents. Error code 1 goes to
                        // noLogin with the response's kill value, and any other failure leaves the
                        // screen unchanged.
                        if (chineseWenXueMZBookListStructure.getSuccess()) {
                            updateView(chineseWenXueMZBookListStructure.getRows());
                        } else if (chineseWenXueMZBookListStructure.getErrorCode() == 1) {
                            noLogin(chineseWenXueMZBookListStructure.getKill());
                        }
                    }
                });
    }

    private void updateView(List<ChineseWenXueMZBook> rows) {
        // Each successful response builds a new adapter over rows, so an earlier list is replaced
        // rather than merged.
        chineseWenXueMZBookCommonAdapter = new CommonAdapter<ChineseWenXueMZBook>(ChineseCMGeneralMasterworkListActivity.this, rows, R.layout.list_item_chinese_word_basic) {
            @Override
            protected void bindView(int position, BaseViewHolder helper, ChineseWenXueMZBook item) {
                // Each cell shows the book's picture, loaded through GlideUtils, and its name.
                ImageView chineseWordBasicPic = (ImageView) helper.getView(R.id.chinese_word_basic_pic);

                GlideUtils.loadImage(ChineseCMGeneralMasterworkListActivity.this, item.getPicture(), chineseWordBasicPic);
                helper.setText(R.id.chinese_word_basic_name, item.getName());
            }
        };

        gvChineseGeneralMasterwork.setAdapter(chineseWenXueMZBookCommonAdapter);

        gvChineseGeneralMasterwork.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position from the grid indexes into the adapter's rows. The book's own id,
                // not the list id from the intent, is what gets passed on.
                ChineseWenXueMZBook item = chineseWenXueMZBookCommonAdapter.getItem(i);

                getFlagUser(item.getId());
            }
        });
    }

    /**
     * 获取该书的 flagUser 标志，并据此打开对应页面
     */
    public void getFlagUser(final String id) {
        // The id is final so the callback can hand it on to upLoad.
        apiRetrofit.create(LessonApiService.class).getWenXueMZBook(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseWenXueMZBookStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseWenXueMZBookStructure chineseWenXueMZBookStructure) {
                        if (chineseWenXueMZBookStructure.getSuccess()) {
                            upLoad(chineseWenXueMZBookStructure, id);
                        } else if (chineseWenXueMZBookStructure.getErrorCode() == 1) {
                            noLogin(chineseWenXueMZBookStructure.getKill());
                        }
                    }
                });
    }

    private void upLoad(ChineseWenXueMZBookStructure structure, String id) {
        // flagUser 0 opens ChineseCMGeneralReadActivity and 1 opens ChineseCMGeneralActivity, each
        // with the book id as the "id" extra. Any other value opens nothing.
        if (structure.getFlagUser() == 0) {

            //flagUser 为 0：跳转到阅读页
            Intent intent = new Intent(ChineseCMGeneralMasterworkListActivity.this, ChineseCMGeneralReadActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
            setActivityInAnim();

        } else if (structure.getFlagUser() == 1) {

            //flagUser 为 1：跳转到 ChineseCMGeneralActivity
            Intent intent = new Intent(ChineseCMGeneralMasterworkListActivity.this, ChineseCMGeneralActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
            setActivityInAnim();
        }
    }

    /**
     * Only the back icon gets a click listener; grid taps are handled through the item listener
     * set in updateView.
     */
    private void setLintener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back id is handled, and it behaves like the Back key: finish, then the exit
        // animation.
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}

/*
 * Lists the items of one topic in a grid. The "id" extra is sent to the list request on an io
 * thread. Back on the main thread, a successful reply sets the title and fills the grid with one
 * cell per row, showing a picture and a character. Tapping a cell opens the video screen with that
 * row's id under the same "id" key. Injection and view binding in onCreate must come before
 * initView, which uses retrofitClient and writes into the bound title and grid.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseHanZiZiYuanList;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiZiYuanListStructure;
import com.sylelin.cloudlearn.component.ChineseCMChineseSpecoalistListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMChineseSpecoalistListActivityComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 汉字专家·列表
 */

public class ChineseCMChineseSpecoalistListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_specoalist_title)
    TextView tvChineseSpecoalistTitle;
    @BindView(R.id.gv_chinese_specoalist_basic)
    GridView gvChineseSpecoalistBasic;
    /**
     * Kept as a field so the item click listener can look up the tapped row through getItem. Each
     * loadData call replaces it with an adapter over the new rows.
     */
    private CommonAdapter<ChineseHanZiZiYuanList> chineseHanZiYiHunListCommonAdapter;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    ChineseCMChineseSpecoalistListActivityComponent activityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchinese_specoalist_list);
        // Dependencies come from the app component. They must be injected before initView reads
        // retrofitClient.
        activityComponent = DaggerChineseCMChineseSpecoalistListActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        activityComponent
                .inject(this);
        ButterKnife.bind(this);
        initView();
        setLintener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // There is no player to ask here, so a back key down finishes the screen at once, with the
        // exit animation.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // Called zhutiId here but read from the usual "id" key. A missing extra sends null to
        // getHanZiZiYuanList.
        String zhutiId = getIntent().getStringExtra("id");
        retrofitClient.create(LessonApiService.class)
                .getHanZiZiYuanList(zhutiId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseHanZiZiYuanListStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseHanZiZiYuanListStructure chineseHanZiZiYuanListStructures) {
                        // The title and rows are applied only on success. Error code 1 hands the
                        // reply's kill value to noLogin, and other failures leave the grid without
                        // an adapter.
                        if (chineseHanZiZiYuanListStructures.getSuccess()) {
                            tvChineseSpecoalistTitle.setText(chineseHanZiZiYuanListStructures.getProductName());
                            loadData(chineseHanZiZiYuanListStructures.getRows());
                        } else if(chineseHanZiZiYuanListStructures.getErrorCode() == 1){
                            noLogin(chineseHanZiZiYuanListStructures.getKill());
                        }
                    }
                });
    }

    private void loadData(List<ChineseHanZiZiYuanList> rows) {
        // Each cell is inflated from list_item_chinese_word_basic. Its picture is loaded through
        // GlideUtils into chinese_word_basic_pic, and its getZi text goes into
        // chinese_word_basic_name.
        chineseHanZiYiHunListCommonAdapter = new CommonAdapter<ChineseHanZiZiYuanList>(this
                , rows
                , R.layout.list_item_chinese_word_basic) {
            @Override
            protected void bindView(int position, BaseViewHolder helper, ChineseHanZiZiYuanList item) {
                ImageView ivPic = helper.getView(R.id.chinese_word_basic_pic);
                GlideUtils.loadImage(ChineseCMChineseSpecoalistListActivity.this, item.getmPicture(), ivPic);
                helper.setText(R.id.chinese_word_basic_name, item.getZi());
            }
        };
        gvChineseSpecoalistBasic.setAdapter(chineseHanZiYiHunListCommonAdapter);
        gvChineseSpecoalistBasic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the rows list given to the adapter, so position 0 is the first
                // row in the server's reply.
                ChineseHanZiZiYuanList item = chineseHanZiYiHunListCommonAdapter.getItem(position);
                Intent intent = new Intent(ChineseCMChineseSpecoalistListActivity.this, ChineseCMChineseSpecoalistActivity.class);
                // The video screen reads this value back with getStringExtra("id"), so the key
                // here and the key there must stay the same.
                intent.putExtra("id", item.getId());
                startActivity(intent);
                // The enter animation is applied straight after startActivity so that it covers
                // this transition.
                setActivityInAnim();
            }
        });
    }

    private void setLintener() {
        back.setOnClickListener(this);
    }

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

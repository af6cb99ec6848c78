/*
 * Lists the poems returned for the "id" extra and opens ChinesePoetryReadingMpMainActivity for the
 * tapped one. onCreate injects, binds the views and then calls initView, which sets a fixed title
 * and requests the list. The main-thread callback passes the rows to loadData, which builds the
 * adapter and the row click listener. The commonAdapter field links the two: the click listener
 * reads the tapped item from it.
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
import com.sylelin.cloudlearn.component.ChinesePoetryReadingMpListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChinesePoetryReadingMpListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChinesePoetryReadingMpListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_chinese_poetry)
    ListView lvChinesePoetry;
    @BindView(R.id.chinese_poetry_title)
    TextView chinesePoetryTitle;
    /**
     * This class declares its own retrofit and context fields, which hide the same-named
     * BaseActivity fields; component61.inject fills both.
     */
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    ChinesePoetryReadingMpListActivityComponent component61;
    private CommonAdapter<ChineseShiCiListBean> commonAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_poetry_baseics_list);
        // Injection comes before binding and initView, because initView uses retrofit and the
        // bound title view straight away.
        component61 = DaggerChinesePoetryReadingMpListActivityComponent.builder().appComponent(getAppComponent()).build();
        component61.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Finishes with the exit animation on the back key's key-down only, and returns false for
     * every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN){
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    /**
     * The id is read into a local and not kept. An unsuccessful response with errorCode 1 goes to
     * noLogin; any other failure leaves the list with no adapter.
     */
    private void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        chinesePoetryTitle.setText("现代诗歌拓展阅读");
        retrofit.create(LessonApiService.class).getKuoZhanShiGeList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseShiCiListStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseShiCiListStructure shiCiListStructure) {
                        if (shiCiListStructure.getSuccess()) {
                            List<ChineseShiCiListBean> rows = shiCiListStructure.getRows();
                            loadData(rows);
                        } else {
                            if (shiCiListStructure.getErrorCode()==1){
                                noLogin(shiCiListStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(List<ChineseShiCiListBean> rows) {
        // Rows use the list_item_english_hearing_data layout. The first text view shows the
        // 1-based position between a fixed prefix and suffix, so position 0 shows 1, and the
        // second shows the poem name.
        commonAdapter = new CommonAdapter<ChineseShiCiListBean>(this, rows, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseShiCiListBean item) {
                holder.setText(R.id.tv_english_hearing_title,"第"+(position+1)+"篇");
                holder.setText(R.id.tv_english_hearing_context,item.getName());

            }
        };
        lvChinesePoetry.setAdapter(commonAdapter);
        lvChinesePoetry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is looked up by its position in the adapter, and only its id is passed
                // on as the "id" extra; the next screen fetches its own data.
                ChineseShiCiListBean item = commonAdapter.getItem(position);
                Intent intent = new Intent(ChinesePoetryReadingMpListActivity.this,ChinesePoetryReadingMpMainActivity.class);
                intent.putExtra("id",item.getId());
                startActivity(intent);
                // The enter animation is applied after startActivity; this screen stays open
                // underneath.
                setActivityInAnim();
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    /**
     * Only the back id is handled.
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

/*
 * Shows the list of sentence-correction types for one item and opens the detail screen for the row
 * the user taps. onCreate sets the layout, builds component45 from the app component and injects
 * injectedRetrofit, and binds the views. initView then requests the list for the "id" intent
 * extra, and loadData fills the ListView from the response rows. A row tap starts
 * ChineseCMSentenceCorrectActivity with that row's id. The back button and the back key both
 * finish the screen with the exit animation.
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
import com.sylelin.cloudlearn.beans.ChineseCMBingJuList;
import com.sylelin.cloudlearn.beans.structure.ChineseCMBingJuListStructure;
import com.sylelin.cloudlearn.component.ChineseCMSentenceCorrectListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMSentenceCorrectListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 语文剪病句列表
 */

public class ChineseCMSentenceCorrectListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.lv_chinese_cmsentence_correct)
    ListView lvChineseCmsentenceCorrect;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_correct_title)
    TextView tvChineseCorrectTitle;
    @Inject
    Retrofit injectedRetrofit;

    @Inject
    Context injectedContext;

    /**
     * Built in onCreate and kept as a field for the activity's lifetime.
     */
    ChineseCMSentenceCorrectListActivityComponent component45;

    /**
     * Stays null until a successful response reaches loadData; the item click listener reads the
     * tapped row from it.
     */
    private CommonAdapter<ChineseCMBingJuList> chineseCMBingJuListCommonAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmsentence_correct_list);


        // Injection and ButterKnife.bind must both finish before initView, because initView
        // dereferences injectedRetrofit and its callback writes to tvChineseCorrectTitle and the
        // list.
        component45 = DaggerChineseCMSentenceCorrectListActivityComponent.builder()
                .appComponent(getAppComponent()).build();

        component45.inject(this);

        ButterKnife.bind(this);
        initView();
        setListener();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is acted on. The method returns false for every
        // key, including back after finish, so the event is reported as not handled.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {

                case KeyEvent.KEYCODE_BACK:
                    this.finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        // If the extra is absent, getStringExtra yields null and that null is passed on to
        // getBingJuList.
        String id = intent.getStringExtra("id");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess can update views directly.
        injectedRetrofit.create(LessonApiService.class)
                .getBingJuList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCMBingJuListStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseCMBingJuListStructure o) {
                        // On success the title and rows are shown. On failure only error code 1 is
                        // acted on, through noLogin with the kill value; any other code leaves the
                        // list empty.
                        if (o.getSuccess()){
                            tvChineseCorrectTitle.setText(o.getProductName());
                            loadData(o.getRows());
                        }else {
                            if (o.getErrorCode()==1){
                                noLogin(o.getKill());
                            }
                        }

                    }
                });
    }

    private void loadData(List<ChineseCMBingJuList> bingJuData) {
        // Each call builds a new adapter over the given rows. The rows reuse the
        // list_item_english_hearing_data layout and its ids.
        chineseCMBingJuListCommonAdapter = new CommonAdapter<ChineseCMBingJuList>(ChineseCMSentenceCorrectListActivity.this, bingJuData,R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(final int positon, BaseViewHolder holder, final ChineseCMBingJuList bingJuList) {

                // The row title is a fixed prefix plus the 1-based position; for example, position
                // 0 shows the prefix followed by 1.
                holder.setText(R.id.tv_english_hearing_title,"类型"+(positon+1));
                holder.setText(R.id.tv_english_hearing_context,bingJuList.getType());
            }
        };
        lvChineseCmsentenceCorrect.setAdapter(chineseCMBingJuListCommonAdapter);
        lvChineseCmsentenceCorrect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position i is passed straight to getItem, so it selects the row at
                // that index in bingJuData.
                ChineseCMBingJuList chineseCMBingJuList = chineseCMBingJuListCommonAdapter.getItem(i);
                Intent intent=new Intent(ChineseCMSentenceCorrectListActivity.this,ChineseCMSentenceCorrectActivity.class);
                // The row id goes under the key "id", the same key this screen reads its own id
                // from.
                intent.putExtra("id",chineseCMBingJuList.getId());
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    /**
     * The back button exits the same way as the back key: finish first, then setActivityOutAnim.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                setActivityOutAnim();
                break;


        }
    }
}

/*
 * Lists the punctuation entries of one product and opens a detail screen for the tapped entry.
 * onCreate injects the Retrofit client and binds views, then initView requests the list for the id
 * passed as an Intent extra; the request runs on the IO scheduler and its result is handled on the
 * main thread. On success the title is set and loadData builds the list adapter and click handler,
 * and a tapped entry's own id becomes the id extra for ChineseCMSentencPunctuationeActivity.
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
import com.sylelin.cloudlearn.beans.ChineseCMBiaoDianFuHao;
import com.sylelin.cloudlearn.beans.structure.ChineseCMBiaoDianFuHaoListStructure;
import com.sylelin.cloudlearn.component.ChineseCMSentencPunctuationeListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMSentencPunctuationeListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMSentencPunctuationeListActivity extends BaseActivity implements View.OnClickListener {


    @Inject
    Retrofit retrofitClient;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.chinese_cmsentenc_title)
    TextView chineseCmsentencTitle;
    @Inject
    Context appContext;
    @BindView(R.id.lv_chinese_cmsentenc)
    ListView lvChineseCmsentenc;
    ChineseCMSentencPunctuationeListActivityComponent component;
    /**
     * Holds the adapter built by the latest loadData so the click handler can read items back by
     * position.
     */
    private CommonAdapter<ChineseCMBiaoDianFuHao> chineseCMBiaoDianFuHaoCommonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmsentenc_punctuatione_list);
        // Injection runs before ButterKnife.bind here, and initView must come after both because
        // it uses retrofitClient and the bound views.
        component = DaggerChineseCMSentencPunctuationeListActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event closes the screen, before the exit animation.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }


    private void initView() {
        String id = getIntent().getStringExtra("id");
        // observeOn moves the callbacks to the main thread, so the view updates in onSuccess
        // happen on the UI thread.
        retrofitClient.create(LessonApiService.class)
                .getBiaoDianFuHaoList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCMBiaoDianFuHaoListStructure>(ChineseCMSentencPunctuationeListActivity.this, false) {
                    @Override
                    public void onSuccess(ChineseCMBiaoDianFuHaoListStructure t) {
                        // A failed response with error code 1 goes to noLogin with the server's
                        // kill value; any other error code leaves the screen unchanged.
                        if (t.getSuccess()) {
                            chineseCmsentencTitle.setText(t.getProductName());
                            loadData(t.getRows());
                        } else {
                            if (t.getErrorCode() == 1) {
                                noLogin(t.getKill());
                            }

                        }
                    }
                });

    }

    private void loadData(List<ChineseCMBiaoDianFuHao> chineseCMBiaoDianFuHaoList) {
        // Each call makes a new adapter over the given list and replaces the previous one on the
        // ListView.
        chineseCMBiaoDianFuHaoCommonAdapter = new CommonAdapter<ChineseCMBiaoDianFuHao>(ChineseCMSentencPunctuationeListActivity.this, chineseCMBiaoDianFuHaoList, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, ChineseCMBiaoDianFuHao item) {
                // Rows are numbered from one: position 0 shows 第1篇 and position 4 shows 第5篇.
                viewHolder.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                // The entry text is wrapped in Chinese quotation marks.
                viewHolder.setText(R.id.tv_english_hearing_context, "“" + item.getBiaodianfuhao() + "”");
            }
        };
        lvChineseCmsentenc.setAdapter(chineseCMBiaoDianFuHaoCommonAdapter);
        lvChineseCmsentenc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter field rather than the method argument, so it sees the
                // adapter currently attached.
                ChineseCMBiaoDianFuHao chineseCMBiaoDianFuHao = chineseCMBiaoDianFuHaoCommonAdapter.getItem(position);
                Intent intent = new Intent(ChineseCMSentencPunctuationeListActivity.this, ChineseCMSentencPunctuationeActivity.class);
                intent.putExtra("id", chineseCMBiaoDianFuHao.getId());
                startActivity(intent);
                // Applied after startActivity so the transition covers the new screen; this
                // activity is not finished and stays below it.
                setActivityInAnim();
            }
        });


    }

    private void setListener() {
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

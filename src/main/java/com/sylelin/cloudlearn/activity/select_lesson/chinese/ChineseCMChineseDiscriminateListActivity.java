/*
 * Shows the list of groups for one lesson and opens the detail screen for a tapped group. onCreate
 * injects the Retrofit client and binds the views. initView then requests the list for the "id"
 * intent extra on an I/O thread and handles the answer on the main thread. A successful answer
 * sets the title and hands the rows to loadData, which builds the adapter and a click handler that
 * passes the whole list and the tapped position on. The back button and the back key both finish
 * the screen with the exit animation.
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
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiYiHunList;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiYiHunListStructure;
import com.sylelin.cloudlearn.component.ChineseCMDiscriminateListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMDiscriminateListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMChineseDiscriminateListActivity extends BaseActivity implements View.OnClickListener {


    ChineseCMDiscriminateListActivityComponent activityComponent;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_chinese_writing_skill)
    ListView lvChineseWritingSkill;
    @BindView(R.id.tv_chinese_writing_title)
    TextView tvChineseWritingTitle;
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    /**
     * Created only in loadData, so it is null until the first successful response; the click
     * handler reads it only after the adapter has been set on the list.
     */
    private CommonAdapter<ChineseHanZiYiHunList> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_writing_skills_list);
        activityComponent = DaggerChineseCMDiscriminateListActivityComponent.builder().appComponent(getAppComponent()).build();
        // inject must run before initView because the request reads mRetrofit, and
        // ButterKnife.bind must run before setListener touches back; swapping either pair would
        // reach a null field.
        activityComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the press of the back key; the method returns false for every key, so it
        // never reports an event as handled.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        // Null when the intent carries no "id" extra; the value is passed to the request
        // unchanged.
        String id = getIntent().getStringExtra("id");
        mRetrofit.create(LessonApiService.class)
                .getHanZiYiHunList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseHanZiYiHunListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseHanZiYiHunListStructure chineseHanZiLiaoJieListStructure) {
                        // On success the title and rows are filled in; on failure only error code
                        // 1 is acted on, by passing the kill value to noLogin, and any other code
                        // leaves the screen empty.
                        if (chineseHanZiLiaoJieListStructure.getSuccess()) {
                            tvChineseWritingTitle.setText(chineseHanZiLiaoJieListStructure.getProductName());
                            loadData(chineseHanZiLiaoJieListStructure.getRows());
                        } else {
                            if (chineseHanZiLiaoJieListStructure.getErrorCode() == 1) {
                                noLogin(chineseHanZiLiaoJieListStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(final List<ChineseHanZiYiHunList> list) {
        // The list given here is the same object later sent to the detail screen, so row positions
        // and list indexes line up.
        commonAdapter = new CommonAdapter<ChineseHanZiYiHunList>(this, list, R.layout.list_item_english_hearing_data) {

            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, ChineseHanZiYiHunList item) {
                // Rows are labelled with a one-based group number: position 0 shows "第1组" and
                // position 4 shows "第5组".
                viewHolder.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "组");
                viewHolder.setText(R.id.tv_english_hearing_context, item.getContent());
            }
        };
        lvChineseWritingSkill.setAdapter(commonAdapter);
        lvChineseWritingSkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ChineseHanZiYiHunList item = commonAdapter.getItem(position);
                Intent it = new Intent(ChineseCMChineseDiscriminateListActivity.this, ChineseCMChineseDiscriminateActivity.class);
                it.putExtra("position", position);
                // The whole list travels as one Serializable extra, so the cast needs the runtime
                // List to implement Serializable; the tapped index goes alongside it in
                // "position".
                it.putExtra("list", (Serializable) list);
                startActivity(it);
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so the switch handles just that id.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}

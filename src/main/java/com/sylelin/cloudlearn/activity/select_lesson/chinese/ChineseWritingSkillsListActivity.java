/*
 * Shows the writing-skill list for the lesson whose id arrives in the launching intent. onCreate
 * builds the Dagger component and injects the Retrofit instance, binds the views, then initView
 * sets the title and fetches the list on the IO scheduler. The reply comes back on the main
 * thread, where loadData fills the ListView. Tapping a row opens ChineseWritingSkillMainActivity
 * with that row's id, and the back arrow and the back key both close the screen with the exit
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
import com.sylelin.cloudlearn.beans.ChineseXieZuoJiQiaoList;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoJiQiaoListStructure;
import com.sylelin.cloudlearn.component.ChineseWritingSkillListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseWritingSkillListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 语文 写作技巧
 */
public class ChineseWritingSkillsListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_chinese_writing_skill)
    ListView lvChineseWritingSkill;
    @BindView(R.id.tv_chinese_writing_title)
    TextView tvChineseWritingTitle;

    @Inject
    Retrofit retrofitService;
    @Inject
    Context appContext;

    ChineseWritingSkillListActivityComponent activityComponent;

    private CommonAdapter<ChineseXieZuoJiQiaoList> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_writing_skills_list);

        //注入 dagger2 组件
        activityComponent = DaggerChineseWritingSkillListActivityComponent.builder()
                .appComponent(getAppComponent()).build();
        // Injection has to happen before initView, which calls retrofitService at once.
        // ButterKnife.bind must also come before it, because initView writes to the title view.
        activityComponent.inject(this);

        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * 监听 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key closes the screen; every other key and each key-up
        // falls through. The method returns false in all cases, so the event is never reported as
        // consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        tvChineseWritingTitle.setText("写作技巧");
        Intent intent = getIntent();
        // The lesson id comes from the caller. If the extra is missing, the value is null and it
        // goes into the request unchanged.
        String id = intent.getStringExtra("id");
        retrofitService.create(LessonApiService.class)
                .getXieZuoJiQiaoList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseXieZuoJiQiaoListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseXieZuoJiQiaoListStructure result) {
                        // On success the rows go to loadData. Error code 1 passes the kill value
                        // to noLogin. Any other failure leaves the list empty.
                        if (result.getSuccess()) {
                            loadData(result.getRows());
                        } else if (result.getErrorCode() == 1) {
                            noLogin(result.getKill());
                        }
                    }
                });
    }

    private void loadData(final List<ChineseXieZuoJiQiaoList> dataBeen) {


        // Each call builds a new adapter and replaces the one the ListView held before.
        commonAdapter = new CommonAdapter<ChineseXieZuoJiQiaoList>(this, dataBeen, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder helper, ChineseXieZuoJiQiaoList item) {
                // Numbering starts at one, so position 0 shows "第1篇" and position 4 shows "第5篇".
                helper.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                helper.setText(R.id.tv_english_hearing_context, item.getName());
            }
        };
        lvChineseWritingSkill.setAdapter(commonAdapter);
        lvChineseWritingSkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is read through the commonAdapter field, which by now holds the adapter
                // set just above. The row index i matches its list position.
                ChineseXieZuoJiQiaoList item = commonAdapter.getItem(i);
                Intent intent = new Intent(ChineseWritingSkillsListActivity.this, ChineseWritingSkillMainActivity.class);
                // Only the item's id is forwarded. The detail screen reads it under the same "id"
                // key that this screen reads from its own intent.
                intent.putExtra("id", item.getId());
                startActivity(intent);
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
                // The back arrow does the same as the back key: it finishes first, then plays the
                // exit animation.
                finish();
                setActivityOutAnim();
                break;
        }
    }

}

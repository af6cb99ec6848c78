/*
 * Lists the writing commentaries of a lesson and sends users to the desktop client for the full
 * content. onCreate builds and keeps the component, injects it and binds the views. initView then
 * sets the title, reads the id extra and requests the list on an IO thread. On the main thread, a
 * successful response fills the ListView through loadData, and error code 1 goes to noLogin.
 * Tapping a row only shows a toast, and the back button and back key close the page with the exit
 * animation.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseXieZuoDianPingList;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoDianPingListStructure;
import com.sylelin.cloudlearn.component.ChineseWritinModeLessaygSkillsListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseWritinModeLessaygSkillsListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseWritinModeLessaygSkillsListActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    Retrofit injectedRetrofit;
    @Inject
    Context injectedContext;

    ChineseWritinModeLessaygSkillsListActivityComponent component;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_chinese_writing_skill)
    ListView lvChineseWritingSkill;
    @BindView(R.id.tv_chinese_writing_title)
    TextView tvChineseWritingTitle;

    private CommonAdapter<ChineseXieZuoDianPingList> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_writing_skills_list);
        // The component is kept in a field. Injection here precedes binding, but both must finish
        // before initView uses injectedRetrofit and the title view.
        component = DaggerChineseWritinModeLessaygSkillsListActivityComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event closes the page. Every key returns false, reporting the
        // event as not consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        tvChineseWritingTitle.setText("写作点评");
        // A missing id extra yields null, which is passed to the request unchanged.
        String id = getIntent().getStringExtra("id");

        injectedRetrofit.create(LessonApiService.class)
                .getXieZuoDianPingList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseXieZuoDianPingListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseXieZuoDianPingListStructure chineseXieZuoDianPingListStructure) {
                        // Any failure code other than 1 is dropped, and the list stays empty.
                        if (chineseXieZuoDianPingListStructure.getSuccess()) {
                            loadData(chineseXieZuoDianPingListStructure.getRows());
                        } else if (chineseXieZuoDianPingListStructure.getErrorCode() == 1) {
                            noLogin(chineseXieZuoDianPingListStructure.getKill());
                        }
                    }
                });

    }

    private void loadData(List<ChineseXieZuoDianPingList> rows) {
        // Each call builds a new adapter over the response list. The row layout and its view ids
        // are shared with an English listening list.
        commonAdapter = new CommonAdapter<ChineseXieZuoDianPingList>(this, rows, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, ChineseXieZuoDianPingList item) {
                // Rows are numbered from one: position 0 shows 第1篇 and position 4 shows 第5篇. The
                // second text view shows the item's getTimu value.
                viewHolder.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                viewHolder.setText(R.id.tv_english_hearing_context, item.getTimu());
            }
        };

        lvChineseWritingSkill.setAdapter(commonAdapter);
        // A tap opens nothing. Every tap shows the same short toast, built with the injected
        // Context, asking the user to study on the desktop client.
        lvChineseWritingSkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChineseXieZuoDianPingList item = commonAdapter.getItem(position);
                Toast.makeText(injectedContext, "请登录电脑端学习~~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, in setListener, and it closes the
        // page just like the back key.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

}

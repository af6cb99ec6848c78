/*
 * Shows the list of ancient-text entries for one item. The "id" Intent extra is sent to the lesson
 * API's getGuJiList call, and a successful response sets the title and fills the ListView. The
 * views are bound with ButterKnife and Retrofit and Context are injected, so onCreate must inject
 * and bind before initView runs. Tapping a row opens ChineseCMChstudiesAncientbookActivity with
 * that row's id, and both the back button and the hardware Back key finish the screen with the
 * exit animation.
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
import com.sylelin.cloudlearn.beans.ChineseGuJiList;
import com.sylelin.cloudlearn.beans.structure.ChineseGuJiListStructure;
import com.sylelin.cloudlearn.component.ChineseCMChstudiesAncientbookListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMChstudiesAncientbookListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMChstudiesAncientbookListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_writing_title)
    TextView tvChineseWritingTitle;
    @BindView(R.id.lv_chinese_writing_skill)
    ListView lvChineseWritingSkill;
    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context activityContext;

    /**
     * Built in onCreate from the app component; it fills apiRetrofit and activityContext.
     */
    ChineseCMChstudiesAncientbookListActivityComponent injectComponent;
    /**
     * Created anew by each loadData call; the row click listener reads items through it.
     */
    private CommonAdapter<ChineseGuJiList> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_writing_skills_list);
        // Injection runs before initView, which needs apiRetrofit to issue the request.
        injectComponent = DaggerChineseCMChstudiesAncientbookListActivityComponent.builder()
                .appComponent(getAppComponent()).build();
        injectComponent.inject(this);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // come before setListener, which uses back.
        ButterKnife.bind(this);
        initView();
        setListener();
    }


    /**
     * Acts only on a Back key-down, finishing with the exit animation; it returns false for every
     * key, Back included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.finish();
            setActivityOutAnim();
        }
        return false;

    }

    private void initView() {
        // This is null when the launching Intent has no "id" extra; the value is passed to the API
        // as given.
        String id = getIntent().getStringExtra("id");

        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the views are touched.
        apiRetrofit.create(LessonApiService.class)
                .getGuJiList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseGuJiListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseGuJiListStructure chineseGuJiListStructure) {
                        if (chineseGuJiListStructure.getSuccess()) {
                            tvChineseWritingTitle.setText(chineseGuJiListStructure.getProductName());
                            loadData(chineseGuJiListStructure.getRows());
                        } else {
                            // A failure with any error code other than 1 leaves the screen
                            // unchanged.
                            if (chineseGuJiListStructure.getErrorCode() == 1) {
                                //未登录
                                noLogin(chineseGuJiListStructure.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * Builds a fresh adapter over the response rows; each row shows a 1-based ordinal label and
     * the entry name.
     */
    private void loadData(List<ChineseGuJiList> listData) {
        commonAdapter = new CommonAdapter<ChineseGuJiList>(this, listData,
                R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseGuJiList item) {
                // Position 0 is labelled 第1篇 and position 4 is labelled 第5篇.
                holder.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                holder.setText(R.id.tv_english_hearing_context, item.getName());
            }
        };

        lvChineseWritingSkill.setAdapter(commonAdapter);
        lvChineseWritingSkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The list position maps straight to the adapter item because no header views are
                // added to this ListView.
                ChineseGuJiList item = commonAdapter.getItem(position);
                Intent intent = new Intent(ChineseCMChstudiesAncientbookListActivity.this,
                        ChineseCMChstudiesAncientbookActivity.class);
                // The tapped entry's id becomes the next screen's "id" extra, the same key this
                // screen reads.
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
        // Only the back view is registered with this listener, so no other id reaches this switch.
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                setActivityOutAnim();
                break;
        }
    }
}

/*
 * Lists the writing-training items for an id and shows a toast when a row is tapped. onCreate sets
 * the layout, builds and injects the activity component, and binds the views. It then calls
 * initView, which sets the header text and requests the list on an IO thread, observing the reply
 * on the main thread. A successful reply builds a CommonAdapter over the rows and attaches it to
 * the ListView together with the item click listener. The back key and the back icon both finish
 * the screen with the exit animation.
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
import com.sylelin.cloudlearn.beans.ChineseXieZuoXunLianList;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoXunLianListStructure;
import com.sylelin.cloudlearn.component.ChineseWritingPromotionListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseWritingPromotionListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseWritingPromotionListActivity extends BaseActivity implements View.OnClickListener {

    ChineseWritingPromotionListActivityComponent activityComponent;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    @BindView(R.id.lv_chinese_writing_skill)
    ListView lvChineseWritingSkill;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_writing_title)
    TextView tvChineseWritingTitle;

    /**
     * Assigned in loadData before the click listener is set; that listener looks up the tapped
     * item in it by position.
     */
    private CommonAdapter<ChineseXieZuoXunLianList> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_writing_skills_list);
        activityComponent = DaggerChineseWritingPromotionListActivityComponent.builder().appComponent(getAppComponent()).build();
        // inject must run before initView, because the request is built from retrofitClient.
        activityComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Only the press half of the back key closes the screen, and the method returns false in every
     * case.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // The header text is fixed and is set before the request, so it shows even if the request
        // fails.
        tvChineseWritingTitle.setText("写作训练");
        String id = getIntent().getStringExtra("id");
        retrofitClient.create(LessonApiService.class).getXieZuoXunLianList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseXieZuoXunLianListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseXieZuoXunLianListStructure xieZuoXunLianListStructure) {
                        // Error code 1 passes the kill value to noLogin; any other failure leaves
                        // the list without an adapter.
                        if (xieZuoXunLianListStructure.getSuccess()) {
                            loadData(xieZuoXunLianListStructure.getRows());
                        } else if (xieZuoXunLianListStructure.getErrorCode() == 1) {
                            noLogin(xieZuoXunLianListStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(List<ChineseXieZuoXunLianList> rows) {
        // Rows reuse the list_item_english_hearing_data layout, and the adapter receives the
        // reply's list as it is.
        commonAdapter = new CommonAdapter<ChineseXieZuoXunLianList>(ChineseWritingPromotionListActivity.this, rows, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, ChineseXieZuoXunLianList bean) {
                // Numbering is one-based from the row position, so position 0 reads 第1篇 and
                // position 4 reads 第5篇.
                viewHolder.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                // Each row's timu HTML goes through setTextHTML, with this activity as the
                // context.
                viewHolder.setTextHTML(R.id.tv_english_hearing_context, bean.getTimu(), ChineseWritingPromotionListActivity.this);
            }
        };
        lvChineseWritingSkill.setAdapter(commonAdapter);
        lvChineseWritingSkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChineseXieZuoXunLianList item = commonAdapter.getItem(position);
                // Every row shows the same short toast through the injected app context, whatever
                // item was tapped.
                Toast.makeText(appContext, "请登录电脑端学习~~", Toast.LENGTH_SHORT).show();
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
            default:
                break;
        }
    }
}

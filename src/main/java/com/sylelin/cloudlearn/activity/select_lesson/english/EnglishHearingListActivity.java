/*
 * Lists the listening exercises for the product named by the "productId" intent extra. onCreate
 * binds the views, injects Retrofit and Context through a Dagger component built on the app
 * component, and then calls initView. initView requests the list on an IO thread and handles the
 * reply on the main thread. A successful reply sets the title and passes its rows to loadData,
 * which installs the adapter and the row click handler. Tapping a row opens
 * EnglishHearingTestActivity with the tapped position and the full list.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.sylelin.cloudlearn.beans.EnglishHearingListDataBean;
import com.sylelin.cloudlearn.beans.structure.EnglishHearingListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishHearingListComponent;
import com.sylelin.cloudlearn.component.EnglishHearingListComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishHearingListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.english_hearing_title)
    TextView englishHearingTitle;
    @BindView(R.id.lv_english_hearing)
    ListView lvEnglishHearing;
    /**
     * Starts as an empty list and is replaced by the reply's rows. The click handler sends this
     * field on, so it must be assigned before loadData installs the listener.
     */
    private List<EnglishHearingListDataBean> listDataBeen = new ArrayList<>();
    private String productId;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context hostContext;
    private CommonAdapter<EnglishHearingListDataBean> commonAdapter;

    /**
     * Built once in onCreate and used there for a single inject call.
     */
    EnglishHearingListComponent component;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_hearing_list);
        ButterKnife.bind(this);
        // Injection must come before initView, which dereferences retrofitClient to create the API
        // service.
        component = DaggerEnglishHearingListComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The back key finishes with the exit animation and returns false, which leaves the
            // key-down unconsumed.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                this.finish();
                setActivityOutAnim();
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void initView() {
        productId = getIntent().getStringExtra("productId");
        // The request runs on Schedulers.io and the callbacks run on the main thread, so onSuccess
        // can update views directly.
        retrofitClient.create(LessonApiService.class).getEnglishHearingList(productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishHearingListStructure>(this, true) {
                    @Override
                    public void onSuccess(EnglishHearingListStructure englishHearingListStructure) {
                        if (englishHearingListStructure.getSuccess()) {
                            englishHearingTitle.setText(englishHearingListStructure.getProductName());
                            // The field and the adapter are given the same rows list, so the
                            // position a click reports indexes into the list that is sent on.
                            listDataBeen = englishHearingListStructure.getRows();
                            loadData(englishHearingListStructure.getRows());
                        } else {
                            // Only error code 1 leads to noLogin, which receives the reply's kill
                            // value. Any other failure code leaves the screen unchanged.
                            if (englishHearingListStructure.getErrorCode() == 1) {
                                noLogin(englishHearingListStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(List<EnglishHearingListDataBean> rows) {

        // A new adapter is built on every successful load, backed by the rows from the reply.
        commonAdapter = new CommonAdapter<EnglishHearingListDataBean>(hostContext, rows, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, EnglishHearingListDataBean item) {
                // Rows are labelled by 1-based position. For example, position 0 shows 第1篇 and
                // position 2 shows 第3篇.
                holder.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                holder.setText(R.id.tv_english_hearing_context, item.getTrainName());
            }
        };

        lvEnglishHearing.setAdapter(commonAdapter);
        lvEnglishHearing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                commonAdapter.getItem(position).getTrainId();
                Intent intent = new Intent(EnglishHearingListActivity.this, EnglishHearingTestActivity.class);
                intent.putExtra("position", position);
                // The whole list travels as one Serializable extra next to the tapped index. The
                // cast fails at runtime if getRows returns a list that is not Serializable.
                intent.putExtra("list", (Serializable) listDataBeen);
                startActivity(intent);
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
                // The back button behaves like the back key: it finishes the activity and then
                // runs the exit animation.
                this.finish();
                setActivityOutAnim();
                break;
            default:
                break;
        }
    }
}

/*
 * Lists the English writing entries of one product and opens a chosen entry in
 * EnglishWritingActivity. onCreate binds the views and injects apiRetrofit and appContext through
 * a component built from the app component. Below KitKat it hides titleView, and it then requests
 * the list using the productId extra. The rows are handled on the main thread, where loadData
 * wraps them in a CommonAdapter and sets the item click handler. A click passes that row's id and
 * name as the extras the video screen reads. The back key and the back icon both close the screen
 * with the exit animation.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishWritingListBean;
import com.sylelin.cloudlearn.beans.structure.EnglishWritingListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishWritingListComponent;
import com.sylelin.cloudlearn.component.EnglishWritingListComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishWritingListActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context appContext;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_english_writing)
    ListView lvEnglishWriting;
    /**
     * This is rebuilt by each successful response. The item click handler reads rows from
     * whichever adapter is current.
     */
    private CommonAdapter<EnglishWritingListBean> commonAdapter;

    EnglishWritingListComponent listComponent;

    /**
     * 创建
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_writing_list);
        ButterKnife.bind(this);
        // Injection must finish before initView, which uses apiRetrofit straight away.
        listComponent = DaggerEnglishWritingListComponent.builder().appComponent(getAppComponent()).build();
        listComponent.inject(this);
        // On KitKat and later titleView stays as laid out. Below that it is set to GONE, so it
        // takes no space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

        } else {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setLintener();
    }

    /**
     * 当视频界面时 back键的操作
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key-down closes the screen here, because there is no player to offer the key
        // to first.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * 根据productId请求写作列表
     */
    private void initView() {
        // A missing productId extra gives null, which is passed into the request unchanged.
        String productId = getIntent().getStringExtra("productId");
        apiRetrofit.create(LessonApiService.class).getEnglishWritingList(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishWritingListStructure>(this, true) {
                    @Override
                    public void onSuccess(EnglishWritingListStructure structure) {
                        // As on the video screen, a failure is acted on only for error code 1, by
                        // passing kill to noLogin. Other failures leave the ListView with no
                        // adapter and so with no rows.
                        if (structure.getSuccess()) {
                            loadData(structure.getRows());
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    /**
     * 填充写数内容
     *
     * @param rows
     */
    private void loadData(List<EnglishWritingListBean> rows) {
        // The rows are drawn with the list item layout and text view ids that are named for the
        // hearing screens.
        commonAdapter = new CommonAdapter<EnglishWritingListBean>(appContext, rows, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, EnglishWritingListBean item) {
                // Numbering is 1-based: position 0 shows "1." and position 4 shows "5.".
                holder.setText(R.id.tv_english_hearing_title, position + 1 + ".");
                holder.setText(R.id.tv_english_hearing_context, item.getName());

            }
        };
        lvEnglishWriting.setAdapter(commonAdapter);
        lvEnglishWriting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the row's index in the adapter, so getItem returns the same bean
                // whose name was shown on that row.
                EnglishWritingListBean item = commonAdapter.getItem(position);
                Intent intent = new Intent(EnglishWritingListActivity.this, EnglishWritingActivity.class);
                // These keys must match what EnglishWritingActivity reads: "id" for the request
                // and "name" for the title.
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getName());
                startActivity(intent);
                // The enter animation starts right after startActivity, in the same way that
                // setActivityOutAnim follows finish elsewhere.
                setActivityInAnim();
            }
        });
    }

    /**
     * 添加监听
     */
    private void setLintener() {
        back.setOnClickListener(this);
    }

    /**
     * onclickListener的监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the back icon has a case; any other id does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
        }
    }
}

/*
 * Lists the grammar items for the product id in the launching intent. onCreate binds the views and
 * injects dependencies. On API levels below KitKat it hides the title view, and then initView
 * requests the list. The success callback fills the list and records the product name that every
 * row shows as its title. Tapping a row opens EnglishGrammarActivity with that item's id and name;
 * the back arrow and the back key finish with the exit animation.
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
import com.sylelin.cloudlearn.beans.EnglishGrammarDataListBean;
import com.sylelin.cloudlearn.beans.structure.EnglishGrammarListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishGrammarListComponent;
import com.sylelin.cloudlearn.component.EnglishGrammarListComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 英语 语法大全  列表
 */
public class EnglishGrammarListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_english_grammar)
    ListView lvEnglishGrammar;
    private String mModuleName;

    @Inject
    Retrofit retrofitService;
    @Inject
    Context appContext;


    EnglishGrammarListComponent grammarListComponent;
    private CommonAdapter<EnglishGrammarDataListBean> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_grammar_list);

        ButterKnife.bind(this);
        grammarListComponent = DaggerEnglishGrammarListComponent
                .builder()
                .appComponent(getAppComponent())
                .build();
        grammarListComponent.inject(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }

        initView();
        setLintener();
    }

    /**
     * 监听 返回键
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
        Intent intent = getIntent();
        // This screen reads its id under "productId", not "id". A missing extra reaches the
        // request as null.
        String id = intent.getStringExtra("productId");

        retrofitService.create(LessonApiService.class)
                .getEnglishGrammarList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishGrammarListStructure>(this, true) {
                    @Override
                    public void onSuccess(EnglishGrammarListStructure result) {
                        if (result.getSuccess()) {
                            loadData(result.getRows());
                            // Rows read mModuleName when they are bound, not when the adapter is
                            // built. Setting it just after loadData still reaches rows laid out
                            // after this callback returns. If the product name is null, TextView
                            // shows an empty title.
                            mModuleName = result.getProductName();

                        } else if (result.getErrorCode() == 1) {
                            noLogin(result.getKill());
                        }
                    }
                });
    }




    private void loadData(final List<EnglishGrammarDataListBean> dataBeen) {
        commonAdapter = new CommonAdapter<EnglishGrammarDataListBean>(this, dataBeen, R.layout.list_item_english_synchronous) {
            @Override
            protected void bindView(int position, BaseViewHolder helper, EnglishGrammarDataListBean item) {
                // Every row gets the same title, the product name, and only the second line
                // differs per item.
                helper.setText(R.id.tv_english_synchronous_title, mModuleName);
                helper.setText(R.id.tv_english_synchronous_name, item.getName());
            }
        };

        lvEnglishGrammar.setAdapter(commonAdapter);
        lvEnglishGrammar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                EnglishGrammarDataListBean item = commonAdapter.getItem(i);

                Intent intent = new Intent(EnglishGrammarListActivity.this, EnglishGrammarActivity.class);
                // Both keys are read by EnglishGrammarActivity: "id" drives its two requests, and
                // "name" is shown as the video title.
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getName());
                startActivity(intent);

                // The enter animation is applied right after startActivity so that it covers this
                // transition.
                setActivityInAnim();
            }
        });
    }

    private void setLintener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow matches the back key: it finishes, then plays the exit animation.
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

}

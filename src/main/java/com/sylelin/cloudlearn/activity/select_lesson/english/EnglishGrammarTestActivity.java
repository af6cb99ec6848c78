/*
 * Shows the questions of one grammar lesson as a quiz, records the A to D option the user taps on
 * each question bean, and hands the collected answers to the answer screen on submit. onCreate
 * injects the Retrofit client and context, reads the lesson list and current index from the
 * launching intent, then fetches that lesson's questions. The fetched rows go both into
 * questionList and into a RecyclerView adapter whose option callbacks land back in this activity.
 * Submit walks questionList in order, so answer order matches question order.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.RecycleMemoryTestCommonOneChildAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishGrammarListDataBean;
import com.sylelin.cloudlearn.beans.EnglishGrammarTestCommonBean;
import com.sylelin.cloudlearn.beans.structure.EnglishGrammarTestStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishGrammarTestComponent;
import com.sylelin.cloudlearn.component.EnglishGrammarTestComponent;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishGrammarTestActivity extends BaseActivity implements View.OnClickListener, BaseRecylerAdapter.ItemClickListener, RecycleMemoryTestCommonOneChildAdapter.MemoryCommonOneClickListener {
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_grammar_submit)
    TextView tvGrammarSubmit;
    @BindView(R.id.recycle_grammar_test)
    RecyclerView recycleGrammarTest;


    /**
     * Replaced in onCreate by the list from the intent and passed on unchanged, so the answer
     * screen can move to the next lesson.
     */
    List<EnglishGrammarListDataBean> listDataBeans = new ArrayList<>();
    /**
     * Stays empty until the fetch succeeds; a submit before then sends an empty answer list.
     */
    List<EnglishGrammarTestCommonBean> questionList = new ArrayList<>();
    private String mId;
    private int mPosition;
    /**
     * Rebuilt from scratch on every submit, with exactly one entry per question.
     */
    private List<String> userAnswer = new ArrayList<>();


    @Inject
    Context appContext;
    @Inject
    Retrofit retrofitClient;
    EnglishGrammarTestComponent component66;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_grammar_test);
        ButterKnife.bind(this);
        // Injection has to happen before initView, because the fetch uses retrofitClient and
        // loadData uses appContext.
        component66 = DaggerEnglishGrammarTestComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component66.inject(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        // The intent must carry the lesson list, and position must be a valid index into it,
        // because initView reads that element straight away.
        mPosition = intent.getIntExtra("position", 0);
        listDataBeans = (List<EnglishGrammarListDataBean>) intent.getSerializableExtra("listDataBeen");

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen with the exit animation. The method returns false for every
        // key, so no key is marked as consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        mId = listDataBeans.get(mPosition).getId();
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // onSuccess may touch views.
        retrofitClient.create(LessonApiService.class)
                .getEnglishGrammarVideoTestData(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishGrammarTestStructure>(EnglishGrammarTestActivity.this, false) {
                    @Override
                    public void onSuccess(EnglishGrammarTestStructure o) {
                        if (o.getSuccess()) {
                            // Submit reads the choices from questionList, so the beans shown by
                            // the adapter have to be the ones in this list.
                            questionList = o.getRows();
                            loadData(o.getRows());
                        } else if (o.getErrorCode() == 1) {
                            noLogin(o.getKill());
                        }
                    }
                });

    }

    private void loadData(List<EnglishGrammarTestCommonBean> data) {
        // This activity is passed as both listeners: the item callbacks and the A to D option
        // callbacks.
        RecycleMemoryTestCommonOneChildAdapter htmlDataAdapter = new RecycleMemoryTestCommonOneChildAdapter(appContext, data, 0, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false);
        recycleGrammarTest.setLayoutManager(layoutManager);
        recycleGrammarTest.setAdapter(htmlDataAdapter);
    }


    private void setListener() {
        back.setOnClickListener(this);
        tvGrammarSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                setActivityOutAnim();
                break;
            case R.id.tv_grammar_submit:
                // The double-click guard is keyed on the submit button's id, so rapid taps do not
                // start the answer screen twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_grammar_submit)) {
                    userAnswer.clear();
                    for (EnglishGrammarTestCommonBean bean : questionList) {
                        // An unanswered question becomes an empty string so each position still
                        // lines up; choices A, none, C give ["A", "", "C"].
                        if (bean.getSelect() == null) {
                            userAnswer.add("");
                        } else {
                            userAnswer.add(bean.getSelect());
                        }
                    }
                    Intent intent = new Intent(this, EnglishGrammarTestAnswerActivity.class);
                    intent.putExtra("position", mPosition);
                    intent.putExtra("userAnswer", (Serializable) userAnswer);
                    intent.putExtra("listDataBeen", (Serializable) listDataBeans);
                    startActivity(intent);
                    // The test screen closes once the answer screen starts, so leaving the answers
                    // does not return here.
                    this.finish();
                    setActivityInAnim();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(Object bean) {

    }

    @Override
    public void onItemDelete(Object bean, int position) {

    }

    @Override
    public void onItemCancel(Object bean, int position) {

    }

    @Override
    public void onItemAClick(Object bean, int position) {
        // Writes the letter onto the bean itself; tapping another option later overwrites it, so
        // the last tap counts.
        EnglishGrammarTestCommonBean bean1 = (EnglishGrammarTestCommonBean) bean;
        bean1.setSelect("A");
    }

    @Override
    public void onItemBClick(Object bean, int position) {
        EnglishGrammarTestCommonBean bean1 = (EnglishGrammarTestCommonBean) bean;
        bean1.setSelect("B");
    }

    @Override
    public void onItemCClick(Object bean, int position) {
        EnglishGrammarTestCommonBean bean1 = (EnglishGrammarTestCommonBean) bean;
        bean1.setSelect("C");
    }

    @Override
    public void onItemDClick(Object bean, int position) {
        EnglishGrammarTestCommonBean bean1 = (EnglishGrammarTestCommonBean) bean;
        bean1.setSelect("D");
    }
}

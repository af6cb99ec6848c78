/*
 * Shows a list of multiple-choice questions fetched either for a test (subject and grade ids) or
 * for an assignment (assignment id), records the letter picked for each question, and hands the
 * answers on to a result screen. onCreate binds views, then initView reads the "type" extra,
 * requests the questions and passes them to loadData, which builds the adapter. The adapter's A–D
 * callbacks write the choice into each MyTestDateBean; the submit button turns questionList into
 * userAnswer and opens a confirm dialog whose "submit" reply starts the next activity with type,
 * trainId and userAnswer. questionList and trainId are shared between the network callback and the
 * submit path.
 */
package com.sylelin.cloudlearn.activity.ceshi;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.NewMainActivity;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.RecycleFirstTestCommonAdapter;
import com.sylelin.cloudlearn.apis.CeShiApiService;
import com.sylelin.cloudlearn.beans.MyTestDateBean;
import com.sylelin.cloudlearn.beans.structure.CeShiQuestionListStructure;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordTestSubmitDialogFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CeShiMainActivity extends BaseActivity implements View.OnClickListener,
    BaseRecylerAdapter.ItemClickListener,
    RecycleFirstTestCommonAdapter.ChildeItemClickListener,
    EnglishWordTestSubmitDialogFragment.WordTestSubmitListener{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_my_jump)
    TextView tvMyJump;
    @BindView(R.id.recycle_my_test)
    RecyclerView recycleMyTest;
    @BindView(R.id.fab_submit)
    FloatingActionButton fabSubmit;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Either "test" or "zuoye" selects the request in initView and the next screen in
     * wordTestSubmitListener; any other value, or none, loads nothing.
     */
    private String mType;
    private String mKeMuId;
    private String mNianJiId;
    private String mZuoYeId;
    /**
     * One letter per question, in questionList order, rebuilt by submit on each accepted press of
     * the submit button.
     */
    private List<String> userAnswer = new ArrayList<>();
    private RecycleFirstTestCommonAdapter testCommonAdapter;
    private List<MyTestDateBean> questionList = new ArrayList<>();
    /**
     * Sent as the "trainId" extra: the server's test id in test mode, the assignment id in zuoye
     * mode; stays null until a successful reply.
     */
    private String trainId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ce_shi_main);
        ButterKnife.bind(this);
        // initView uses the views bound just above, so it must run after ButterKnife.bind.
        initView();
        setListener();
    }

    private void initView() {
        Intent startIntent = getIntent();
        mType = startIntent.getStringExtra("type");
        if (mType != null) {
            if ("test".equals(mType)) {
                mKeMuId = startIntent.getStringExtra("kumu");
                mNianJiId = startIntent.getStringExtra("nianji");

                retrofit.create(CeShiApiService.class).getMyCeShiQuestionList(mKeMuId, mNianJiId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<CeShiQuestionListStructure>(this, false) {
                            @Override
                            public void onSuccess(CeShiQuestionListStructure structure) {
                                if (structure.getSuccess()) {
                                    trainId = structure.getTestId();
                                    // A null row list is replaced by an empty one so that loadData
                                    // shows the no-data label and submit iterates over nothing.
                                    questionList = structure.getRows() != null ? structure.getRows() : new ArrayList<MyTestDateBean>();
                                    loadData(questionList);
                                } else {
                                    // On a failed test request, the server's error text is shown
                                    // and the screen closes.
                                    Toast.makeText(CeShiMainActivity.this, structure.getError(), Toast.LENGTH_SHORT).show();
                                    finish();
                                    setActivityOutAnim();
                                }
                            }
                        });
            } else if ("zuoye".equals(mType)) {
                mZuoYeId = startIntent.getStringExtra("id");
                tvMyJump.setVisibility(View.GONE);

                retrofit.create(CeShiApiService.class).getZuoYeQuestionList(mZuoYeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<CeShiQuestionListStructure>(this, false) {
                            @Override
                            public void onSuccess(CeShiQuestionListStructure structure) {
                                // Only a successful reply is handled; otherwise questionList stays
                                // the initial empty list and the screen stays open.
                                if (structure.getSuccess()) {
                                    trainId = mZuoYeId;
                                    questionList = structure.getRows() != null ? structure.getRows() : new ArrayList<MyTestDateBean>();
                                    loadData(questionList);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Builds a fresh adapter over the given list with a vertical layout, or, for a null or empty
     * list, shows only the no-data label. The adapter receives this activity as both of its
     * listener arguments.
     */
    private void loadData(List<MyTestDateBean> questionList) {
        if (questionList != null && questionList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            testCommonAdapter = new RecycleFirstTestCommonAdapter<>(context, questionList, 0, this, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recycleMyTest.setLayoutManager(layoutManager);
            recycleMyTest.setAdapter(testCommonAdapter);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvMyJump.setOnClickListener(this);
        fabSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_my_jump:
                finish();
                startActivity(new Intent(this, NewMainActivity.class));
                setActivityInAnim();
                break;
            case R.id.fab_submit:
                // submit runs before popShow, so userAnswer already holds the answers when the
                // dialog's reply arrives; taps rejected by ButtonUtils.isFastDoubleClick do
                // nothing.
                if (!ButtonUtils.isFastDoubleClick(R.id.fab_submit)) {
                    submit();
                    popShow();
                }
                break;
        }
    }

    /**
     * Unanswered questions are recorded as "A". Example: three questions with selections B, none
     * and D give [B, A, D].
     */
    private void submit() {
        // Cleared first so that repeated presses do not append a second set of answers.
        userAnswer.clear();
        for (MyTestDateBean bean:questionList){
            if (bean.getSelect() == null){
                userAnswer.add("A");
             }else {
                userAnswer.add(bean.getSelect());
            }
        }
    }

    /**
     * This activity implements the dialog's WordTestSubmitListener callback, handled in
     * wordTestSubmitListener.
     */
    private void popShow() {
        EnglishWordTestSubmitDialogFragment dialogFragment = new EnglishWordTestSubmitDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void wordTestSubmitListener(String str) {
        // Only the exact string "submit" proceeds; any other reply leaves the screen as it is.
        if (!TextUtils.isEmpty(str) && "submit".equals(str)) {
            if ("test".equals(mType)){
                // With no questions loaded, a toast refuses the submission instead of opening the
                // result screen.
                if (questionList.size() > 0){
                    // Test mode opens CeShiAnswerActivity, while zuoye mode below opens
                    // CeShiAnswerDetailActivity, each with the same three extras.
                    Intent intent = new Intent(this, CeShiAnswerActivity.class);
                    intent.putExtra("type", mType);
                    intent.putExtra("trainId", trainId);
                    // The cast works because userAnswer is an ArrayList, which is Serializable.
                    intent.putExtra("userAnswer", (Serializable) userAnswer);
                    startActivity(intent);
                    finish();
                    setActivityInAnim();
                }else {
                    Toast.makeText(context, "没有试题资源无法交卷", Toast.LENGTH_SHORT).show();
                }
            }else if ("zuoye".equals(mType)){
                if (questionList.size() > 0){
                    Intent intent = new Intent(this, CeShiAnswerDetailActivity.class);
                    intent.putExtra("type", mType);
                    intent.putExtra("trainId", trainId);
                    intent.putExtra("userAnswer", (Serializable) userAnswer);
                    startActivity(intent);
                    finish();
                    setActivityInAnim();
                }else {
                    Toast.makeText(context, "没有试题资源无法交卷", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The three deprecated item callbacks are required by BaseRecylerAdapter.ItemClickListener and
     * do nothing here.
     */
    @Override
    @Deprecated
    public void onItemClick(Object data) {

    }

    @Override
    @Deprecated
    public void onItemDelete(Object data, int position) {

    }

    @Override
    @Deprecated
    public void onItemCancel(Object data, int position) {

    }

    /**
     * Each choice callback casts data to MyTestDateBean and stores its letter on it; a later tap
     * on another letter overwrites it, and submit reads it back through getSelect.
     */
    @Override
    public void onItemAClick(Object data, int position) {
        ((MyTestDateBean)data).setSelect("A");
    }

    @Override
    public void onItemBClick(Object data, int position) {
        ((MyTestDateBean)data).setSelect("B");
    }

    @Override
    public void onItemCClick(Object data, int position) {
        ((MyTestDateBean)data).setSelect("C");
    }

    @Override
    public void onItemDClick(Object data, int position) {
        ((MyTestDateBean)data).setSelect("D");
    }
}

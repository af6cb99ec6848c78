/*
 * Shows the result of one word-dictation attempt and reports the learner's choice back to the
 * calling screen. onCreate binds the views, injects Retrofit and the Context, and only then reads
 * the Intent extras, so injection is done before the submit request needs retrofitClient. If the
 * extra "isTrue" is "true", the correct-answer panel is shown and the answer is posted to the
 * server. If it is "false", the wrong-answer panel with the learner's own spelling is shown
 * instead. Both buttons finish with result code 3, and only the "next" extra ("next" or "again")
 * tells the two choices apart.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.component.DaggerEnglishWordMemoryAnswerComponent;
import com.sylelin.cloudlearn.component.EnglishWordMemoryAnswerComponent;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishWordMemoryAnswerActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_word_memory_true)
    RelativeLayout rlWordMemoryTrue;
    @BindView(R.id.rl_word_memory_false)
    RelativeLayout rlWordMemoryFalse;
    @BindView(R.id.iv_dictation_false_myWord)
    TextView ivDictationFalseMyWord;
    @BindView(R.id.tv_word_memory_dication_again)
    TextView tvWordMemoryDicationAgain;
    @BindView(R.id.tv_word_memory_dication_next)
    TextView tvWordMemoryDicationNext;
    @BindView(R.id.tv_dictation_chinese_false)
    TextView tvDictationChineseFalse;
    @BindView(R.id.tv_dictation_english_false)
    TextView tvDictationEnglishFalse;
    @BindView(R.id.tv_dictation_word_true)
    TextView tvDictationWordTrue;
    @BindView(R.id.tv_dictation_ps_true)
    TextView tvDictationPsTrue;
    EnglishWordMemoryAnswerComponent wordMemoryAnswerComponent;
    private String mEnglish;
    private String mChinese;
    private String mPs;
    private String mMyWord;
    private String mIsTrue;
    private String productId;
    private String mTempId;
    /**
     * Score taken from the "score" extra; it is 0 when the caller left it out and is sent
     * unchanged with the answer.
     */
    private double mScore;
    private String wordId;
    /**
     * Filled by the component's inject call; it is still null while ButterKnife.bind runs, so it
     * is only used after injection.
     */
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_english_word_memory);
        // Must come before initView, because initView sets text and visibility on the bound views.
        ButterKnife.bind(this);
        wordMemoryAnswerComponent = DaggerEnglishWordMemoryAnswerComponent.builder()
                .appComponent(getAppComponent())
                .build();
        // Has to run before initView: on the correct path initView at once calls
        // saveEnglishWordMemoryDic, which uses retrofitClient.
        wordMemoryAnswerComponent.inject(this);
        // 低于 API 19 时隐藏标题占位视图
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Hides the title placeholder view on versions older than API 19; on newer versions it
            // keeps its layout visibility.
            titleView.setVisibility(View.GONE);
        }
        initView();
        seListener();
    }

    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the press-down of the back key, so the matching key-up does not finish the
        // screen a second time; the method returns false in every case.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // Every value comes from the launching Intent; a missing string extra is null.
        Intent intent = getIntent();
        mIsTrue = intent.getStringExtra("isTrue");
        mChinese = intent.getStringExtra("chinese");
        mEnglish = intent.getStringExtra("english");
        mMyWord = intent.getStringExtra("myWord");
        mPs = intent.getStringExtra("ps");
        productId = intent.getStringExtra("productId");
        mTempId = intent.getStringExtra("mTempId");
        mScore = intent.getDoubleExtra("score", 0);
        wordId = intent.getStringExtra("wordId");
        // Checked with a null guard; if "isTrue" is missing or is neither "true" nor "false", no
        // branch runs and both panels keep their layout defaults.
        if (mIsTrue != null && mIsTrue.equals("true")) {
            rlWordMemoryTrue.setVisibility(View.VISIBLE);
            rlWordMemoryFalse.setVisibility(View.GONE);
            tvWordMemoryDicationNext.setVisibility(View.VISIBLE);
            tvWordMemoryDicationAgain.setVisibility(View.GONE);
            tvDictationWordTrue.setText(mEnglish);
            tvDictationPsTrue.setText(mPs);
            // The answer is sent only on the correct path; a wrong answer is shown but never
            // posted from this screen.
            saveEnglishWordMemoryDic();
        } else if (mIsTrue != null && mIsTrue.equals("false")) {
            rlWordMemoryTrue.setVisibility(View.GONE);
            rlWordMemoryFalse.setVisibility(View.VISIBLE);
            tvWordMemoryDicationNext.setVisibility(View.GONE);
            tvWordMemoryDicationAgain.setVisibility(View.VISIBLE);
            tvDictationChineseFalse.setText(mChinese);
            tvDictationEnglishFalse.setText(mEnglish);
            // Shows what the learner typed next to the right English word and its Chinese meaning,
            // so the two spellings can be compared.
            ivDictationFalseMyWord.setText(mMyWord);
        }
    }

    /**
     * 提交答案
     **/
    private void saveEnglishWordMemoryDic() {
        // The request is subscribed on the io scheduler and observed on the main thread, so
        // onSuccess may update the UI.
        retrofitClient.create(LessonApiService.class).saveEnglishWordMemoryDicData(productId, mMyWord,wordId, mScore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(EnglishWordMemoryAnswerActivity.this, false) {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Only error code 1 is acted on, by passing the response's kill value to
                        // noLogin; any other code is ignored here.
                        if (baseBean.getErrorCode() == 1) {
                            EnglishWordMemoryAnswerActivity.this.noLogin(baseBean.getKill());
                        }
                    }
                });
    }

    /**
     * All three clicks go to this activity's onClick, which tells them apart by view id.
     */
    private void seListener() {
        back.setOnClickListener(this);
        tvWordMemoryDicationNext.setOnClickListener(this);
        tvWordMemoryDicationAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_word_memory_dication_next:
                //下一个
                // 防止双击
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_word_memory_dication_next)) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "next");
                    // Result code 3 is used for both buttons, so the caller must read the "next"
                    // extra to tell "next" from "again".
                    setResult(3, intent);
                    finish();
                    setActivityOutAnim();
                }
                break;
            case R.id.tv_word_memory_dication_again:
                //再来一次
                // 防止双击
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_word_memory_dication_again)) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "again");
                    setResult(3, intent);
                    finish();
                    setActivityOutAnim();
                }
                break;
        }
    }
}

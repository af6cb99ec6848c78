/*
 * Runs a sentence drill: it fetches the drill for the "id" extra in the launching Intent, then
 * shows one question at a time from a list of groups. onCreate injects Retrofit and Context, binds
 * the views, starts the request and registers this activity as the single click listener. A
 * successful response stores its rows in mTypeList, and initTest draws the question at
 * (mTypePosition, mQuestionPosition) into WebViews. Type 0 questions show up to four option rows
 * with right/wrong marks, and other types show only the answer. onClick reveals the answer, moves
 * both positions forward, and closes the screen after the last question of the last group.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCMTiShengXunLian;
import com.sylelin.cloudlearn.beans.ChineseCMTiShengXunLianQuestion;
import com.sylelin.cloudlearn.beans.structure.ChineseCMTiShengXunLianStructure;
import com.sylelin.cloudlearn.component.ChineseCMSentenceDrillActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMSentenceDrillActivityComponent;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One onClick handles every view registered in setListener, and it branches on the view id.
 */
public class ChineseCMSentenceDrillActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.back)
    ImageView back;
    @Inject
    Retrofit drillRetrofit;
    @Inject
    Context drillContext;
    @BindView(R.id.web_cmsentence_dill_question)
    WebView webCmsentenceDillQuestion;
    @BindView(R.id.web_cmsentence_dill_answer)
    WebView webCmsentenceDillAnswer;
    @BindView(R.id.tv_cmsentence_drill_answer)
    TextView tvCmsentenceDrillAnswer;
    @BindView(R.id.tv_cmsentence_drill_next)
    TextView tvCmsentenceDrillNext;
    ChineseCMSentenceDrillActivityComponent activityComponent;
    @BindView(R.id.tv_idiom_basics_selectA)
    TextView tvIdiomBasicsSelectA;
    @BindView(R.id.iv_idiom_basics_selectA)
    ImageView ivIdiomBasicsSelectA;
    @BindView(R.id.web_questionA)
    WebView webQuestionA;
    @BindView(R.id.ll_questionA)
    LinearLayout llQuestionA;
    @BindView(R.id.tv_idiom_basics_selectB)
    TextView tvIdiomBasicsSelectB;
    @BindView(R.id.iv_idiom_basics_selectB)
    ImageView ivIdiomBasicsSelectB;
    @BindView(R.id.web_questionB)
    WebView webQuestionB;
    @BindView(R.id.ll_questionB)
    LinearLayout llQuestionB;
    @BindView(R.id.tv_idiom_basics_selectC)
    TextView tvIdiomBasicsSelectC;
    @BindView(R.id.iv_idiom_basics_selectC)
    ImageView ivIdiomBasicsSelectC;
    @BindView(R.id.web_questionC)
    WebView webQuestionC;
    @BindView(R.id.ll_questionC)
    LinearLayout llQuestionC;
    @BindView(R.id.tv_idiom_basics_selectD)
    TextView tvIdiomBasicsSelectD;
    @BindView(R.id.iv_idiom_basics_selectD)
    ImageView ivIdiomBasicsSelectD;
    @BindView(R.id.web_questionD)
    WebView webQuestionD;
    @BindView(R.id.ll_questionD)
    LinearLayout llQuestionD;
    /**
     * Index into mTypeList. Next moves it forward only after the current group's questions run
     * out.
     */
    private int mTypePosition = 0;
    /**
     * Index into mQuestionsList, starting at 0. Next resets it to 0 when it moves to the next
     * group.
     */
    private int mQuestionPosition;
    private List<ChineseCMTiShengXunLian> mTypeList;
    /**
     * Questions of the current group. initTest reloads it from mTypeList on every call.
     */
    private List<ChineseCMTiShengXunLianQuestion> mQuestionsList;
    private boolean isFirst = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmsentence_drill);
        // The component is built from the app component, and inject must run before initView,
        // which reads drillRetrofit.
        activityComponent = DaggerChineseCMSentenceDrillActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        activityComponent.inject(this);
        // Views must be bound before initView and setListener, because both use the bound fields.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key press closes the screen. The method returns false for every key, so the
        // event is reported as unhandled.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView(){
        // This is null when the launching Intent carries no "id" extra.
        String id = getIntent().getStringExtra("id");
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // initTest can safely touch views.
        drillRetrofit.create(LessonApiService.class).getJuZiTiShengXunLian(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCMTiShengXunLianStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseCMTiShengXunLianStructure cmTiShengXunLianStructure) {
                        // On success the rows are stored and the first question is shown, because
                        // both positions are still 0. Error code 1 goes to noLogin with the
                        // response's kill value, and any other failure shows nothing here.
                        if (cmTiShengXunLianStructure.getSuccess()){
                            mTypeList = cmTiShengXunLianStructure.getRows();
                            initTest();
                        }else if (cmTiShengXunLianStructure.getErrorCode() == 1){
                            noLogin(cmTiShengXunLianStructure.getKill());
                        }

                    }
                });
    }
    private void initTest(){
        // This needs a non-empty mTypeList and a current group with more than mQuestionPosition
        // questions, because List.get throws for an index out of range.
        mQuestionsList = mTypeList.get(mTypePosition).getQuestions();
        ChineseCMTiShengXunLianQuestion cmTiShengXunLianQuestion = mQuestionsList.get(mQuestionPosition);
        //加载题干
        webCmsentenceDillQuestion.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书无效时不加载
                handler.cancel();
            }
        });
        // setMixedContentMode exists only from API 21 (Lollipop), so the version check keeps older
        // devices from calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webCmsentenceDillQuestion.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The question is an HTML string loaded with a null base URL.
        webCmsentenceDillQuestion.loadDataWithBaseURL(null,cmTiShengXunLianQuestion.getWenti(),"text/html", "utf-8", null);
        //是选择题还是论述题
        if (cmTiShengXunLianQuestion.getType() == 0) {//选择题
            // Rows A and B always show. Rows C and D show only when their text is non-null and
            // non-empty, so XuanxiangC = "" hides row C.
            llQuestionA.setVisibility(View.VISIBLE);
            llQuestionB.setVisibility(View.VISIBLE);
            if (cmTiShengXunLianQuestion.getXuanxiangC() != null && !cmTiShengXunLianQuestion.getXuanxiangC().equals("")) {
                llQuestionC.setVisibility(View.VISIBLE);
            }else {
                llQuestionC.setVisibility(View.GONE);
            }

            if (cmTiShengXunLianQuestion.getXuanxiangD() != null && !cmTiShengXunLianQuestion.getXuanxiangD().equals("")) {
                llQuestionD.setVisibility(View.VISIBLE);
            }else {
                llQuestionD.setVisibility(View.GONE);
            }

            // These reset the option rows: letter labels are shown and marks hidden. A new
            // question therefore starts unanswered, even if the previous one had its marks
            // revealed.
            tvIdiomBasicsSelectA.setVisibility(View.VISIBLE);
            tvIdiomBasicsSelectB.setVisibility(View.VISIBLE);
            tvIdiomBasicsSelectC.setVisibility(View.VISIBLE);
            tvIdiomBasicsSelectD.setVisibility(View.VISIBLE);
            ivIdiomBasicsSelectA.setVisibility(View.GONE);
            ivIdiomBasicsSelectB.setVisibility(View.GONE);
            ivIdiomBasicsSelectC.setVisibility(View.GONE);
            ivIdiomBasicsSelectD.setVisibility(View.GONE);

            // Each option WebView gets the same certificate handling and mixed-content setting.
            // Options C and D are loaded even when their rows are hidden.
            webQuestionA.setWebViewClient(new WebViewClient(){
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    //证书无效时不加载
                    handler.cancel();
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webQuestionA.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webQuestionA.loadDataWithBaseURL(null,cmTiShengXunLianQuestion.getXuanxiangA(),"text/html", "utf-8", null);
            webQuestionB.setWebViewClient(new WebViewClient(){
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    //证书无效时不加载
                    handler.cancel();
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webQuestionB.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webQuestionB.loadDataWithBaseURL(null,cmTiShengXunLianQuestion.getXuanxiangB(),"text/html", "utf-8", null);
            webQuestionC.setWebViewClient(new WebViewClient(){
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    //证书无效时不加载
                    handler.cancel();
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webQuestionC.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webQuestionC.loadDataWithBaseURL(null,cmTiShengXunLianQuestion.getXuanxiangC(),"text/html", "utf-8", null);
            webQuestionD.setWebViewClient(new WebViewClient(){
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    //证书无效时不加载
                    handler.cancel();
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webQuestionD.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webQuestionD.loadDataWithBaseURL(null,cmTiShengXunLianQuestion.getXuanxiangD(),"text/html", "utf-8", null);
            // For a choice question the answer text is compared below against a single letter.
            webCmsentenceDillAnswer.loadDataWithBaseURL(null,cmTiShengXunLianQuestion.getDaan(),"text/html", "utf-8", null);

            // The answer is matched exactly, so "B" gives B the true icon and A, C and D the false
            // icon. Any other value, such as "b", leaves the icons from the previous question
            // unchanged.
            switch (cmTiShengXunLianQuestion.getDaan()){
                case "A":
                    ivIdiomBasicsSelectA.setImageResource(R.mipmap.english_word_review_ck_true);
                    ivIdiomBasicsSelectB.setImageResource(R.mipmap.english_word_review_ck_false);
                    ivIdiomBasicsSelectC.setImageResource(R.mipmap.english_word_review_ck_false);
                    ivIdiomBasicsSelectD.setImageResource(R.mipmap.english_word_review_ck_false);
                    break;
                case "B":
                    ivIdiomBasicsSelectA.setImageResource(R.mipmap.english_word_review_ck_false);
                    ivIdiomBasicsSelectB.setImageResource(R.mipmap.english_word_review_ck_true);
                    ivIdiomBasicsSelectC.setImageResource(R.mipmap.english_word_review_ck_false);
                    ivIdiomBasicsSelectD.setImageResource(R.mipmap.english_word_review_ck_false);
                    break;
                case "C":
                    ivIdiomBasicsSelectA.setImageResource(R.mipmap.english_word_review_ck_false);
                    ivIdiomBasicsSelectB.setImageResource(R.mipmap.english_word_review_ck_false);
                    ivIdiomBasicsSelectC.setImageResource(R.mipmap.english_word_review_ck_true);
                    ivIdiomBasicsSelectD.setImageResource(R.mipmap.english_word_review_ck_false);
                    break;
                case "D":
                    ivIdiomBasicsSelectA.setImageResource(R.mipmap.english_word_review_ck_false);
                    ivIdiomBasicsSelectB.setImageResource(R.mipmap.english_word_review_ck_false);
                    ivIdiomBasicsSelectC.setImageResource(R.mipmap.english_word_review_ck_false);
                    ivIdiomBasicsSelectD.setImageResource(R.mipmap.english_word_review_ck_true);
                    break;
                default:
                    break;
            }
        }else {//论述题
            // For non-choice questions all four option rows are hidden, and only the answer
            // WebView is set up and loaded.
            llQuestionA.setVisibility(View.GONE);
            llQuestionB.setVisibility(View.GONE);
            llQuestionC.setVisibility(View.GONE);
            llQuestionD.setVisibility(View.GONE);
            webCmsentenceDillAnswer.setWebViewClient(new WebViewClient(){
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    //证书无效时不加载
                    handler.cancel();
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webCmsentenceDillAnswer.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webCmsentenceDillAnswer.loadDataWithBaseURL(null,cmTiShengXunLianQuestion.getDaan(),"text/html", "utf-8", null);
        }
    }

    /**
     * Registers this activity for the back button, the answer and next buttons, and the four
     * option rows.
     */
    private void setListener() {
        back.setOnClickListener(this);
        tvCmsentenceDrillAnswer.setOnClickListener(this);
        tvCmsentenceDrillNext.setOnClickListener(this);
        llQuestionA.setOnClickListener(this);
        llQuestionB.setOnClickListener(this);
        llQuestionC.setOnClickListener(this);
        llQuestionD.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_cmsentence_drill_answer:
                // Reveals the answer and swaps the answer button for the next button.
                webCmsentenceDillAnswer.setVisibility(View.VISIBLE);
                tvCmsentenceDrillAnswer.setVisibility(View.GONE);
                tvCmsentenceDrillNext.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cmsentence_drill_next:
                // Puts the answer area back to hidden before moving on, so the next question
                // starts with the answer concealed.
                webCmsentenceDillAnswer.setVisibility(View.GONE);
                tvCmsentenceDrillAnswer.setVisibility(View.VISIBLE);
                tvCmsentenceDrillNext.setVisibility(View.GONE);
                // Example with group sizes [3, 2]. At (0, 2), 2 < 2 fails and 0 < 1 holds, so the
                // position becomes (1, 0). At (1, 1), both checks fail, so the drill ends.
                if (mQuestionPosition < mQuestionsList.size() - 1){
                    mQuestionPosition++;
                    isFirst = false;
                    initTest();
                }else if (mTypePosition < mTypeList.size() - 1){
                    mTypePosition++;
                    if (!isFirst) {
                        mQuestionPosition = 0;
                        initTest();
                    }
                }else {
                    // The toast uses the injected Context, and then the screen closes with its
                    // exit animation.
                    Toast.makeText(drillContext, "已完成全部的题目~~", Toast.LENGTH_SHORT).show();
                    finish();
                    setActivityOutAnim();
                }
                break;
            // Any option tap gives the same result: labels are hidden and all four marks shown.
            // Which row was tapped is not recorded.
            case R.id.ll_questionA:
            case R.id.ll_questionB:
            case R.id.ll_questionC:
            case R.id.ll_questionD:
                tvIdiomBasicsSelectA.setVisibility(View.GONE);
                tvIdiomBasicsSelectB.setVisibility(View.GONE);
                tvIdiomBasicsSelectC.setVisibility(View.GONE);
                tvIdiomBasicsSelectD.setVisibility(View.GONE);
                ivIdiomBasicsSelectA.setVisibility(View.VISIBLE);
                ivIdiomBasicsSelectB.setVisibility(View.VISIBLE);
                ivIdiomBasicsSelectC.setVisibility(View.VISIBLE);
                ivIdiomBasicsSelectD.setVisibility(View.VISIBLE);
                webCmsentenceDillAnswer.setVisibility(View.VISIBLE);
                tvCmsentenceDrillAnswer.setVisibility(View.GONE);
                tvCmsentenceDrillNext.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}

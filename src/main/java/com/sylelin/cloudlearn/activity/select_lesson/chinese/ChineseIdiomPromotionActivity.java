/*
 * Shows one multiple-choice question at a time from a list fetched through LessonApiService,
 * rendering each option's HTML in its own WebView. onCreate injects apiRetrofit and appContext
 * through a Dagger component and binds views with ButterKnife. initView then starts the request
 * and setListener wires the clicks. The loaded rows live in mListTest, and mPosition picks the one
 * initQuestion renders; Next advances mPosition and renders again. Tapping any option swaps the
 * letter labels for right/wrong icons and shows the answer button, which in turn reveals the
 * answer panel.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseTiShengXunLianBean;
import com.sylelin.cloudlearn.beans.structure.ChineseTiShengXunLianListStructure;
import com.sylelin.cloudlearn.component.ChineseIdiomPromotionActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseIdiomPromotionActivityComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseIdiomPromotionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built from the app component in onCreate and kept for the activity's lifetime.
     */
    ChineseIdiomPromotionActivityComponent activityComponent;
    @BindView(R.id.iv_idiom_promotion_back)
    ImageView ivIdiomPromotionBack;
    @BindView(R.id.tv_idiom_promotion_answer)
    TextView tvIdiomPromotionAnswer;
    @BindView(R.id.tv_idiom_promotion_next)
    TextView tvIdiomPromotionNext;
    @BindView(R.id.tv_idiom_promotion_question)
    TextView tvIdiomPromotionQuestion;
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
    @BindView(R.id.tv_idiom_promotion_daan)
    TextView tvIdiomPromotionDaan;
    @BindView(R.id.tv_idiom_promotion_jiexi)
    TextView tvIdiomPromotionJiexi;
    @BindView(R.id.rl_answers)
    RelativeLayout rlAnswers;

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context appContext;

    private String mType = "one";
    /**
     * Starts empty, so a Next tap before the response arrives reaches the last-question toast
     * instead of indexing an empty list.
     */
    private List<ChineseTiShengXunLianBean> mListTest = new ArrayList<>();
    /**
     * Index into mListTest of the question on screen. Only the Next handler changes it, and it
     * never goes past size() - 1.
     */
    private int mPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_idiom_promotion);
        // Injection must precede initView, which uses apiRetrofit. bind must precede initView and
        // setListener, which touch the bound views.
        activityComponent = DaggerChineseIdiomPromotionActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        activityComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled; for Back the activity finishes and then calls
        // setActivityOutAnim. The method returns false for every key, so no event is reported as
        // consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                //  监控返回键
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    //  初始化视图
    private void initView() {
        // Reads the document id from the "id" extra; getStringExtra gives null when it is missing.
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because onSuccess updates views.
        String mDocuId = getIntent().getStringExtra("id");
        apiRetrofit.create(LessonApiService.class)
                .getTiShengXunLianList(mDocuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseTiShengXunLianListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseTiShengXunLianListStructure chineseTiShengXunLianListStructure) {
                        // On success the rows replace mListTest and initQuestion shows index
                        // mPosition; an empty list shows no question.
                        if (chineseTiShengXunLianListStructure.getSuccess()) {
                            mListTest = chineseTiShengXunLianListStructure.getRows();
                            if (!mListTest.isEmpty()) {
                                initQuestion();
                            }
                        } else {
                            // An unsuccessful response with error code 1 passes getKill() to
                            // noLogin. Any other error code is ignored and no question is
                            // rendered.
                            if (chineseTiShengXunLianListStructure.getErrorCode() == 1) {
                                noLogin(chineseTiShengXunLianListStructure.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * Renders mListTest[mPosition] and resets per-question state: the answer panel is hidden, the
     * letter labels are shown and the result icons hidden, so each question starts unanswered. It
     * leaves tvIdiomPromotionAnswer's visibility as the previous clicks set it. Needs a non-empty
     * list and a valid mPosition.
     */
    private void initQuestion() {
        rlAnswers.setVisibility(View.GONE);
        ChineseTiShengXunLianBean chineseTestBean = mListTest.get(mPosition);

        // Options C and D are shown only when their text is non-null and non-empty. A and B are
        // always shown, so a two-option question hides the last two rows.
        if (chineseTestBean.getOpentionsC() != null && !chineseTestBean.getOpentionsC().equals("")) {
            llQuestionC.setVisibility(View.VISIBLE);
        } else {
            llQuestionC.setVisibility(View.GONE);
        }
        if (chineseTestBean.getOpentionsD() != null && !chineseTestBean.getOpentionsD().equals("")) {
            llQuestionD.setVisibility(View.VISIBLE);
        } else {
            llQuestionD.setVisibility(View.GONE);
        }

        tvIdiomBasicsSelectA.setVisibility(View.VISIBLE);
        tvIdiomBasicsSelectB.setVisibility(View.VISIBLE);
        tvIdiomBasicsSelectC.setVisibility(View.VISIBLE);
        tvIdiomBasicsSelectD.setVisibility(View.VISIBLE);
        ivIdiomBasicsSelectA.setVisibility(View.GONE);
        ivIdiomBasicsSelectB.setVisibility(View.GONE);
        ivIdiomBasicsSelectC.setVisibility(View.GONE);
        ivIdiomBasicsSelectD.setVisibility(View.GONE);


        // The answer panel's tvIdiomPromotionDaan shows the correct option from getAnswer.
        // The explanation comes from getExplain.
        tvIdiomPromotionQuestion.setText(Html.fromHtml(chineseTestBean.getNeirong()));
        tvIdiomPromotionDaan.setText(Html.fromHtml(chineseTestBean.getAnswer()));

        tvIdiomPromotionJiexi.setText(Html.fromHtml(chineseTestBean.getExplain()));

        // Each WebView gets a client that cancels the load on an SSL error. A new client is set
        // every time a question is rendered.
        webQuestionA.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // The setter and its constant exist only from API 21 (Lollipop), so older devices skip
        // this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webQuestionA.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webQuestionA.loadDataWithBaseURL(null, getHtmlData(chineseTestBean.getOpentionsA()), "text/html", "utf-8", null);

        webQuestionB.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webQuestionB.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webQuestionB.loadDataWithBaseURL(null, getHtmlData(chineseTestBean.getOpentionsB()), "text/html", "utf-8", null);

        webQuestionC.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webQuestionC.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Loaded even when the row is hidden. A null option concatenates to the literal text null,
        // which stays out of sight because the row is GONE.
        webQuestionC.loadDataWithBaseURL(null, getHtmlData(chineseTestBean.getOpentionsC()), "text/html", "utf-8", null);

        webQuestionD.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webQuestionD.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webQuestionD.loadDataWithBaseURL(null, getHtmlData(chineseTestBean.getOpentionsD()), "text/html", "utf-8", null);
        // Presets the icons that an option tap will reveal: the letter matching getAnswer gets the
        // true image and the other three get the false image. For example, answer "C" marks only
        // ivIdiomBasicsSelectC true. A value outside A to D matches no case and leaves the icons
        // as they were.
        switch (chineseTestBean.getAnswer()) {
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
        }
    }

    //让webview加载的内容适配手机屏幕
    private String getHtmlData(String bodyHTML) {
        // Wraps an option's HTML in a page whose style caps images at the view's width (max-width
        // 100%) and keeps their aspect ratio with auto width and height. For the body "<p>x</p>"
        // the result is head + "<p>x</p>" + tail.
        String head = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>";
        String tail = "</body></html>";
        return head + bodyHTML + tail;
    }

    /**
     * All seven listeners route to this activity's onClick, which dispatches on the view id.
     */
    private void setListener() {
        ivIdiomPromotionBack.setOnClickListener(this);
        tvIdiomPromotionNext.setOnClickListener(this);
        tvIdiomPromotionAnswer.setOnClickListener(this);
        llQuestionA.setOnClickListener(this);
        llQuestionB.setOnClickListener(this);
        llQuestionC.setOnClickListener(this);
        llQuestionD.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_idiom_promotion_back:    //返回
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_idiom_promotion_answer:    // 答案
                // Reveals the answer and explanation panel and hides the button itself until an
                // option is tapped again.
                rlAnswers.setVisibility(View.VISIBLE);
                tvIdiomPromotionAnswer.setVisibility(View.GONE);
                break;
            case R.id.tv_idiom_promotion_next:   // 下一题
                // Advances only while another question remains. With 3 rows, positions 0 and 1
                // step to 1 and 2. At 2, or with an empty list where size() - 1 is -1, the
                // last-question toast appears instead.
                if (mPosition < mListTest.size() - 1) {
                    mPosition++;
                    initQuestion();
                } else {
                    Toast.makeText(appContext,"已经是最后一道题了~~",Toast.LENGTH_SHORT).show();
                }
                break;
            // Whichever row was tapped, all four rows show their result: the letters hide, the
            // preset true/false icons show and the answer button becomes visible. The chosen
            // option is not recorded. The last case falls through into default, which only breaks.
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
                tvIdiomPromotionAnswer.setVisibility(View.VISIBLE);
            default:
                break;
        }
    }
}

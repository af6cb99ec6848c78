/*
 * Shows a lesson's idioms one at a time and runs a short multiple-choice quiz for each one.
 * initView reads the "id" and "appPath" extras and fetches the idiom list. It stores the list in
 * mIdiomList, takes the first entry's id into mIdiomId, and calls loadIdiomTest, which fetches
 * that idiom's card data and questions and puts a fresh card into rlIdiomBasicsContent. Tapping
 * the card's begin button lays question mTestPosttion over the card, and each "next" tap swaps in
 * the following question. After the last question the code calls saveJiChuIdiomGuanka for mId,
 * resets the question index and moves mIdiomPosition on to the next idiom. The header opens a
 * popup that can jump to any idiom through the same mIdiomPosition, mIdiomId and loadIdiomTest
 * path.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.ChineseIdiomSelectAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseJiChuIdiomBean;
import com.sylelin.cloudlearn.beans.ChineseJiChuIdiomTestBean;
import com.sylelin.cloudlearn.beans.NullBean;
import com.sylelin.cloudlearn.beans.structure.ChineseJiChuIdiomStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseJiChuIdiomTestStructure;
import com.sylelin.cloudlearn.component.ChineseIdiomBasicsActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseIdiomBasicsActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseIdiomSelectPopwindow;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseIdiomBasicsActivity extends BaseActivity implements View.OnClickListener, ChineseIdiomSelectAdapter.OnSelectClickListener, ChineseIdiomSelectPopwindow.OnPOPBAGClickListener {

    /**
     * Both injected fields stay null until activityComponent.inject runs in onCreate, and initView
     * already needs lessonRetrofit.
     */
    @Inject
    Retrofit lessonRetrofit;
    @Inject
    Context appContext;
    @BindView(R.id.iv_idiom_basics_back)
    ImageView ivIdiomBasicsBack;
    @BindView(R.id.iv_idiom_basics_title)
    ImageView ivIdiomBasicsTitle;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.tv_idiom_basics_title)
    TextView tvIdiomBasicsTitle;
    @BindView(R.id.rl_idiom_basics_content)
    RelativeLayout rlIdiomBasicsContent;
    private String mType = "one";
    /**
     * True while the idiom popup is open. The header tap checks it so a second popup is not built
     * over the first, and both onItemClick callbacks set it back to false.
     */
    private boolean isShow = false;
    /**
     * Card data from the latest successful loadIdiomTest response, not from the entry in
     * mIdiomList.
     */
    ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind currentIdiom;
    /**
     * One player is created with the activity and reused by every listen tap. onDestroy releases
     * it.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Lesson id from the "id" extra. It is sent to the list request and to saveJiChuIdiomGuanka.
     */
    private String mId;
    /**
     * Replaced wholesale by the list response. mIdiomPosition indexes it, and the popup is handed
     * this same list.
     */
    private List<ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind> mIdiomList = new ArrayList<>();
    /**
     * Built anew on each selectIdiom call. Both onItemClick callbacks read it, so they rely on
     * selectIdiom having run first.
     */
    ChineseIdiomSelectPopwindow selectPopwindow;
    /**
     * Index in mIdiomList of the idiom on screen. It starts at 0 to match the get(0) used in
     * initView, advances after an idiom's last question, and is set directly by a popup pick.
     */
    private int mIdiomPosition = 0;
    //成语id
    private String mIdiomId;
    //测试题
    private List<ChineseJiChuIdiomTestBean> mTestList = new ArrayList<>();
    /**
     * Index into mTestList of the question on screen. It is reset to 0 after the last
     * question and when another idiom is picked.
     */
    private int mTestPosttion = 0;
    /**
     * The question view currently shown. The "next" handler removes exactly this view, so the
     * idiom card under it stays in place.
     */
    private View mIdiomTestView;
    private View mIdiomView;
    ChineseIdiomBasicsActivityComponent activityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom_basics);
        activityComponent = DaggerChineseIdiomBasicsActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        activityComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setLintener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * The "appPath" extra picks the endpoint. "PSCH_IDIOM" uses getJiChuIdiom, and the two middle-
     * and high-school values share getZhongXueJiChuIdiomList. Any other value matches no case, so
     * nothing loads and the content area stays empty.
     */
    private void initView() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        String value = intent.getStringExtra("appPath");
        switch (value) {
            case "PSCH_IDIOM":
                lessonRetrofit.create(LessonApiService.class).getJiChuIdiom(mId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<ChineseJiChuIdiomStructure>(this, false) {
                            @Override
                            public void onSuccess(ChineseJiChuIdiomStructure structure) {
                                // get(0) supplies the id whose tests load first; an empty list
                                // loads nothing.
                                if (structure.getSuccess()) {
                                        mIdiomList = structure.getRows().getChengyu();
                                        if (!mIdiomList.isEmpty()) {
                                            mIdiomId= structure.getRows().getChengyu().get(0).getId();
                                            loadIdiomTest();
                                        }
                                } else {
                                    // Only error code 1 is acted on: its kill value goes to
                                    // noLogin. Any other failure code leaves the screen unchanged.
                                    if (structure.getErrorCode() == 1) {
                                        noLogin(structure.getKill());
                                    }
                                }
                            }
                        });
                break;
            case "MSCH_IDIOM_BASICS":
            case "HSCH_IDIOM_BASICS":
                lessonRetrofit.create(LessonApiService.class).getZhongXueJiChuIdiomList(mId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<ChineseJiChuIdiomStructure>(this, false) {
                            @Override
                            public void onSuccess(ChineseJiChuIdiomStructure structure) {
                                // Same handling as the PSCH_IDIOM branch: an empty list loads
                                // nothing, and error code 1 goes to noLogin.
                                if (structure.getSuccess()) {
                                        mIdiomList = structure.getRows().getChengyu();
                                        if (!mIdiomList.isEmpty()) {
                                            mIdiomId= structure.getRows().getChengyu().get(0).getId();
                                            loadIdiomTest();
                                        }
                                } else {
                                    if (structure.getErrorCode() == 1) {
                                        noLogin(structure.getKill());
                                    }
                                }
                            }
                        });
                break;

        }
    }

    /**
     * Inflates a card against rlIdiomBasicsContent only for layout params. attachToRoot is false,
     * so the caller adds the view. Only the example sentence goes through Html.fromHtml, so only
     * that text renders markup. The begin button is wired to the activity's onClick.
     */
    private View createIdiom(ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind chind) {
        mIdiomView = LayoutInflater.from(this).inflate(R.layout.list_item_idiom_basics, rlIdiomBasicsContent, false);
        TextView beginView = (TextView) mIdiomView.findViewById(R.id.tv_idiom_begin);
        TextView nameView = (TextView) mIdiomView.findViewById(R.id.tv_idiom_name);
        TextView pinyinView = (TextView) mIdiomView.findViewById(R.id.tv_idiom_pinyin);
        ImageView listenerView = (ImageView) mIdiomView.findViewById(R.id.tv_idiom_listener);
        TextView yishiView = (TextView) mIdiomView.findViewById(R.id.tv_idiom_yishi);
        TextView lijuView = (TextView) mIdiomView.findViewById(R.id.tv_idiom_liju);

        nameView.setText(chind.getJichuchengyu());
        pinyinView.setText(chind.getPinyin());
        yishiView.setText("【释义】 " + chind.getJieshi());
        lijuView.setText(Html.fromHtml("【例句】 " + chind.getSentence()));
        // The voice URL is captured as final so the tap listener below can read it after this
        // method returns.
        final String voice = chind.getVoice();
        beginView.setOnClickListener(this);
        listenerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // reset() returns the shared player to the idle state, where setDataSource is
                    // allowed, so one player serves every tap. prepareAsync() loads in the
                    // background and playback starts once ready. A failed load is only logged
                    // and the animation does not start.
                    mPlayer.reset();
                    Uri uri1 = Uri.parse(voice);
                    mPlayer.setDataSource(ChineseIdiomBasicsActivity.this, uri1);
                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                            // The animated GIF replaces the icon only once preparation has
                            // finished, so a clip that never loads never shows the animation.
                            Glide.with(ChineseIdiomBasicsActivity.this).load(R.mipmap.chinese_cm_chinese_everyday_read_gif).asGif().into(listenerView);
                        }
                    });
                    mPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The completion listener is set again on every tap, after the load attempt. It
                // swaps the GIF back to the still icon when playback ends.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        listenerView.setImageResource(R.mipmap.chinese_cm_chinese_everyday_read);
                    }
                });
            }
        });

        return mIdiomView;
    }

    //加载测试题
    private void loadIdiomTest() {
        lessonRetrofit.create(LessonApiService.class).getJiChuIdiomTest(mIdiomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseJiChuIdiomTestStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseJiChuIdiomTestStructure structure) {
                        if (structure.getSuccess()) {
                            mTestList = structure.getQuestions();
                            // Clearing every child drops the old card and also any question view
                            // left over from the previous idiom, before the new card is added.
                            rlIdiomBasicsContent.removeAllViews();
                            currentIdiom = structure.getRows().getChengyu();
                            rlIdiomBasicsContent.addView(createIdiom(currentIdiom));
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                });
    }

    //成语测试
    private View createIdiomTest(ChineseJiChuIdiomTestBean bean) {
        mIdiomTestView = LayoutInflater.from(this).inflate(R.layout.list_item_idiom_basics_test, rlIdiomBasicsContent, false);
        TextView nextView = (TextView) mIdiomTestView.findViewById(R.id.tv_idiom_next);
        TextView titleView = (TextView) mIdiomTestView.findViewById(R.id.tv_idiom_basics_test_title);
        TextView selectAView = (TextView) mIdiomTestView.findViewById(R.id.tv_idiom_basics_selectA);
        TextView selectBView = (TextView) mIdiomTestView.findViewById(R.id.tv_idiom_basics_selectB);
        TextView selectCView = (TextView) mIdiomTestView.findViewById(R.id.tv_idiom_basics_selectC);
        TextView selectDView = (TextView) mIdiomTestView.findViewById(R.id.tv_idiom_basics_selectD);
        ImageView selectAImage = (ImageView) mIdiomTestView.findViewById(R.id.iv_idiom_basics_selectA);
        ImageView selectBImage = (ImageView) mIdiomTestView.findViewById(R.id.iv_idiom_basics_selectB);
        ImageView selectCImage = (ImageView) mIdiomTestView.findViewById(R.id.iv_idiom_basics_selectC);
        ImageView selectDImage = (ImageView) mIdiomTestView.findViewById(R.id.iv_idiom_basics_selectD);
        WebView webA = (WebView) mIdiomTestView.findViewById(R.id.web_questionA);
        WebView webB = (WebView) mIdiomTestView.findViewById(R.id.web_questionB);
        WebView webC = (WebView) mIdiomTestView.findViewById(R.id.web_questionC);
        WebView webD = (WebView) mIdiomTestView.findViewById(R.id.web_questionD);
        LinearLayout llA = (LinearLayout) mIdiomTestView.findViewById(R.id.ll_questionA);
        LinearLayout llB = (LinearLayout) mIdiomTestView.findViewById(R.id.ll_questionB);
        LinearLayout llC = (LinearLayout) mIdiomTestView.findViewById(R.id.ll_questionC);
        LinearLayout llD = (LinearLayout) mIdiomTestView.findViewById(R.id.ll_questionD);
        TextView jiexiView = (TextView) mIdiomTestView.findViewById(R.id.chinese_idiom_jiexi);
        // A null or empty option C hides its whole row. The check for D below works the same way.
        if (bean.getOpentionsC() != null && !bean.getOpentionsC().equals("")) {
            llC.setVisibility(View.VISIBLE);
        } else {
            llC.setVisibility(View.GONE);
        }
        if (bean.getOpentionsD() != null && !bean.getOpentionsD().equals("")) {
            llD.setVisibility(View.VISIBLE);
        } else {
            llD.setVisibility(View.GONE);
        }
        selectAView.setVisibility(View.VISIBLE);
        selectBView.setVisibility(View.VISIBLE);
        selectCView.setVisibility(View.VISIBLE);
        selectDView.setVisibility(View.VISIBLE);
        selectAImage.setVisibility(View.GONE);
        selectBImage.setVisibility(View.GONE);
        selectCImage.setVisibility(View.GONE);
        selectDImage.setVisibility(View.GONE);
        jiexiView.setVisibility(View.GONE);
        jiexiView.setText(bean.getExpliain());
        titleView.setText(Html.fromHtml(bean.getNeirong()));
        // Each option WebView gets the same setup: an SSL error cancels the load, API 21 and above
        // allows mixed content, and the text is loaded wrapped by getHtmlData with a null base
        // URL.
        webA.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslHandler, SslError error) {
                sslHandler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webA.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webA.loadDataWithBaseURL(null, getHtmlData(bean.getOpentionsA()), "text/html", "utf-8", null);
        webB.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslHandler, SslError error) {
                sslHandler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webB.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webB.loadDataWithBaseURL(null, getHtmlData(bean.getOpentionsB()), "text/html", "utf-8", null);
        webC.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslHandler, SslError error) {
                sslHandler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webC.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webC.loadDataWithBaseURL(null, getHtmlData(bean.getOpentionsC()), "text/html", "utf-8", null);
        webD.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslHandler, SslError error) {
                sslHandler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webD.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // When D is null its row is already GONE, so the "null" text that string concatenation
        // puts into the body never shows.
        webD.loadDataWithBaseURL(null, getHtmlData(bean.getOpentionsD()), "text/html", "utf-8", null);

        // The correct letter gets the true mark and the other three get the false mark. An answer
        // outside A to D matches no case, so the images keep whatever the layout gives them.
        switch (bean.getAnswer()) {
            case "A":
                selectAImage.setImageResource(R.mipmap.english_word_review_ck_true);
                selectBImage.setImageResource(R.mipmap.english_word_review_ck_false);
                selectCImage.setImageResource(R.mipmap.english_word_review_ck_false);
                selectDImage.setImageResource(R.mipmap.english_word_review_ck_false);
                break;
            case "B":
                selectAImage.setImageResource(R.mipmap.english_word_review_ck_false);
                selectBImage.setImageResource(R.mipmap.english_word_review_ck_true);
                selectCImage.setImageResource(R.mipmap.english_word_review_ck_false);
                selectDImage.setImageResource(R.mipmap.english_word_review_ck_false);
                break;
            case "C":
                selectAImage.setImageResource(R.mipmap.english_word_review_ck_false);
                selectBImage.setImageResource(R.mipmap.english_word_review_ck_false);
                selectCImage.setImageResource(R.mipmap.english_word_review_ck_true);
                selectDImage.setImageResource(R.mipmap.english_word_review_ck_false);
                break;
            case "D":
                selectAImage.setImageResource(R.mipmap.english_word_review_ck_false);
                selectBImage.setImageResource(R.mipmap.english_word_review_ck_false);
                selectCImage.setImageResource(R.mipmap.english_word_review_ck_false);
                selectDImage.setImageResource(R.mipmap.english_word_review_ck_true);
                break;
        }

        // Tapping any option swaps all letters for marks and shows the explanation. The tap itself
        // is not recorded.
        llA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAView.setVisibility(View.GONE);
                selectBView.setVisibility(View.GONE);
                selectCView.setVisibility(View.GONE);
                selectDView.setVisibility(View.GONE);
                selectAImage.setVisibility(View.VISIBLE);
                selectBImage.setVisibility(View.VISIBLE);
                selectCImage.setVisibility(View.VISIBLE);
                selectDImage.setVisibility(View.VISIBLE);
                jiexiView.setVisibility(View.VISIBLE);

            }
        });
        llB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAView.setVisibility(View.GONE);
                selectBView.setVisibility(View.GONE);
                selectCView.setVisibility(View.GONE);
                selectDView.setVisibility(View.GONE);
                selectAImage.setVisibility(View.VISIBLE);
                selectBImage.setVisibility(View.VISIBLE);
                selectCImage.setVisibility(View.VISIBLE);
                selectDImage.setVisibility(View.VISIBLE);
                jiexiView.setVisibility(View.VISIBLE);
            }
        });
        llC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAView.setVisibility(View.GONE);
                selectBView.setVisibility(View.GONE);
                selectCView.setVisibility(View.GONE);
                selectDView.setVisibility(View.GONE);
                selectAImage.setVisibility(View.VISIBLE);
                selectBImage.setVisibility(View.VISIBLE);
                selectCImage.setVisibility(View.VISIBLE);
                selectDImage.setVisibility(View.VISIBLE);
                jiexiView.setVisibility(View.VISIBLE);
            }
        });
        llD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAView.setVisibility(View.GONE);
                selectBView.setVisibility(View.GONE);
                selectCView.setVisibility(View.GONE);
                selectDView.setVisibility(View.GONE);
                selectAImage.setVisibility(View.VISIBLE);
                selectBImage.setVisibility(View.VISIBLE);
                selectCImage.setVisibility(View.VISIBLE);
                selectDImage.setVisibility(View.VISIBLE);
                jiexiView.setVisibility(View.VISIBLE);
            }
        });
        // The "next" tap goes to the activity's onClick, which reads and advances the shared
        // mTestPosttion.
        nextView.setOnClickListener(this);
        return mIdiomTestView;
    }



    /**
     * 处理web端图片过大的问题
     */
    private String getHtmlData(String data) {
        String head = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>";
        String body = "<body>" + data + "</body></html>";
        data = head + body;
        return data;
    }

    /**
     * Only the back icon and header row are wired here. The begin and next buttons get this
     * listener inside createIdiom and createIdiomTest.
     */
    private void setLintener() {
        ivIdiomBasicsBack.setOnClickListener(this);
        relHead.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_head:
                // A tap that ButtonUtils.isFastDoubleClick flags for this id is ignored. While a
                // popup is showing (isShow is true), a header tap does nothing.
                if (!ButtonUtils.isFastDoubleClick(R.id.rel_head)) {
                    if (!isShow) {
                        selectIdiom();
                        // The cydk_top image marks the popup as open. Both onItemClick callbacks
                        // put cydk_bottom back.
                        ivIdiomBasicsTitle.setImageResource(R.mipmap.cydk_top);
                    }
                }
                break;
            case R.id.iv_idiom_basics_back:
                finish();
                setActivityOutAnim();
                break;
            //成语测试
            case R.id.tv_idiom_begin:
                // The question is added on top of the idiom card, which stays underneath. It reads
                // mTestPosttion, which is 0 for a newly loaded idiom.
                rlIdiomBasicsContent.addView(createIdiomTest(mTestList.get(mTestPosttion)));
                break;
            case R.id.tv_idiom_next:
                // The question index advances until it reaches the last one. For three questions,
                // taps at index 0 and 1 move to 1 and 2, and a tap at index 2 (size minus 1) goes
                // to the finishing branch.
                if (mTestPosttion < mTestList.size() - 1) {
                    mTestPosttion++;
                    if (mIdiomTestView != null) {
                        rlIdiomBasicsContent.removeView(mIdiomTestView);
                        rlIdiomBasicsContent.addView(createIdiomTest(mTestList.get(mTestPosttion)));
                    }
                } else {
                    // The save request runs without waiting: its success handler is empty, and the
                    // reset, toast and move to the next idiom happen at once.
                    lessonRetrofit.create(LessonApiService.class).saveJiChuIdiomGuanka(mId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<NullBean>(this, false) {
                                @Override
                                public void onSuccess(NullBean bean) {

                                }
                            });
                    mTestPosttion = 0;
                    Toast.makeText(appContext, "已经完成全部练习题~~", Toast.LENGTH_SHORT).show();
                    if (mIdiomTestView != null) {
                        rlIdiomBasicsContent.removeView(mIdiomTestView);
                    }
                    // The next idiom loads only when one remains. With five idioms, finishing the
                    // one at index 4 leaves that idiom's card on screen.
                    if (mIdiomPosition < mIdiomList.size()-1) {
                        mIdiomPosition++;
                        mIdiomId=mIdiomList.get(mIdiomPosition).getId();
                        loadIdiomTest();
                    }
                }
                break;
        }
    }

    /**
     * Opens the popup below the header with the current list and position, then marks it as shown.
     */
    private void selectIdiom() {
        //选择成语
        selectPopwindow = new ChineseIdiomSelectPopwindow(this, null, this, mIdiomList, mIdiomPosition, this);
        //显示PopupWindow
        selectPopwindow.showAsDropDown(relHead);
        isShow = true;
    }

    @Override
    public void onItemClick(Object object, int position) {
        ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind chind = (ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind) object;
        if (selectPopwindow.isShowing()) {
            selectPopwindow.dismiss();
        }
        ivIdiomBasicsTitle.setImageResource(R.mipmap.cydk_bottom);
        isShow = false;
        mIdiomPosition = position;
        mTestPosttion = 0;
        mIdiomId = chind.getId();
        mIdiomId=mIdiomList.get(position).getId();
        loadIdiomTest();
    }

    @Override
    public void onItemClick(String action) {
        if (action.equals("dissMiss")) {
            if (selectPopwindow.isShowing()) {
                selectPopwindow.dismiss();
            }
            ivIdiomBasicsTitle.setImageResource(R.mipmap.cydk_bottom);
            isShow = false;
        }
    }


    @Override
    protected void onDestroy() {
        mPlayer.release();
        super.onDestroy();
    }
}

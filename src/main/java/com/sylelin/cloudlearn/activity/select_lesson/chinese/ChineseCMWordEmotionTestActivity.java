/*
 * Shows a timed series of multiple-choice word questions fetched from the server and reveals an
 * answer fragment after each choice or time-out. onCreate injects dependencies and binds views,
 * then initView requests the question list for the id passed in the intent and, on success, hands
 * the first item to initTest. initTest renders the question and up to four options as HTML in
 * WebViews and sets up a 10-second countdown. Picking an option or running out of time stops the
 * countdown and adds ChineseCMWordEmotionTestAnswerFragment, given a "type" of "true" or "false"
 * and the item's "jiexi" text. The fragment calls back through onNextClick, which advances
 * mTestPosition and calls initTest again, or finishes the activity after the last item.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.sylelin.cloudlearn.beans.ChineseCiYuLianXi;
import com.sylelin.cloudlearn.beans.structure.ChineseCiYuLianXiStructure;
import com.sylelin.cloudlearn.common.view.TimerCountdownView;
import com.sylelin.cloudlearn.component.ChineseCMWordEmotionTestActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMWordEmotionTestActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMWordEmotionTestAnswerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 词义辨析详情页面
 */
public class ChineseCMWordEmotionTestActivity extends BaseActivity implements View.OnClickListener ,ChineseCMWordEmotionTestAnswerFragment.OnEmotionTestNextClick {
    /**
     * Views bound by ButterKnife in onCreate: the question WebView, then for each option A to D a
     * letter TextView, a check ImageView, the option's WebView and the LinearLayout row that
     * receives the click.
     */
    @BindView(R.id.back)                                        ImageView back;
    @BindView(R.id.timercountdownview)                          TimerCountdownView timercountdownview;
    @BindView(R.id.tv_chinese_cm_word_timer)                    TextView tvChineseCmWordTimer;
    @BindView(R.id.web_cmsentence_dill_question)                WebView webCmsentenceDillQuestion;
    @BindView(R.id.iv_idiom_basics_selectA)                     ImageView ivIdiomBasicsSelectA;
    @BindView(R.id.tv_idiom_basics_selectA)                     TextView tvIdiomBasicsSelectA;
    @BindView(R.id.web_questionA)
    WebView webQuestionA;
    @BindView(R.id.ll_questionA)                                LinearLayout llQuestionA;
    @BindView(R.id.iv_idiom_basics_selectB)                     ImageView ivIdiomBasicsSelectB;
    @BindView(R.id.tv_idiom_basics_selectB)                     TextView tvIdiomBasicsSelectB;
    @BindView(R.id.web_questionB)
    WebView webQuestionB;
    @BindView(R.id.ll_questionB)                                LinearLayout llQuestionB;
    @BindView(R.id.iv_idiom_basics_selectC)                     ImageView ivIdiomBasicsSelectC;
    @BindView(R.id.tv_idiom_basics_selectC)                     TextView tvIdiomBasicsSelectC;
    @BindView(R.id.web_questionC)
    WebView webQuestionC;
    @BindView(R.id.ll_questionC)                                LinearLayout llQuestionC;
    @BindView(R.id.iv_idiom_basics_selectD)                     ImageView ivIdiomBasicsSelectD;
    @BindView(R.id.tv_idiom_basics_selectD)                     TextView tvIdiomBasicsSelectD;
    @BindView(R.id.web_questionD)
    WebView webQuestionD;
    @BindView(R.id.ll_questionD)                                LinearLayout llQuestionD;
    /**
     * Obtained when the activity object is constructed and used for every answer-fragment
     * transaction, each of which adds into R.id.fl_chinese_cm_word_emotion.
     */
    private  FragmentManager fragmentManager=getSupportFragmentManager();

    /**
     * Questions for this group. It starts empty so onClick can drop option taps until the server
     * list arrives, and it is then replaced wholesale by the response rows.
     */
    private List<ChineseCiYuLianXi> mTestList =new ArrayList<>();
    /**
     * Index of the item now shown. It begins at 0, is raised only in onNextClick and only while a
     * later item exists, so each get(mTestPosition) reads the current question.
     */
    private int mTestPosition =0;

    /**
     * Filled by the activity component in onCreate; initView uses retrofitClient for the request
     * and onNextClick uses appContext for its toast.
     */
    @Inject Retrofit retrofitClient;
    @Inject Context appContext;


    ChineseCMWordEmotionTestActivityComponent activityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind looks up the views, and
        // injection must happen before initView, which uses retrofitClient straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmword_emotion_test);
        activityComponent = DaggerChineseCMWordEmotionTestActivityComponent.builder().appComponent(getAppComponent()).build();
        activityComponent.inject(this);
        ButterKnife.bind(this);

        initView();
        setListener();

    }

    /**
     * 返回键点击监听的处理方法
     *
     * @param keyCode 前端触发的键盘点击状态
     * @param event   键盘点击事件
     * @return 如果消费了返回true，未消费返回false
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a back-key press the activity finishes and plays its exit animation itself; false is
        // still returned, so the key is reported as not consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }


    /**
     * 获取练习题数据
     */
    private void initView(){
        //获取跳转页面的额外参数
        String mPath= getIntent().getStringExtra("id");
        // Requests the group named by the intent extra "id" on an IO thread and delivers the
        // result on the main thread, since onSuccess touches views. A successful response with at
        // least one row starts the quiz at position 0, and a successful but empty one shows a
        // toast and closes the page. An unsuccessful response with error code 1 goes to noLogin
        // with the response's kill value; any other error code leaves the page open with an empty
        // list.
        retrofitClient.create(LessonApiService.class)
                .getCiYuLianXi(mPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCiYuLianXiStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseCiYuLianXiStructure szbxTestStructure) {
                        if(szbxTestStructure.getSuccess()){
                            if(szbxTestStructure.getRows()!=null && szbxTestStructure.getRows().size()>0){
                                mTestList = szbxTestStructure.getRows();
                                initTest();
                            }else{
                                Toast.makeText(ChineseCMWordEmotionTestActivity.this, "没有相关练习题~~", Toast.LENGTH_SHORT).show();
                                finish();
                                setActivityOutAnim();
                            }
                        }else if(szbxTestStructure.getErrorCode() == 1){
                            noLogin(szbxTestStructure.getKill());
                        }
                    }
                });
    }
    /**
     * 显示当前练习题的内容
     */
    private void initTest(){
        // Rebuilds the screen for the current item, so it runs for the first question and again
        // after each onNextClick; settings are reapplied on every call rather than carried over.
        ChineseCiYuLianXi ChineseCiYuLianXi = mTestList.get(mTestPosition);
        // Each of the five WebViews gets a client that cancels loading on any SSL error, has mixed
        // content allowed on API 21 and up, and loads its text as an HTML string with a null base
        // URL.
        webCmsentenceDillQuestion.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // 允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webCmsentenceDillQuestion.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webCmsentenceDillQuestion.loadDataWithBaseURL(null,ChineseCiYuLianXi.getName(),  "text/html",  "utf-8", null);

        // Options C and D are optional: a null or empty string hides that row. The else branch is
        // needed because the same views are reused, so a row hidden for one question must be shown
        // again for the next. Rows A and B are never hidden.
        if(ChineseCiYuLianXi.getOpentionsC()==null || ChineseCiYuLianXi.getOpentionsC().equals("")){
            llQuestionC.setVisibility(View.GONE);
        }else{
            llQuestionC.setVisibility(View.VISIBLE);
        }

        if(ChineseCiYuLianXi.getOpentionsD()==null || ChineseCiYuLianXi.getOpentionsD().equals("")){
            llQuestionD.setVisibility(View.GONE);
        }else{
            llQuestionD.setVisibility(View.VISIBLE);
        }

        // Resets the option markers for a new question: letter labels shown and check icons
        // hidden. The switch below only preloads the icons' images.
        tvIdiomBasicsSelectA.setVisibility(View.VISIBLE);
        tvIdiomBasicsSelectB.setVisibility(View.VISIBLE);
        tvIdiomBasicsSelectC.setVisibility(View.VISIBLE);
        tvIdiomBasicsSelectD.setVisibility(View.VISIBLE);
        ivIdiomBasicsSelectA.setVisibility(View.GONE);
        ivIdiomBasicsSelectB.setVisibility(View.GONE);
        ivIdiomBasicsSelectC.setVisibility(View.GONE);
        ivIdiomBasicsSelectD.setVisibility(View.GONE);


        webQuestionA.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // 允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webQuestionA.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webQuestionA.loadDataWithBaseURL(null,ChineseCiYuLianXi.getOpentionsA(),  "text/html",  "utf-8", null);


        webQuestionB.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // 允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webQuestionB.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webQuestionB.loadDataWithBaseURL(null,ChineseCiYuLianXi.getOpentionsB(),  "text/html",  "utf-8", null);


        webQuestionC.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // 允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webQuestionC.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webQuestionC.loadDataWithBaseURL(null,ChineseCiYuLianXi.getOpentionsC(),  "text/html",  "utf-8", null);



        webQuestionD.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // 允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webQuestionD.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webQuestionD.loadDataWithBaseURL(null,ChineseCiYuLianXi.getOpentionsD(),  "text/html",  "utf-8", null);




        // Sets each check icon's image from the answer letter; for example, answer "C" gives C the
        // true image and A, B and D the false one. An answer other than A to D matches no case and
        // leaves the images from the previous question.
        switch (ChineseCiYuLianXi.getAnswer()){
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

        //初始化定时器控件
        timercountdownview.setMaxTime(10);//设置最大时间为10秒
        timercountdownview.setOutCicleColor(getResources().getColor(R.color.chengse));
        // The countdown has just been given a 10-second maximum and the chengse colour for its
        // outer circle; updateView redraws it with these settings.
        timercountdownview.updateView();

        //定时器时间到时的监听事件
        timercountdownview.addCountdownTimerListener(new TimerCountdownView.CountdownTimerListener() {
            // A listener is added on each initTest call. onCountDown copies the displayed time
            // into the timer TextView.
            @Override
            public void onCountDown(String time) { //定时器计时显示
                tvChineseCmWordTimer.setText(time);
            }

            @Override
            public void onTimeArrive(boolean hasArrive) {
                if(hasArrive){
                    //如果时间到了，添加答案布局，停止倒计时
                    timercountdownview.destroy();
                    // Running out of time is handled as a wrong answer: the fragment gets type
                    // "false" with the item's explanation text. commitAllowingStateLoss, unlike
                    // commit, does not throw if the activity state has already been saved when
                    // this callback runs.
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChineseCMWordEmotionTestAnswerFragment chineseCMWordEmotionTestAnswerFragment=new ChineseCMWordEmotionTestAnswerFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("type","false");
                    bundle.putString("jiexi",mTestList.get(mTestPosition).getJiexi());
                    chineseCMWordEmotionTestAnswerFragment.setArguments(bundle);
                    //添加参数
                    fragmentTransaction.add(R.id.fl_chinese_cm_word_emotion,chineseCMWordEmotionTestAnswerFragment,"ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.addToBackStack("ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        });

    }


    /**
     * 为页面点击事件进行监听
     */
    private void setListener(){
        // Listeners are attached before the question data arrives. Clicking an option before then
        // is ignored while the list is still empty.
        back.setOnClickListener(this);
        // The option rows, not the WebViews inside them, are registered, and all four share this
        // activity's onClick.
        llQuestionA.setOnClickListener(this);
        llQuestionB.setOnClickListener(this);
        llQuestionC.setOnClickListener(this);
        llQuestionD.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Back always works, but an option tap is dropped while mTestList is empty, because each
        // option branch reads mTestList.get(mTestPosition).
        if (v.getId() != R.id.back && mTestList.isEmpty()) {
            return;
        }
        switch (v.getId()){
            case R.id.back:
                //返回按钮被点击
                finish();
                setActivityOutAnim();
                break;
            // Each option branch follows the same steps: stop the countdown, compare the tapped
            // letter with the item's answer, then add the answer fragment to the back stack under
            // one fixed tag, with type "true" on a match or "false" otherwise plus the jiexi text.
            case R.id.ll_questionA:
                timercountdownview.destroy();
                // For example, with an answer of "A" this branch sends type "true"; tapping B, C
                // or D for the same item sends "false".
                if(mTestList.get(mTestPosition).getAnswer().equals("A")){
                    //选项正确，进入答案解析界面
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChineseCMWordEmotionTestAnswerFragment chineseCMWordEmotionTestAnswerFragment=new ChineseCMWordEmotionTestAnswerFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("type","true");
                    bundle.putString("jiexi",mTestList.get(mTestPosition).getJiexi());
                    chineseCMWordEmotionTestAnswerFragment.setArguments(bundle);
                    //添加参数
                    fragmentTransaction.add(R.id.fl_chinese_cm_word_emotion,chineseCMWordEmotionTestAnswerFragment,"ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.addToBackStack("ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.commit();

                }else{
                    //选项错误，进入错题及解析界面
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChineseCMWordEmotionTestAnswerFragment chineseCMWordEmotionTestAnswerFragment=new ChineseCMWordEmotionTestAnswerFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("type","false");
                    bundle.putString("jiexi",mTestList.get(mTestPosition).getJiexi());
                    chineseCMWordEmotionTestAnswerFragment.setArguments(bundle);
                    //添加参数
                    fragmentTransaction.add(R.id.fl_chinese_cm_word_emotion,chineseCMWordEmotionTestAnswerFragment,"ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.addToBackStack("ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.commit();
                }


                break;
            // Same flow as row A, matched against "B".
            case R.id.ll_questionB:
                timercountdownview.destroy();
                // For an item whose answer is "B", this is the only row that yields type "true".
                if(mTestList.get(mTestPosition).getAnswer().equals("B")){
                    //选项正确，进入答案解析界面
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChineseCMWordEmotionTestAnswerFragment chineseCMWordEmotionTestAnswerFragment=new ChineseCMWordEmotionTestAnswerFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("type","true");
                    bundle.putString("jiexi",mTestList.get(mTestPosition).getJiexi());
                    chineseCMWordEmotionTestAnswerFragment.setArguments(bundle);
                    //添加参数
                    fragmentTransaction.add(R.id.fl_chinese_cm_word_emotion,chineseCMWordEmotionTestAnswerFragment,"ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.addToBackStack("ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.commit();

                }else{
                    //选项错误，进入错题及解析界面
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChineseCMWordEmotionTestAnswerFragment chineseCMWordEmotionTestAnswerFragment=new ChineseCMWordEmotionTestAnswerFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("type","false");
                    bundle.putString("jiexi",mTestList.get(mTestPosition).getJiexi());
                    chineseCMWordEmotionTestAnswerFragment.setArguments(bundle);
                    //添加参数
                    fragmentTransaction.add(R.id.fl_chinese_cm_word_emotion,chineseCMWordEmotionTestAnswerFragment,"ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.addToBackStack("ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.commit();
                }
                break;

            // Same flow as row A, matched against "C"; the row is only reachable when option C is
            // non-empty, since initTest hides it otherwise.
            case R.id.ll_questionC:
                timercountdownview.destroy();
                // A match here sends type "true"; any other stored answer sends "false".
                if(mTestList.get(mTestPosition).getAnswer().equals("C")){
                    //选项正确，进入答案解析界面
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChineseCMWordEmotionTestAnswerFragment chineseCMWordEmotionTestAnswerFragment=new ChineseCMWordEmotionTestAnswerFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("type","true");
                    bundle.putString("jiexi",mTestList.get(mTestPosition).getJiexi());
                    chineseCMWordEmotionTestAnswerFragment.setArguments(bundle);
                    //添加参数
                    fragmentTransaction.add(R.id.fl_chinese_cm_word_emotion,chineseCMWordEmotionTestAnswerFragment,"ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.addToBackStack("ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.commit();

                }else{
                    //选项错误，进入错题及解析界面
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChineseCMWordEmotionTestAnswerFragment chineseCMWordEmotionTestAnswerFragment=new ChineseCMWordEmotionTestAnswerFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("type","false");
                    bundle.putString("jiexi",mTestList.get(mTestPosition).getJiexi());
                    chineseCMWordEmotionTestAnswerFragment.setArguments(bundle);
                    //添加参数
                    fragmentTransaction.add(R.id.fl_chinese_cm_word_emotion,chineseCMWordEmotionTestAnswerFragment,"ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.addToBackStack("ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.commit();
                }
                break;

            // Same flow as row A, matched against "D"; like C, the row is hidden when option D is
            // null or empty.
            case R.id.ll_questionD:
                timercountdownview.destroy();
                // A match here sends type "true"; any other stored answer sends "false".
                if(mTestList.get(mTestPosition).getAnswer().equals("D")){
                    //选项正确，进入答案解析界面
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChineseCMWordEmotionTestAnswerFragment chineseCMWordEmotionTestAnswerFragment=new ChineseCMWordEmotionTestAnswerFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("type","true");
                    bundle.putString("jiexi",mTestList.get(mTestPosition).getJiexi());
                    chineseCMWordEmotionTestAnswerFragment.setArguments(bundle);
                    //添加参数
                    fragmentTransaction.add(R.id.fl_chinese_cm_word_emotion,chineseCMWordEmotionTestAnswerFragment,"ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.addToBackStack("ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.commit();

                }else{
                    //选项错误，进入错题及解析界面
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChineseCMWordEmotionTestAnswerFragment chineseCMWordEmotionTestAnswerFragment=new ChineseCMWordEmotionTestAnswerFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("type","false");
                    bundle.putString("jiexi",mTestList.get(mTestPosition).getJiexi());
                    chineseCMWordEmotionTestAnswerFragment.setArguments(bundle);
                    //添加参数
                    fragmentTransaction.add(R.id.fl_chinese_cm_word_emotion,chineseCMWordEmotionTestAnswerFragment,"ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.addToBackStack("ChineseCMWordEmotionTestAnswerFragment");
                    fragmentTransaction.commit();
                }
                break;
        }
    }

    //销毁回调
    @Override
    protected void onDestroy() {
        // Stops the countdown whenever the activity goes away, whether by the back key, by
        // finishing after the last item or by the system.
        super.onDestroy();
        //停止计时器
        timercountdownview.destroy();

    }

    /**
     * Called by the answer fragment; only the string "next" has an effect, and any other value or
     * null is ignored.
     */
    @Override
    public void onNextClick(String str) {
        //回调接口的实现
        if(str!=null && str.equals("next")){
            // Advances while a later item exists. With 3 items, position 0 goes to 1 and 1 goes to
            // 2; at 2 the test 2 < 2 fails, so the completion toast shows and the activity
            // finishes. initTest then redraws the screen and sets up the countdown for the new
            // item.
            if(mTestPosition < mTestList.size() -1){
                mTestPosition = mTestPosition+1;
                initTest();
            }else{
                // Uses the injected appContext rather than the activity, which finishes on the
                // next line.
                Toast.makeText(appContext, "已完成本组练习~~", Toast.LENGTH_SHORT).show();
                finish();
                setActivityOutAnim();
            }

        }
    }
}

/*
 * Shows one English reading news item as two stacked WebViews, English above Chinese, fetched for
 * the "id" intent extra. onCreate binds the views, injects Retrofit and Context through a Dagger
 * component, and then calls initView, whose request callback feeds loadData, which passes each
 * HTML string to setWebview. The language button shows or hides only the Chinese WebView and keeps
 * mLanguage and the button image in step with it. The back button and the back key both finish
 * with the exit animation, except that the key first lets the video player take the press.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishReadingNewsBean;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingNewsDetailStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishReadingNewsComponent;
import com.sylelin.cloudlearn.component.EnglishReadingNewsComponent;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 英语新闻页面
 */

public class EnglishReadingNewsActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_select_language)
    ImageView ivSelectLanguage;
    @BindView(R.id.web_english)
    WebView webEnglish;
    @BindView(R.id.web_chinese)
    WebView webChinese;

    //false:隐藏中文 true:显示中文
    private boolean mLanguage = true;

    @Inject
    Retrofit retrofit;
    @Inject
    Context context;

    EnglishReadingNewsComponent component73;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_reading_news);
        // Binding has to follow setContentView so the views exist, and has to precede any use of
        // titleView or the listeners.
        ButterKnife.bind(this);
        component73 = DaggerEnglishReadingNewsComponent.builder()
                .appComponent(getAppComponent())
                .build();
        // Injection has to run before initView, because initView calls retrofit.create.
        component73.inject(this);

        // Below API 19 the title view is set to GONE so it takes no space.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    //返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            // If the video player reports that it handled the press, the activity stays open and
            // true marks the event as consumed; otherwise the activity finishes and false is
            // returned.
            if (JCVideoPlayer.backPress()){
                return true;
            }
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView(){
        String id = getIntent().getStringExtra("id");
        LessonApiService lessonApiService = retrofit.create(LessonApiService.class);
        // The request runs on the io scheduler and its callback runs on the main thread, so
        // loadData can touch the WebViews directly.
        lessonApiService.getEnglishReadingNews(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishReadingNewsDetailStructure>(this,false) {
                    @Override
                    public void onSuccess(EnglishReadingNewsDetailStructure englishReadingNewsDetailStructure) {
                        // Only the success flag loads content; error code 1 goes to noLogin with
                        // the getKill value, and any other failure leaves both WebViews empty.
                        if (englishReadingNewsDetailStructure.getSuccess()){
                            loadData(englishReadingNewsDetailStructure.getRows());
                        }else if (englishReadingNewsDetailStructure.getErrorCode() == 1){
                            noLogin(englishReadingNewsDetailStructure.getKill());
                        }
                    }
                });
    }

    /**
     * Expects at least one row and uses only the first, for both languages; an empty list makes
     * get(0) throw IndexOutOfBoundsException.
     */
    private void loadData(List<EnglishReadingNewsBean> lists){
        setWebview(webEnglish,lists.get(0).getEnglish());
        setWebview(webChinese,lists.get(0).getChinese());
    }

    /**
     * 设置webView加载参数
     */
    private void setWebview(WebView webView,String data){
        // Each call installs a new client on the given WebView; on any SSL certificate error it
        // cancels the load instead of going on.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  // 证书无效时不加载
            }
        });
        //允许 https 页面加载 http 资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check; older versions
            // keep their default behaviour.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The data is taken as plain text rather than base64 or URL-encoded; the charset
        // is UTF-8.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    private void setListener(){
        back.setOnClickListener(this);
        ivSelectLanguage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                // Same exit path as the back key: finish, then the exit animation.
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_select_language:
                // mLanguage starts true with Chinese shown; the first tap hides webChinese, sets
                // false and shows english_reading_news_btn_true, and the next tap restores
                // VISIBLE, true and the plain icon.
                if (mLanguage){
                    webChinese.setVisibility(View.GONE);
                    mLanguage = false;
                    ivSelectLanguage.setImageResource(R.mipmap.english_reading_news_btn_true);
                }else {
                    webChinese.setVisibility(View.VISIBLE);
                    mLanguage = true;
                    ivSelectLanguage.setImageResource(R.mipmap.english_reading_news_btn);
                }
                break;
        }
    }
}

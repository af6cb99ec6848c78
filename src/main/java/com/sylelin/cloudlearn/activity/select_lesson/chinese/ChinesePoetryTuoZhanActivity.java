/*
 * Shows a poem's extended reading as HTML in a WebView. onCreate inflates the layout, binds the
 * back button and WebView, and injects Retrofit and Context. initView then reads the lesson id and
 * appPath extras, maps appPath to an endpoint segment, and requests the data on an IO thread. On
 * the main thread, a successful result goes to loadData to render its text, and error code 1 goes
 * to noLogin. The back button and the hardware back key both finish the page with the exit
 * animation.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiCiTuoZhanDataBean;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiCiTuoZhanDataStructure;
import com.sylelin.cloudlearn.component.ChinesePoetryTuoZhanActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChinesePoetryTuoZhanActivityComponent;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChinesePoetryTuoZhanActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web_chinese_poetry_tuozhan)
    WebView webChinesePoetryTuozhan;

    @Inject
    Retrofit injectedRetrofit;
    @Inject
    Context injectedContext;
    ChinesePoetryTuoZhanActivityComponent component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_poetry_tuo_zhan);
        ButterKnife.bind(this);
        // Binding and injection must both finish before initView, which uses injectedRetrofit now
        // and the bound WebView once the response arrives.
        DaggerChinesePoetryTuoZhanActivityComponent.builder().appComponent(getAppComponent()).build().inject(this);

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event closes the page. Every key, back included, returns false,
        // so the event is reported as not consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // Both extras come from the launching Intent. appPath must be present, because a switch on
        // a null String throws NullPointerException.
        String id = getIntent().getStringExtra("id");
        String appPath = getIntent().getStringExtra("appPath");
        String URI = null;
        // Basics and essential paths map to the "bibei" segment, and reading and appreciate paths
        // map to "kuozhan"; for example, HSCH_POETRY_READING gives "kuozhan". An appPath matching
        // no case leaves URI null, and it is passed to the request as is.
        switch (appPath) {
            case "MSCH_POETRY_BASICS":
            case "HSCH_POETRY_BASICS":
                URI = "bibei";
                break;
            case "PSCH_POETRY_ESSENTIAL":
                URI = "bibei";
                break;
            case "MSCH_POETRY_READING":
            case "HSCH_POETRY_READING":
                URI = "kuozhan";
                break;
            case "PSCH_POETRY_APPRECIATE":
                URI = "kuozhan";
                break;
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // which onSuccess needs because it ends up touching the WebView.
        injectedRetrofit.create(LessonApiService.class)
                .getBiBeiShiCiTuoZhanData(URI, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseBiBeiShiCiTuoZhanDataStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseBiBeiShiCiTuoZhanDataStructure chineseBiBeiShiCi) {
                        // A failed response with any error code other than 1 is dropped, and the
                        // WebView stays empty.
                        if (chineseBiBeiShiCi.getSuccess()) {
                            loadData(chineseBiBeiShiCi.getRows());
                        } else if (chineseBiBeiShiCi.getErrorCode() == 1) {
                            noLogin(chineseBiBeiShiCi.getKill());
                        }
                    }
                });

    }

    private void loadData(ChineseBiBeiShiCiTuoZhanDataBean rows) {
        // A new client is installed on every load. Cancelling the handler on an SSL error stops
        // that load instead of proceeding with it.
        webChinesePoetryTuozhan.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webChinesePoetryTuozhan.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The row's text is rendered as an HTML document. With a null base URL, relative links in
        // the markup resolve against about:blank.
        webChinesePoetryTuozhan.loadDataWithBaseURL(null, rows.getText(), "text/html", "utf-8", null);
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view has this activity as its click listener, set in setListener. It
        // closes the page the same way the back key does.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}

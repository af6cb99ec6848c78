/*
 * Shows one piece of writing from the server as two HTML panes, a title and a body, on a screen
 * the user leaves with the back key or the back icon. onCreate sets the layout, builds the
 * activity component from the app component, injects the Retrofit client and context, and binds
 * the views. It then starts the request and wires the click listener, and each of these steps
 * relies on the ones before it. The request runs on an IO thread and its reply arrives on the main
 * thread, where loadData fills both WebViews.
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
import com.sylelin.cloudlearn.beans.ChineseXieZuoYouXiu;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoYouXiuStructure;
import com.sylelin.cloudlearn.component.ChineseChineseWritingGoodMainActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseChineseWritingGoodMainActivityComponent;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseWritingGoodMainActivity extends BaseActivity implements View.OnClickListener {

    ChineseChineseWritingGoodMainActivityComponent activityComponent;
    @BindView(R.id.web_title)
    WebView webTitle;
    @BindView(R.id.web_content)
    WebView webContent;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    @BindView(R.id.back)
    ImageView back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_writing_good_main);
        activityComponent = DaggerChineseChineseWritingGoodMainActivityComponent.builder().appComponent(getAppComponent()).build();
        // inject must run before initView, because the request is built from retrofitClient.
        activityComponent.inject(this);
        // Binding must follow setContentView so the views exist in the layout. It must come before
        // initView because loadData writes into webTitle and webContent.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Only the press half of a back key event closes the screen; other keys and actions do nothing
     * here, and the method returns false in every case.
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
        // The record id comes from the starting Intent under the key "id"; if it is absent, null
        // is passed to the request unchanged.
        String id = getIntent().getStringExtra("id");
        retrofitClient.create(LessonApiService.class).getXieZuoYouXiu(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseXieZuoYouXiuStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseXieZuoYouXiuStructure xieZuoYouXiuStructure) {
                        // A successful reply goes to loadData. Error code 1 passes the reply's
                        // kill value to noLogin, and any other failure leaves both panes empty.
                        if (xieZuoYouXiuStructure.getSuccess()) {
                            loadData(xieZuoYouXiuStructure.getRows());
                        } else if (xieZuoYouXiuStructure.getErrorCode() == 1) {
                            noLogin(xieZuoYouXiuStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(ChineseXieZuoYouXiu rows) {
        // Each WebView gets its own client, whose SSL callback cancels the load, so a page with a
        // certificate error stays unloaded.
        webTitle.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Do not load content whose certificate failed validation
                handler.cancel();
            }
        });
        // setMixedContentMode exists only from Lollipop (API 21), so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webTitle.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        String data = rows.getTimu();

        // With a null base URL, the timu HTML string is rendered directly as UTF-8 text/html
        // instead of being fetched from an address.
        webTitle.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        webContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Do not load content whose certificate failed validation
                handler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The body pane gets the same setup as the title pane and renders the zhengwen HTML from
        // the same record.
        webContent.loadDataWithBaseURL(null, rows.getZhengwen(), "text/html", "utf-8", null);
    }

    /**
     * Only the back icon is wired. onClick finishes the screen with the exit animation for that id
     * and ignores every other id.
     */
    private void setListener() {
        back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            default:
                break;
        }
    }
}

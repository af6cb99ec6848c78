/*
 * Shows one text item as HTML. The "id" extra goes to getGuJi on an io thread. On the main thread,
 * a successful reply's text is rendered in the bound WebView; error code 1 goes to noLogin, and
 * other failures leave the page blank. onCreate must inject dependencies and bind views before
 * initView, which uses retrofitClient and writes into the WebView. The back icon and the back key
 * both finish the screen with the exit animation.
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
import com.sylelin.cloudlearn.beans.ChineseGuJi;
import com.sylelin.cloudlearn.beans.structure.ChineseGuJiStructure;
import com.sylelin.cloudlearn.component.ChineseCMChstudiesAncientbookActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMChstudiesAncientbookActivityComponent;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 古籍
 */

public class ChineseCMChstudiesAncientbookActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web_chineses_cmcustudies_ancientbook)
    WebView webChinesesCmcustudiesAncientbook;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    ChineseCMChstudiesAncientbookActivityComponent activityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchstudies_ancientbook);
        // Injection has to finish before initView, which calls retrofitClient.create.
        activityComponent = DaggerChineseCMChstudiesAncientbookActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        activityComponent
                .inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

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
        // A missing extra gives null, and that null is sent unchanged to getGuJi.
        String id = getIntent().getStringExtra("id");
        retrofitClient.create(LessonApiService.class)
                .getGuJi(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseGuJiStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseGuJiStructure chineseGuJiStructures) {
                        // Only success reaches loadData. Error code 1 hands the kill value to
                        // noLogin, and any other failure leaves the WebView empty.
                        if (chineseGuJiStructures.getSuccess()) {
                            loadData(chineseGuJiStructures.getRows());
                        } else if(chineseGuJiStructures.getErrorCode() == 1){
                            noLogin(chineseGuJiStructures.getKill());
                        }
                    }
                });
    }

    /**
     * Sets the client and, on newer devices, the mixed-content mode before loading, so both apply
     * to this load. The text is then loaded with a null base URL as text/html in UTF-8, which
     * gives the page about:blank as its base, so relative links in it have no server to resolve
     * against.
     */
    private void loadData(ChineseGuJi rows) {
        webChinesesCmcustudiesAncientbook.setWebViewClient(new WebViewClient(){
            //SSL证书出错时的处理
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled, so that resource is not shown.
                handler.cancel();//拒绝无效证书
            }
        });
        //注意：5.0及以上需要设置WebView的MixedContentMode为MIXED_CONTENT_ALWAYS_ALLOW
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This applies only on API 21 (Lollipop) and above, where it lets http subresources
            // load inside https content; older versions keep their own behaviour.
            webChinesesCmcustudiesAncientbook.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //loadData
        webChinesesCmcustudiesAncientbook.loadDataWithBaseURL(null, rows.getText(), "text/html", "utf-8", null);
    }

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
        }
    }
}

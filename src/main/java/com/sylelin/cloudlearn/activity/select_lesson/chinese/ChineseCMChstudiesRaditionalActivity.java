/*
 * Shows one text item as HTML inside a WebView. onCreate inflates the layout and builds a Dagger
 * component from the app component to fill mRetrofit and mContext. It then binds the views, starts
 * the request and hooks up the back button. The request is for the id passed in the launching
 * intent. It runs on an IO thread, and its result comes back on the main thread. There a
 * successful reply is rendered, and an error code of 1 is handed to noLogin.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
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
import com.sylelin.cloudlearn.beans.ChineseWenHuaText;
import com.sylelin.cloudlearn.beans.structure.ChineseWenHuaTextStructure;
import com.sylelin.cloudlearn.component.ChineseCMChstudiesRaditionalActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMChstudiesRaditionalActivityComponent;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMChstudiesRaditionalActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web_chineses_cmcustudies_raditional)
    WebView webChinesesCmcustudiesRaditional;
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    ChineseCMChstudiesRaditionalActivityComponent component37;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchstudies_raditional);

        component37 = DaggerChineseCMChstudiesRaditionalActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component37.inject(this);

        // Injection has to come before initView, which uses mRetrofit. Binding has to come before
        // initView and setListener, which touch back and the WebView.
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    private void initView() {
        // This is the extra that ChineseCMChstudiesRaditionalListActivity puts under "id". If the
        // extra is absent, null is passed to the request as is.
        String id = getIntent().getStringExtra("id");

        mRetrofit.create(LessonApiService.class).getWenHuaText(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseWenHuaTextStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseWenHuaTextStructure structure) {
                        // A failed reply with any error code other than 1 is ignored, and the
                        // WebView stays empty.
                        if (structure.getSuccess()) {
                            loadData(structure.getRows());
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(ChineseWenHuaText rows) {
        webChinesesCmcustudiesRaditional.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels that load, so the page is not shown.
                handler.cancel();
            }
        });

        //允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webChinesesCmcustudiesRaditional.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The HTML string is loaded straight from the reply. With a null base URL, relative paths
        // in the text have no page address to resolve against.
        webChinesesCmcustudiesRaditional.loadDataWithBaseURL(null, rows.getText(), "text/html", "utf-8", null);
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                // The exit animation is set right after finish so that it applies to this closing
                // transition.
                setActivityOutAnim();
                break;
        }
    }
}

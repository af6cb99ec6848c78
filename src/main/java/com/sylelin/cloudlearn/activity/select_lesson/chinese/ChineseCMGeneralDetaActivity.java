/*
 * Shows one literature detail page as HTML in a WebView. initView reads id, appPath and name from
 * the launching intent, sets the title, and maps appPath to a path code and a query parameter for
 * LessonApiService.getWenXueDate. The response is handled on the main thread: on success, initData
 * configures the WebView and loads the row's content, and error code 1 triggers noLogin. The
 * request is made once, in onCreate, after injection and view binding.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCMWenXueDateBean;
import com.sylelin.cloudlearn.beans.structure.ChineseCMWenXueDateStructure;
import com.sylelin.cloudlearn.component.ChineseCMGeneralDetaActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMGeneralDetaActivityComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMGeneralDetaActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_chinese_cmgeneral_deta_back)
    ImageView tvChineseCmgeneralDetaBack;
    @BindView(R.id.tv_chinese_cmgeneral_deta_title)
    TextView tvChineseCmgeneralDetaTitle;
    @BindView(R.id.chinese_cm_general_data)
    WebView chineseCmGeneralData;

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context hostContext;

    // 请求参数
    private Map<String, Object> parameter = new HashMap<>();

    ChineseCMGeneralDetaActivityComponent activityComponent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmgeneral_deta);
        // Here injection comes before view binding, unlike the summary screen; both must finish
        // before initView, which uses apiRetrofit and the title and WebView fields.
        activityComponent = DaggerChineseCMGeneralDetaActivityComponent.builder().appComponent(getAppComponent()).build();
        activityComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same back-key handling as the summary screen: the key-down of back finishes with the
        // exit animation, and false is returned either way.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }
    /**
     * 初始化布局
     */
    private void initView() {
        // 上个页面传来的数据
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String appPath = intent.getStringExtra("appPath");
        String name = intent.getStringExtra("name");
        tvChineseCmgeneralDetaTitle.setText(name);

        // Stays null, with parameter still empty, when appPath is missing or unmatched; the
        // request is sent with those values anyway.
        String mCode = null;
        if (appPath != null) {
            // Example: appPath "CM_GENERAL_CHANCIENT" with id "7" gives the map {gudaiId=7} and
            // code "gudai"; every other listed case stores the id under the key "id".
            switch (appPath) {
                case "CM_GENERAL_KNOWLEDGE":
                    parameter.put("id",id);
                    mCode = "lingsui";
                    break;
                case "CM_GENERAL_TYPES":
                    parameter.put("id",id);
                    mCode = "ticai";
                    break;
                case "CM_GENERAL_CHANCIENT":
                    parameter.put("gudaiId", id);
                    mCode = "gudai";
                    break;
                case "CM_GENERAL_CHMODERN":
                    parameter.put("id", id);
                    mCode = "dangdai";
                    break;
                case "CM_GENERAL_CHGENRE":
                    parameter.put("id", id);
                    mCode = "liupai";
                    break;
                case "CM_GENERAL_FOREIGN":
                    parameter.put("id", id);
                    mCode = "waiguo";
                    break;
            }
        }

        apiRetrofit.create(LessonApiService.class)
                .getWenXueDate(mCode,parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ChineseCMWenXueDateStructure>(this, false) {
            @Override
            public void onSuccess(ChineseCMWenXueDateStructure chineseCMWenXueDateStructure) {
                // Only a success response reaches the WebView; a failure other than error code 1
                // leaves only the title shown.
                if (chineseCMWenXueDateStructure.getSuccess()) {
                    initData(chineseCMWenXueDateStructure.getRows());

                } else if (chineseCMWenXueDateStructure.getErrorCode() == 1) {
                    noLogin(chineseCMWenXueDateStructure.getKill());
                }
            }
        });

    }

    /**
     * Called once per successful response. The HTML string comes from getContent() of the rows
     * bean and is loaded with no base URL, as text/html in UTF-8.
     */
    private void initData(ChineseCMWenXueDateBean ry) {
        // The client is set before loading, so the SSL callback covers requests made by the loaded
        // HTML.
        chineseCmGeneralData.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时停止加载
                handler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 重点:设置WebView中http和https混合过滤模式为开放
            chineseCmGeneralData.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //加载需要显示的网页
        chineseCmGeneralData.loadDataWithBaseURL(null, ry.getContent(), "text/html", "utf-8", null);
    }

    /**
     * Only the back icon gets a listener; onClick finishes the screen with the exit animation,
     * just like the back key.
     */
    private void setListener() {
        tvChineseCmgeneralDetaBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chinese_cmgeneral_deta_back:
                finish();
                setActivityOutAnim();
                break;
        }

    }
}

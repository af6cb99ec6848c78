/*
 * Shows one class notice: its title, date and HTML body. onCreate binds the views and injects the
 * Retrofit and Context fields. initView then reads the notice id from the Intent and requests its
 * detail on an IO thread, handling the reply on the main thread. A successful reply fills the two
 * text views and loads the body, wrapped by getHtmlData, into the WebView; a reply with error code
 * 1 goes to noLogin with the value from getKill. The back key and the back button both finish the
 * screen with the exit animation.
 */
package com.sylelin.cloudlearn.activity.my_class;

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
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.ClassNoticeDetail;
import com.sylelin.cloudlearn.component.DaggerNoticeDetailComponent;
import com.sylelin.cloudlearn.component.NoticeDetailComponent;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * This field stays null until component17.inject runs in onCreate, so initView must come after
     * injection.
     */
    @Inject
    Retrofit apiRetrofit; // 网络接口操作类

    @Inject
    Context activityContext;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.class_notice_please)
    ImageView classNoticePlease;
    @BindView(R.id.class_notice_item_tiele_tv)
    TextView classNoticeItemTieleTv;
    @BindView(R.id.class_notice_item_date_tv)
    TextView classNoticeItemDateTv;
    @BindView(R.id.class_notice_item_content_tv)
    WebView classNoticeItemContentTv;

    NoticeDetailComponent component17;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);

        // Injection has to come before initView, which calls create on apiRetrofit.
        component17 = DaggerNoticeDetailComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component17.inject(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            titleView.setVisibility(View.GONE);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 控件返回键监听
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        // Returns false for every key, after finishing on Back.
        return false;
    }

    private void initView() {
        // 接收班级公告Id
        Intent mIntent = getIntent();
        // A missing extra gives a null id, which is passed to the request unchanged.
        String id = mIntent.getStringExtra("id");

        ClassApiService classApiService = apiRetrofit.create(ClassApiService.class);
        // subscribeOn puts the request on the IO scheduler, and observeOn delivers the result on
        // the main thread, where the views may be touched.
        classApiService.getNoticeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassNoticeDetail>(this, false) {
                    @Override
                    public void onSuccess(ClassNoticeDetail classNoticeDetail) {   // 设置班级公告详情
                        if (classNoticeDetail.getSuccess()) {
                            classNoticeItemTieleTv.setText(classNoticeDetail.getName());
                            classNoticeItemDateTv.setText(classNoticeDetail.getTime());

                            // 加载公告内容
                            classNoticeItemContentTv.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                    // Setting this client before loading makes it apply to this
                                    // page: an SSL error on any resource cancels that load instead
                                    // of continuing.
                                    handler.cancel();  // 证书无效时拒绝加载
                                }
                            });

                            // setMixedContentMode exists only from Lollipop, hence the version
                            // guard. With ALWAYS_ALLOW, http resources may load inside the page.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                                classNoticeItemContentTv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                            }
                            // With a null base URL, relative links in the body have no base to
                            // resolve against. The data is declared as UTF-8 HTML.
                            classNoticeItemContentTv.loadDataWithBaseURL(null, getHtmlData(classNoticeDetail.getContent()) , "text/html", "utf-8", null);
                        }else{
                            // Failed replies with any other error code leave the screen unchanged.
                            if(classNoticeDetail.getErrorCode()==1){   //重新登录
                                noLogin(classNoticeDetail.getKill());

                            }
                        }
                    }
                });

    }

    // 将字符串转换为html标签
    private String getHtmlData(String bodyHTML) {
        // For example, a body of "<p>Hi</p>" becomes the head with the image style followed by
        // <body><p>Hi</p></body>. The style caps each image at the view's width and keeps its
        // aspect ratio. The body is inserted as is, without escaping.
        String htmlDate="<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>"
                + "<body>" + bodyHTML + "</body></html>";
        return htmlDate;
    }

    private void setListener() {
        back.setOnClickListener(this);
        classNoticePlease.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back id is acted on; other views sent here, such as classNoticePlease, match no
        // case.
        switch (v.getId()) {
            case R.id.back:       // 返回键
                finish();
                setActivityOutAnim();
                break;
        }
    }
}

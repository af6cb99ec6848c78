/*
 * Shows a web page in a WebView. initView picks the address from the extras, sets up the WebView,
 * copies the app's stored cookies for that address into the WebView cookie store and loads the
 * page. Link taps stay in the view, certificate errors cancel the load, and the back key steps
 * through the page history before it closes the screen. onDestroy stops and destroys the WebView
 * before the base class cleans up.
 */
package com.sylelin.cloudlearn.activity.activity_area;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 活动网页：加载启动方给的地址。Banner 以 "path" 传地址；MenuBeanUtils（地址加 "?productId="）
 * 和 PushJumpUtils（推送的 extra 原样）以 "id" 传地址。"path" 优先；不带协议的地址按
 * Constant.BASE_URL 补全。
 */
public class ActivityAreaWebContentActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web_activity_area_content)
    WebView webActivityAreaContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_web_content);
        ButterKnife.bind(this);
        initView();
        back.setOnClickListener(this);
    }

    private void initView() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("path");
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra("id");
        }
        // Nothing to show: the page closes instead of loading a blank address.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // One leading slash is dropped before the join: "/act/a.html" and "act/a.html" both
            // become Constant.BASE_URL + "act/a.html". The join adds no slash of its own, so the
            // result has one only if BASE_URL ends with it.
            url = Constant.BASE_URL + (url.startsWith("/") ? url.substring(1) : url);
        }

        WebSettings settings = webActivityAreaContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // A wide viewport with overview mode makes a page with a fixed wide layout open zoomed out
        // to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http resources instead of blocking
            // them all.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webActivityAreaContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links inside the activity page stay in this WebView.
                view.loadUrl(url);
                // Returning true marks the load as handled, because loadUrl above has already
                // started it in this view.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  // 证书无效时拒绝加载
            }
        });
        // Done before loadUrl so that the very first request carries the cookies.
        syncCookies(url);
        webActivityAreaContent.loadUrl(url);
    }

    /**
     * Hands the app's login cookies for the page address to the WebView, so the page sees the
     * same session as the app's requests.
     */
    private void syncCookies(String url) {
        // HttpUrl.parse returns null for an address it cannot read as http or https; the page then
        // loads without the app's cookies.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        List<Cookie> cookies = getAppComponent().getPersistentCookieStore().get(httpUrl);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : cookies) {
            // Cookie.toString gives the Set-Cookie form, so domain, path and expiry go along with
            // the name and value.
            cookieManager.setCookie(url, cookie.toString());
        }
    }

    /**
     * Back goes back inside the page history first and closes the screen at its start.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (webActivityAreaContent != null && webActivityAreaContent.canGoBack()) {
                webActivityAreaContent.goBack();
            } else {
                finish();
                setActivityOutAnim();
            }
            // Consuming the key keeps the default back handling from also finishing the screen.
            return true;
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event);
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

    @Override
    protected void onDestroy() {
        if (webActivityAreaContent != null) {
            // Stopped and destroyed before super.onDestroy, while the view still belongs to this
            // screen.
            webActivityAreaContent.stopLoading();
            webActivityAreaContent.destroy();
        }
        super.onDestroy();
    }
}

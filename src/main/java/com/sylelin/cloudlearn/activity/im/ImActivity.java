/*
 * Loads the fixed address Constant.BASE_WEB_IM in a WebView, after copying the app's stored
 * cookies for that address into the WebView cookie store. Navigation stays in the view,
 * certificate errors cancel the load, and the back key steps through the WebView history before it
 * closes the screen. onDestroy stops and destroys the WebView before the base class cleans up.
 */
package com.sylelin.cloudlearn.activity.im;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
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
 * 即时消息：在 WebView 中打开 IM 网页（Constant.BASE_WEB_IM），带上 App 的登录 cookie。
 * 班级页的消息按钮和 IM 推送都打开它；推送带来的 "id" 不用。
 */
public class ImActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web_im)
    WebView webIm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im);
        ButterKnife.bind(this);
        initView();
        back.setOnClickListener(this);
    }

    private void initView() {
        WebSettings settings = webIm.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, compatibility mode lets an https page load some http resources instead
            // of blocking them all.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webIm.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages of the IM site open in this WebView, not in a browser.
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
        // Done before loadUrl so that the first request already carries the session.
        syncCookies(Constant.BASE_WEB_IM);
        webIm.loadUrl(Constant.BASE_WEB_IM);
    }

    /**
     * The IM page identifies the user by the session cookie the app got at login.
     */
    private void syncCookies(String url) {
        // Null when BASE_WEB_IM cannot be read as an http or https address; the page then loads
        // without the app's cookies.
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
     * Back goes back inside the IM pages first and closes the screen at the first page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (webIm.canGoBack()) {
                webIm.goBack();
            } else {
                finish();
                setActivityOutAnim();
            }
            // Consuming the key keeps the default back handling from also finishing the screen.
            return true;
        }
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
        webIm.stopLoading();
        webIm.destroy();
        super.onDestroy();
    }
}

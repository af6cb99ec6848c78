package com.sylelin.cloudlearn.utils.internet;

import android.content.Context;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp 的 Cookie 管理: 登录会话的 cookie 存在 PersistentCookieStore 中, 重启应用后仍然有效
 */
public class CookiesManager implements CookieJar {

    private final Context context;
    private final PersistentCookieStore cookieStore;

    public CookiesManager(Context context, PersistentCookieStore cookieStore) {
        this.context = context;
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            cookieStore.add(url, cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.get(url);
    }
}

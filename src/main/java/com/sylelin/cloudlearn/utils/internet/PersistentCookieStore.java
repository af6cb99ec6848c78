package com.sylelin.cloudlearn.utils.internet;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 保存在 SharedPreferences (Constant.COOKIE_PREFS) 中的 Cookie.
 * 每个 cookie 以 "host|name|domain|path" 为键, 值为它的 Set-Cookie 形式.
 */
public class PersistentCookieStore {

    private static final String SEPARATOR = "|";

    private final Context context;
    private final SharedPreferences cookiePrefs;
    /** host -> (key -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new ConcurrentHashMap<>();

    public PersistentCookieStore(Context context, SharedPreferences cookiePrefs) {
        this.context = context;
        this.cookiePrefs = cookiePrefs;
        SharedPreferences.Editor editor = cookiePrefs.edit();
        boolean changed = false;
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            int cut = key.indexOf(SEPARATOR);
            Cookie cookie = null;
            if (cut > 0 && value instanceof String) {
                String host = key.substring(0, cut);
                HttpUrl url = HttpUrl.parse("http://" + host + "/");
                if (url != null) {
                    cookie = Cookie.parse(url, (String) value);
                }
                if (cookie != null && !isExpired(cookie)) {
                    hostCookies(host).put(key, cookie);
                    continue;
                }
            }
            editor.remove(key);
            changed = true;
        }
        if (changed) {
            editor.apply();
        }
    }

    /**
     * 保存服务器下发的 cookie; 已过期的 cookie 表示删除
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String host = url.host();
        String key = host + SEPARATOR + cookie.name() + SEPARATOR + cookie.domain() + SEPARATOR + cookie.path();
        SharedPreferences.Editor editor = cookiePrefs.edit();
        if (isExpired(cookie)) {
            hostCookies(host).remove(key);
            editor.remove(key);
        } else {
            hostCookies(host).put(key, cookie);
            editor.putString(key, cookie.toString());
        }
        editor.apply();
    }

    /**
     * 取出发往 url 的 cookie (按 domain/path/secure 匹配, 过期的顺便删除)
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = null;
        for (Map<String, Cookie> byKey : cookies.values()) {
            Iterator<Map.Entry<String, Cookie>> iterator = byKey.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Cookie> entry = iterator.next();
                Cookie cookie = entry.getValue();
                if (isExpired(cookie)) {
                    iterator.remove();
                    if (editor == null) {
                        editor = cookiePrefs.edit();
                    }
                    editor.remove(entry.getKey());
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        if (editor != null) {
            editor.apply();
        }
        return result;
    }

    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> byKey = cookies.get(host);
        if (byKey == null) {
            byKey = new ConcurrentHashMap<>();
            cookies.put(host, byKey);
        }
        return byKey;
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }
}

package com.sylelin.cloudlearn.utils.internet;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.sylelin.cloudlearn.Constant;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上客户端标识 (应用名/版本/系统版本) 和 JSON 的 Accept 头
 */
public class CustomIntercepter implements Interceptor {

    private final String userAgent;

    public CustomIntercepter(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        userAgent = Constant.APP_NAME + "/" + (version == null ? "" : version)
                + " (Android " + Build.VERSION.RELEASE + ")";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}

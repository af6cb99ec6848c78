/*
 * Dagger module that builds the HTTP stack as singletons. Cookie SharedPreferences feed a
 * PersistentCookieStore, which backs a CookiesManager used as the OkHttpClient's cookie jar, and
 * that client in turn backs the Retrofit instance. The response cache is created once in the
 * constructor and attached to the client.
 */
package com.sylelin.cloudlearn.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.utils.internet.CookiesManager;
import com.sylelin.cloudlearn.utils.internet.CustomIntercepter;
import com.sylelin.cloudlearn.utils.internet.PersistentCookieStore;
import com.sylelin.cloudlearn.utils.internet.SSLSocketClient;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

@Module
public class ApiModule {
    Cache httpCache;
    File cacheDir;

    /**
     * Cache lives in <app cache dir>/dataCache with a limit of 10 * 1024 * 1024 = 10485760 bytes.
     */
    public ApiModule(Context mContext) {
        cacheDir = new File(mContext.getCacheDir().getAbsolutePath(),
                "dataCache");
        httpCache = new Cache(cacheDir, 10 * 1024 * 1024);
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Context context) {
        // Unqualified binding, distinct from AppModule's @Type("user") preferences, which are
        // looked up under Constant.USER_PREFS instead.
        return context.getSharedPreferences(Constant.COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public PersistentCookieStore providePersistentCookieStore(SharedPreferences mSharedPreferences, Context context) {
        return new PersistentCookieStore(context, mSharedPreferences);
    }

    @Provides
    @Singleton
    public CookiesManager provideCookieManager(PersistentCookieStore mPersistentCookieStore, Context context) {
        return new CookiesManager(context, mPersistentCookieStore);
    }

    @Provides
    @Singleton
    public CustomIntercepter provideCustomIntercepter(Context context) {
        return new CustomIntercepter(context);
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Context context,
                                            CookiesManager cookiesManager,
                                            CustomIntercepter customIntercepter) {
        // As a network interceptor, customIntercepter sees only requests that reach the network,
        // not responses served from httpCache. Connect timeout is 10 s; reads and writes allow 50
        // s each.
        return new OkHttpClient.Builder()
                .cookieJar(cookiesManager).addNetworkInterceptor(customIntercepter)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .cache(httpCache).sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // RxJavaCallAdapterFactory lets service methods return Observables, which LessonManager
        // subscribes to; FastJson parses response bodies.
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
}

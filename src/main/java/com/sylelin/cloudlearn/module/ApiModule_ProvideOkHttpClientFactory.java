/*
 * Supplies the OkHttpClient by pulling a Context, CookiesManager and CustomIntercepter from their
 * providers and passing them to ApiModule.provideOkHttpClient. Each get() builds a new client and
 * queries the upstream providers again, so keeping a single instance is left to whoever wraps this
 * factory.
 */
package com.sylelin.cloudlearn.module;

import android.content.Context;

import com.sylelin.cloudlearn.utils.internet.CookiesManager;
import com.sylelin.cloudlearn.utils.internet.CustomIntercepter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<CookiesManager> cookiesManagerProvider;
    private final Provider<CustomIntercepter> customIntercepterProvider;

    public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Context> contextProvider, Provider<CookiesManager> cookiesManagerProvider, Provider<CustomIntercepter> customIntercepterProvider) {
        // Asserts take effect only with JVM assertions on; without them null providers are
        // accepted here.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert cookiesManagerProvider != null;
        this.cookiesManagerProvider = cookiesManagerProvider;
        assert customIntercepterProvider != null;
        this.customIntercepterProvider = customIntercepterProvider;
    }

    @Override
    public OkHttpClient get() {
        // Arguments are fetched in parameter order, and a null client raises NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(contextProvider.get(), cookiesManagerProvider.get(), customIntercepterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(ApiModule module, Provider<Context> contextProvider, Provider<CookiesManager> cookiesManagerProvider, Provider<CustomIntercepter> customIntercepterProvider) {
        return new ApiModule_ProvideOkHttpClientFactory(module, contextProvider, cookiesManagerProvider, customIntercepterProvider);
    }
}

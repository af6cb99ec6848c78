/*
 * Supplies a CookiesManager by pulling a PersistentCookieStore and a Context from their providers
 * and passing them to ApiModule.provideCookieManager. The factory keeps no instance: each get()
 * calls the module method again, so single-instance behavior depends on how this factory is
 * wrapped.
 */
package com.sylelin.cloudlearn.module;

import android.content.Context;

import com.sylelin.cloudlearn.utils.internet.CookiesManager;
import com.sylelin.cloudlearn.utils.internet.PersistentCookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCookieManagerFactory implements Factory<CookiesManager> {
    private final ApiModule module;
    private final Provider<PersistentCookieStore> persistentCookieStoreProvider;
    private final Provider<Context> contextProvider;

    public ApiModule_ProvideCookieManagerFactory(ApiModule module, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<Context> contextProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails on the first get().
        assert module != null;
        this.module = module;
        assert persistentCookieStoreProvider != null;
        this.persistentCookieStoreProvider = persistentCookieStoreProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public CookiesManager get() {
        // A null result throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideCookieManager(persistentCookieStoreProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CookiesManager> create(ApiModule module, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<Context> contextProvider) {
        return new ApiModule_ProvideCookieManagerFactory(module, persistentCookieStoreProvider, contextProvider);
    }
}

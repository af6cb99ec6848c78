/*
 * Supplies a PersistentCookieStore by taking SharedPreferences and Context from their providers
 * and calling ApiModule.providePersistentCookieStore on each get(). The module method takes
 * preferences first, matching the order here, while the store's constructor receives context
 * first.
 */
package com.sylelin.cloudlearn.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.utils.internet.PersistentCookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePersistentCookieStoreFactory implements Factory<PersistentCookieStore> {
    private final ApiModule module;
    private final Provider<SharedPreferences> sharedPreferenceProvider;
    private final Provider<Context> contextProvider;

    public ApiModule_ProvidePersistentCookieStoreFactory(ApiModule module, Provider<SharedPreferences> sharedPreferenceProvider, Provider<Context> contextProvider) {
        // With JVM assertions disabled these checks do nothing, so null providers surface only
        // when get() dereferences them.
        assert module != null;
        this.module = module;
        assert sharedPreferenceProvider != null;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PersistentCookieStore get() {
        // A null from the module method becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePersistentCookieStore(sharedPreferenceProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersistentCookieStore> create(ApiModule module, Provider<SharedPreferences> sharedPreferenceProvider, Provider<Context> contextProvider) {
        return new ApiModule_ProvidePersistentCookieStoreFactory(module, sharedPreferenceProvider, contextProvider);
    }
}

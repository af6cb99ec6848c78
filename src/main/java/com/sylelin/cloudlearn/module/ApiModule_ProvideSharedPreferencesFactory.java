/*
 * Dagger factory for SharedPreferences. Every get fetches a Context from contextProvider and
 * passes it to ApiModule.provideSharedPreferences, and a null result throws NullPointerException.
 */
package com.sylelin.cloudlearn.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;

    public ApiModule_ProvideSharedPreferencesFactory(ApiModule module, Provider<Context> contextProvider) {
        // These assert checks run only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The context is fetched again on every call, before the module method runs.
        return Preconditions.checkNotNull(
                module.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(ApiModule module, Provider<Context> contextProvider) {
        return new ApiModule_ProvideSharedPreferencesFactory(module, contextProvider);
    }
}

/*
 * Dagger factory for SharedPreferences that calls AppModule.provideUserSharedPreferences instead
 * of the ApiModule method. Every get fetches a Context from its provider first, and a null result
 * throws NullPointerException.
 */
package com.sylelin.cloudlearn.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideUserSharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        // These assert checks run only when assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // Nothing is cached here, so each call runs the module method again.
        return Preconditions.checkNotNull(
                module.provideUserSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideUserSharedPreferencesFactory(module, contextProvider);
    }
}

/*
 * Supplies a CustomIntercepter by taking a Context from its provider and calling
 * ApiModule.provideCustomIntercepter on every get(), with no caching of its own.
 */
package com.sylelin.cloudlearn.module;

import android.content.Context;

import com.sylelin.cloudlearn.utils.internet.CustomIntercepter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCustomIntercepterFactory implements Factory<CustomIntercepter> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;

    public ApiModule_ProvideCustomIntercepterFactory(ApiModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public CustomIntercepter get() {
        // If the module method returns null, checkNotNull throws NullPointerException with the
        // given message instead of returning it.
        return Preconditions.checkNotNull(
                module.provideCustomIntercepter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor, typed as Factory.
     */
    public static Factory<CustomIntercepter> create(ApiModule module, Provider<Context> contextProvider) {
        return new ApiModule_ProvideCustomIntercepterFactory(module, contextProvider);
    }
}

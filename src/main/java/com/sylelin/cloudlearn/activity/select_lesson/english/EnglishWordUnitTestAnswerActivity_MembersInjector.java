/*
 * Fills the injectable fields of an EnglishWordUnitTestAnswerActivity from three providers held
 * since construction: one each for Retrofit, Context and SharedPreferences. A caller builds the
 * injector with create or the constructor, then calls injectMembers once for each activity
 * instance. The static helpers each set one field from a provider passed in, with no injector
 * instance needed.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishWordUnitTestAnswerActivity_MembersInjector implements MembersInjector<EnglishWordUnitTestAnswerActivity> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> userSharedPreferencesProvider;

    /**
     * The asserts only run when the runtime has assertions enabled. Otherwise a null provider is
     * stored without complaint and fails with a NullPointerException once injectMembers calls get
     * on it.
     */
    public EnglishWordUnitTestAnswerActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userSharedPreferencesProvider != null;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<EnglishWordUnitTestAnswerActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new EnglishWordUnitTestAnswerActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(EnglishWordUnitTestAnswerActivity instance) {
        // A null activity is rejected before any provider is queried, so get is not called on any
        // provider for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field takes whatever get returns at this moment. Whether two calls return the same
        // object depends on how the provider is scoped.
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
    }

    /**
     * Sets only retrofit.
     */
    public static void injectRetrofit(EnglishWordUnitTestAnswerActivity instance, Provider<Retrofit> retrofitProvider) {
        // Unlike injectMembers, this uses the provider passed in, not one held by an injector.
        instance.retrofit = retrofitProvider.get();
    }

    /**
     * Sets only context.
     */
    public static void injectContext(EnglishWordUnitTestAnswerActivity instance, Provider<Context> contextProvider) {
        instance.context = contextProvider.get();
    }
}

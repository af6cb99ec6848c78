/*
 * Fills an EnglishWordUnitTestActivity's injected fields from three providers: Retrofit, Context
 * and SharedPreferences. injectMembers sets retrofit, context and userSharedPreferences, then the
 * activity's own mRetrofit and mContext. Because it calls get() on the Retrofit and Context
 * providers twice, whether the paired fields share an instance depends on those providers. The
 * static helpers each set just one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishWordUnitTestActivity_MembersInjector implements MembersInjector<EnglishWordUnitTestActivity> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> userSharedPreferencesProvider;

    /**
     * These asserts only run when JVM assertions are enabled. Otherwise a null provider is
     * accepted here and fails later, when get() is called.
     */
    public EnglishWordUnitTestActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userSharedPreferencesProvider != null;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<EnglishWordUnitTestActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new EnglishWordUnitTestActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(EnglishWordUnitTestActivity instance) {
        // A null instance is rejected with a NullPointerException that carries a message, before
        // any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.retrofit = retrofitProvider.get();
            instance.context = contextProvider.get();
            instance.userSharedPreferences = userSharedPreferencesProvider.get();
            instance.mRetrofit = this.retrofitProvider.get();
            instance.mContext = this.contextProvider.get();
        }
    }

    public static void injectRetrofit(EnglishWordUnitTestActivity instance, Provider<Retrofit> retrofitProvider) {
        instance.mRetrofit = retrofitProvider.get();
    }

    public static void injectContext(EnglishWordUnitTestActivity instance, Provider<Context> contextProvider) {
        instance.mContext = contextProvider.get();
    }
}

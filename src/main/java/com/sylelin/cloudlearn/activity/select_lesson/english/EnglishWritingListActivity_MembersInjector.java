/*
 * Fills an EnglishWritingListActivity's injectable fields from three providers held since
 * construction. injectMembers sets retrofit, context and userSharedPreferences, then sets
 * apiRetrofit and appContext from the same Retrofit and Context providers. The static helpers each
 * set one of the latter two fields from a provider passed in.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishWritingListActivity_MembersInjector implements MembersInjector<EnglishWritingListActivity> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> userSharedPreferencesProvider;

    public EnglishWritingListActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
        // The asserts act only when assertions are enabled. Otherwise a null provider is kept
        // until injectMembers calls get on it.
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userSharedPreferencesProvider != null;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<EnglishWritingListActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new EnglishWritingListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(EnglishWritingListActivity instance) {
        // A null activity is refused before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
        // These are separate get calls, so apiRetrofit matches retrofit, and appContext matches
        // context, only if each provider hands back one shared instance.
        instance.apiRetrofit = retrofitProvider.get();
        instance.appContext = contextProvider.get();
    }

    public static void injectRetrofit(EnglishWritingListActivity instance, Provider<Retrofit> retrofitProvider) {
        // This touches apiRetrofit alone; the retrofit field filled by injectMembers is left as it
        // was.
        instance.apiRetrofit = retrofitProvider.get();
    }

    public static void injectContext(EnglishWritingListActivity instance, Provider<Context> contextProvider) {
        instance.appContext = contextProvider.get();
    }
}

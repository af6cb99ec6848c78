/*
 * Fills a Setting_Activity's injected fields from three providers for Retrofit, Context and
 * SharedPreferences. injectMembers sets the inherited retrofit, context and userSharedPreferences
 * fields as well as the activity's own retrofitClient and activityContext. The static helpers set
 * just one field each.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Setting_Activity_MembersInjector implements MembersInjector<Setting_Activity> {

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> userSharedPreferencesProvider;

    public Setting_Activity_MembersInjector(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later at get().
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userSharedPreferencesProvider != null;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<Setting_Activity> create(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new Setting_Activity_MembersInjector(
                retrofitProvider, contextProvider, userSharedPreferencesProvider);
    }

    /**
     * Each field gets its own get() call, so whether retrofit and retrofitClient end up as the
     * same object depends on the provider's scope.
     */
    @Override
    public void injectMembers(Setting_Activity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
        instance.retrofitClient = retrofitProvider.get();
        instance.activityContext = contextProvider.get();
    }

    /**
     * Sets only retrofitClient; the inherited retrofit field is left as it was.
     */
    public static void injectRetrofit(
            Setting_Activity instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofitClient = retrofitProvider.get();
    }

    public static void injectContext(
            Setting_Activity instance, Provider<Context> contextProvider) {
        instance.activityContext = contextProvider.get();
    }
}

/*
 * Fills a RankingActivity's injected fields from three providers. injectMembers sets the inherited
 * retrofit, context and userSharedPreferences fields, plus the activity's own retrofitClient,
 * activityContext and the qualified userPreferences. The static helpers each set a single field of
 * the activity's own.
 */
package com.sylelin.cloudlearn.activity.self_sign_in;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RankingActivity_MembersInjector implements MembersInjector<RankingActivity> {

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> userSharedPreferencesProvider;

    public RankingActivity_MembersInjector(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider is stored
        // and fails at its first get().
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userSharedPreferencesProvider != null;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<RankingActivity> create(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new RankingActivity_MembersInjector(
                retrofitProvider, contextProvider, userSharedPreferencesProvider);
    }

    /**
     * userSharedPreferences and userPreferences both come from userSharedPreferencesProvider
     * through separate get() calls. Whether they hold one instance depends on the provider's
     * scope.
     */
    @Override
    public void injectMembers(RankingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
        instance.retrofitClient = retrofitProvider.get();
        instance.activityContext = contextProvider.get();
        instance.userPreferences = userSharedPreferencesProvider.get();
    }

    /**
     * Sets only retrofitClient, leaving the inherited retrofit field untouched.
     */
    public static void injectRetrofit(
            RankingActivity instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofitClient = retrofitProvider.get();
    }

    public static void injectContext(
            RankingActivity instance, Provider<Context> contextProvider) {
        instance.activityContext = contextProvider.get();
    }

    /**
     * Writes the qualified userPreferences field only, not the inherited userSharedPreferences.
     */
    public static void injectUserSharedPreferences(
            RankingActivity instance, Provider<SharedPreferences> userSharedPreferencesProvider) {
        instance.userPreferences = userSharedPreferencesProvider.get();
    }
}

/*
 * Fills the sign-in activity's injected fields from three providers: one for the Retrofit client,
 * one for the Context and one for the user SharedPreferences. create or the constructor captures
 * the providers. injectMembers then calls get() on each provider and writes the results into the
 * activity's package-visible fields, and the static helpers do the same for a single field.
 */
package com.sylelin.cloudlearn.activity.self_sign_in;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Sign_in_Activity_MembersInjector implements MembersInjector<Sign_in_Activity> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> userSharedPreferencesProvider;

    public Sign_in_Activity_MembersInjector(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails later, at get().
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userSharedPreferencesProvider != null;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<Sign_in_Activity> create(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new Sign_in_Activity_MembersInjector(
                retrofitProvider, contextProvider, userSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(Sign_in_Activity instance) {
        // A null activity is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each assignment takes its value from get() on its provider. Whether the same instance
        // comes back each time depends on that provider.
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
    }

    /**
     * Each static helper sets one field from one provider and does not check instance for null.
     */
    public static void injectRetrofit(Sign_in_Activity instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofit = retrofitProvider.get();
    }

    public static void injectContext(Sign_in_Activity instance, Provider<Context> contextProvider) {
        instance.context = contextProvider.get();
    }

    public static void injectUserSharedPreferences(
            Sign_in_Activity instance, Provider<SharedPreferences> userSharedPreferencesProvider) {
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
    }
}

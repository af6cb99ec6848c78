/*
 * Fills the injectable fields of a Gift_ShoppingAddressActivity from three Providers.
 * injectMembers sets the inherited retrofit, context and userSharedPreferences fields first. It
 * then sets addressRetrofit and addressContext through separate get() calls on the same providers.
 * The two static helpers set only the activity's own fields, one each.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Gift_ShoppingAddressActivity_MembersInjector implements MembersInjector<Gift_ShoppingAddressActivity> {
    /**
     * One provider serves both retrofit and addressRetrofit; whether they end up as the same
     * object depends on what get() returns.
     */
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> userSharedPreferencesProvider;

    public Gift_ShoppingAddressActivity_MembersInjector(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, at injectMembers.
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userSharedPreferencesProvider != null;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<Gift_ShoppingAddressActivity> create(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new Gift_ShoppingAddressActivity_MembersInjector(
                retrofitProvider,
                contextProvider,
                userSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(Gift_ShoppingAddressActivity instance) {
        // A null activity is rejected up front with a NullPointerException instead of failing at
        // the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
        instance.addressRetrofit = this.retrofitProvider.get();
        instance.addressContext = this.contextProvider.get();
    }

    /**
     * Sets only addressRetrofit, with no null check on instance or provider.
     */
    public static void injectRetrofit(Gift_ShoppingAddressActivity instance, Provider<Retrofit> retrofitProvider) {
        instance.addressRetrofit = retrofitProvider.get();
    }

    public static void injectContext(Gift_ShoppingAddressActivity instance, Provider<Context> contextProvider) {
        instance.addressContext = contextProvider.get();
    }
}

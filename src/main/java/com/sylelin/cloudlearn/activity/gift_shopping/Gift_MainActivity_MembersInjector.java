/*
 * Fills a Gift_MainActivity's injected fields from three providers. injectMembers rejects a null
 * instance. It then sets retrofit, context and userSharedPreferences, along with the activity's
 * own mRetrofit and mContext, calling get() once for each field. The two static methods set only
 * mRetrofit or only mContext from the provider they are given.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Gift_MainActivity_MembersInjector implements MembersInjector<Gift_MainActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public Gift_MainActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider, 
      Provider<Context> contextProvider, 
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts take effect only when Java assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<Gift_MainActivity> create(
      Provider<Retrofit> retrofitProvider, 
      Provider<Context> contextProvider, 
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new Gift_MainActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Gift_MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // The Retrofit and Context providers are each asked twice. Whether mRetrofit and retrofit end
    // up as the same object depends on how the provider is scoped.
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  public static void injectRetrofit(Gift_MainActivity instance, 
      Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(Gift_MainActivity instance, 
      Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }

  private final Provider<SharedPreferences> userSharedPreferencesProvider;
}

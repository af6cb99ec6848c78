/*
 * Fills the injected fields of a CYDKJoinInDetailActivity from three providers. injectMembers sets
 * retrofit, context and userSharedPreferences, then the activity's own mRetrofit and mContext. It
 * calls the provider again for each field, so the Retrofit and Context providers are each asked
 * twice. injectRetrofit and injectContext set one field each.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CYDKJoinInDetailActivity_MembersInjector implements MembersInjector<CYDKJoinInDetailActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public CYDKJoinInDetailActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CYDKJoinInDetailActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new CYDKJoinInDetailActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CYDKJoinInDetailActivity instance) {
    if (instance == null) {
      // A null activity is rejected before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether retrofit and mRetrofit end up as the same object depends on the provider's scope.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  public static void injectRetrofit(
      CYDKJoinInDetailActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      CYDKJoinInDetailActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

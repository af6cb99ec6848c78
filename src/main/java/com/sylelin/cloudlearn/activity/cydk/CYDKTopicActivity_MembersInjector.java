/*
 * Fills CYDKTopicActivity's injected fields from three providers: a Retrofit, a Context and a
 * SharedPreferences. injectMembers sets retrofit, context and userSharedPreferences, then
 * mRetrofit and mContext, calling get on a provider once for each field.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CYDKTopicActivity_MembersInjector
    implements MembersInjector<CYDKTopicActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public CYDKTopicActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later,
    // during injection.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CYDKTopicActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new CYDKTopicActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CYDKTopicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get call, so retrofit and mRetrofit hold the same object only if the
    // provider hands out one shared instance.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  /**
   * Sets one field on its own, without the null check or the other fields that injectMembers
   * handles.
   */
  public static void injectRetrofit(
      CYDKTopicActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      CYDKTopicActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

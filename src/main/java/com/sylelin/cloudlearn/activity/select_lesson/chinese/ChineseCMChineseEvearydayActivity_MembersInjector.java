/*
 * Sets the dependency fields of ChineseCMChineseEvearydayActivity from three providers.
 * injectMembers fills the retrofit, context and userSharedPreferences fields and also mRetrofit
 * and mContext. The static helpers set only mRetrofit or only mContext.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChineseEvearydayActivity_MembersInjector implements MembersInjector<ChineseCMChineseEvearydayActivity> { private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * Each provider is checked with assert, which runs only when assertions are enabled.
   */
  public ChineseCMChineseEvearydayActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {  assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;  assert contextProvider != null;
    this.contextProvider = contextProvider;  assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * Builds an injector that holds the same three providers.
   */
  public static MembersInjector<ChineseCMChineseEvearydayActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {  return new ChineseCMChineseEvearydayActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  /**
   * A null instance throws NullPointerException before any field is set.
   */
  @Override
  public void injectMembers(ChineseCMChineseEvearydayActivity instance) {  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Retrofit and Context are each requested from their provider twice, once per field that
    // receives them.
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  /**
   * Sets only mRetrofit, from a provider the caller passes in.
   */
  public static void injectRetrofit(
      ChineseCMChineseEvearydayActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseCMChineseEvearydayActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

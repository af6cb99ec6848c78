/*
 * Keeps a Provider each for Retrofit, Context and SharedPreferences, and copies their values into
 * an EnglishReadingTrainTestActivity. injectMembers rejects a null activity with a
 * NullPointerException. It then calls the Retrofit and Context providers twice each, once to set
 * retrofit and context and once to set mRetrofit and mContext, and sets userSharedPreferences
 * once. The two static helpers each set only mRetrofit or only mContext. The constructor's null
 * checks are Java asserts, so they only run when assertions are enabled.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishReadingTrainTestActivity_MembersInjector implements MembersInjector<EnglishReadingTrainTestActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishReadingTrainTestActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishReadingTrainTestActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishReadingTrainTestActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishReadingTrainTestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  public static void injectRetrofit(
      EnglishReadingTrainTestActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      EnglishReadingTrainTestActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

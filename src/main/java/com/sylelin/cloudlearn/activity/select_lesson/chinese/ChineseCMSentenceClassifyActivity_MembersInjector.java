/*
 * Fills a ChineseCMSentenceClassifyActivity's injected fields from three providers kept by the
 * constructor or create. injectMembers pulls a value from each provider and writes it into the
 * activity's inherited retrofit, context and userSharedPreferences fields and into its own
 * retrofitClient and appContext. The two static helpers each set one of the activity's own fields
 * and nothing else.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMSentenceClassifyActivity_MembersInjector
    implements MembersInjector<ChineseCMSentenceClassifyActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMSentenceClassifyActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check only when Java assertions are enabled; with them off, a null provider is
    // stored and fails on first use in injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMSentenceClassifyActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMSentenceClassifyActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMSentenceClassifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field, so retrofit and retrofitClient each receive the result of a
    // separate call; whether that is one object depends on how the provider is scoped.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(ChineseCMSentenceClassifyActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMSentenceClassifyActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

/*
 * Fills a ChineseCMSentenceDrillActivity's injected fields from three providers. injectMembers
 * sets the inherited retrofit, context and userSharedPreferences fields, then drillRetrofit and
 * drillContext. It calls get() once per field, so whether the two Retrofit fields hold the same
 * instance depends on the provider. The two static helpers each set a single field from the
 * provider they are given.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMSentenceDrillActivity_MembersInjector implements MembersInjector<ChineseCMSentenceDrillActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMSentenceDrillActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMSentenceDrillActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMSentenceDrillActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMSentenceDrillActivity instance) {
    // A null activity fails at once with a clear message instead of an error on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.drillRetrofit = retrofitProvider.get();
    instance.drillContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChineseCMSentenceDrillActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.drillRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseCMSentenceDrillActivity instance, Provider<Context> contextProvider) {
    instance.drillContext = contextProvider.get();
  }
}

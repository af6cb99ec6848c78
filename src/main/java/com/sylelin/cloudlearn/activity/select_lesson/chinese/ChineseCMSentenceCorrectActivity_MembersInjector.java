/*
 * Fills a ChineseCMSentenceCorrectActivity's injected fields from three stored providers.
 * injectMembers rejects a null activity, then writes a provider value into each of the inherited
 * retrofit, context and userSharedPreferences fields and into the activity's own retrofitClient
 * and appContext. injectRetrofit and injectContext each set only the activity's own field.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMSentenceCorrectActivity_MembersInjector
    implements MembersInjector<ChineseCMSentenceCorrectActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMSentenceCorrectActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check only when assertions are enabled; with them off, a null provider is kept
    // and fails on first use in injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMSentenceCorrectActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMSentenceCorrectActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMSentenceCorrectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // retrofitClient gets its own get() call instead of reusing the value given to retrofit;
    // whether both hold one object depends on the provider's scope.
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(ChineseCMSentenceCorrectActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMSentenceCorrectActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

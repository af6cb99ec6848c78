/*
 * Gives an EnglishHearingListActivity its Retrofit, Context and SharedPreferences from three
 * Dagger providers stored at construction. injectMembers writes five fields and calls the Retrofit
 * and Context providers twice each, so retrofit and retrofitClient, as well as context and
 * hostContext, are all filled. The static helpers set only retrofitClient or only hostContext.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishHearingListActivity_MembersInjector
    implements MembersInjector<EnglishHearingListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishHearingListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check only when the JVM has assertions enabled. Without that, a null provider
    // is stored and fails at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishHearingListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishHearingListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishHearingListActivity instance) {
    // A null instance is refused before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // This is a fresh provider call, so it may or may not return the same object as the retrofit
    // field, depending on scope.
    instance.retrofitClient = retrofitProvider.get();
    instance.hostContext = contextProvider.get();
  }

  public static void injectRetrofit(
      EnglishHearingListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  /**
   * Writes hostContext alone. The context field stays as injectMembers left it.
   */
  public static void injectContext(
      EnglishHearingListActivity instance, Provider<Context> contextProvider) {
    instance.hostContext = contextProvider.get();
  }
}

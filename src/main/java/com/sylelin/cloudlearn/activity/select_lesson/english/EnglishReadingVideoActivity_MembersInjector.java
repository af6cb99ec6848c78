/*
 * Injects this activity's fields from providers for Retrofit, Context and SharedPreferences.
 * injectMembers fills three inherited fields and then the activity's own retrofitClient and
 * activityContext, asking the Retrofit and Context providers twice each. The static helpers set a
 * single own field each without touching the rest.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishReadingVideoActivity_MembersInjector implements MembersInjector<EnglishReadingVideoActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishReadingVideoActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // The null checks here run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, on get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishReadingVideoActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishReadingVideoActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishReadingVideoActivity instance) {
    // Throws before any provider is read, so no field is half-set for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is a separate request, so the inherited and own fields match only if the provider
    // returns the same object every time.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  public static void injectRetrofit(
      EnglishReadingVideoActivity instance, Provider<Retrofit> retrofitProvider) {
    // Only retrofitClient changes; the inherited retrofit field keeps its value.
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      EnglishReadingVideoActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }
}

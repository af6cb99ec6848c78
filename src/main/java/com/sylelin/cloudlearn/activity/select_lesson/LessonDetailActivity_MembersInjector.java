/*
 * Dagger members injector for LessonDetailActivity: it keeps three providers received through the
 * constructor or create, and injectMembers writes a value from each provider straight into the
 * activity's fields by calling get(). The static injectRetrofit and injectContext helpers use no
 * instance state; each sets one field from a provider the caller supplies.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LessonDetailActivity_MembersInjector implements MembersInjector<LessonDetailActivity> {
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public LessonDetailActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<LessonDetailActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new LessonDetailActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LessonDetailActivity instance) {
    // The null check runs before any provider is touched, so a null activity causes no provider
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, then the activity's own.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    // userSharedPreferences is set only by injectMembers; there is no static helper for it, unlike
    // retrofit and context.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Sets only retrofit.
   */
  public static void injectRetrofit(
      LessonDetailActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      LessonDetailActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

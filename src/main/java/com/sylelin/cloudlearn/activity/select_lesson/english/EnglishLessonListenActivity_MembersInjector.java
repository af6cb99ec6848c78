/*
 * Fills the listen activity's injected fields from three providers, calling get() once for each
 * field. injectMembers rejects a null instance, then sets retrofit, context and
 * userSharedPreferences, then activityRetrofit and activityContext, so the Retrofit and Context
 * providers are each asked twice. The static injectRetrofit and injectContext set only the field
 * that belongs to the activity itself.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishLessonListenActivity_MembersInjector
    implements MembersInjector<EnglishLessonListenActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishLessonListenActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These null checks run only when Java assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * Factory with the same argument order as the constructor: Retrofit, Context, SharedPreferences.
   */
  public static MembersInjector<EnglishLessonListenActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishLessonListenActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishLessonListenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.activityRetrofit = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  public static void injectRetrofit(
      EnglishLessonListenActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.activityRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      EnglishLessonListenActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }
}

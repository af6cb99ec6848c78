/*
 * Dagger MembersInjector for EnglishSynchronousLessonActivity: it holds providers for Retrofit,
 * Context and SharedPreferences, and injectMembers assigns them to the activity's fields. The two
 * static helpers set only lessonRetrofit or lessonContext.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishSynchronousLessonActivity_MembersInjector
    implements MembersInjector<EnglishSynchronousLessonActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishSynchronousLessonActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null providers are
    // stored without a check.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishSynchronousLessonActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishSynchronousLessonActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishSynchronousLessonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so retrofit and lessonRetrofit hold the same object only
    // if the provider returns the same instance.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.lessonRetrofit = retrofitProvider.get();
    instance.lessonContext = contextProvider.get();
  }

  public static void injectRetrofit(
      EnglishSynchronousLessonActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.lessonRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      EnglishSynchronousLessonActivity instance, Provider<Context> contextProvider) {
    instance.lessonContext = contextProvider.get();
  }
}

/*
 * Fills the injectable fields of Lesson_Share_YunXueActivity from the Retrofit, Context and
 * SharedPreferences providers passed to create. injectMembers sets all five fields, and each one
 * gets its own get() call. The static helpers set only retrofitClient or only appContext, from a
 * provider given by the caller.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Lesson_Share_YunXueActivity_MembersInjector
    implements MembersInjector<Lesson_Share_YunXueActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public Lesson_Share_YunXueActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is kept and
    // fails at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<Lesson_Share_YunXueActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new Lesson_Share_YunXueActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Lesson_Share_YunXueActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // retrofitClient and appContext are the fields the activity uses for publishing and toasts.
    // They point to the same objects as retrofit and context only if the providers return shared
    // instances.
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * This skips the null check and leaves the retrofit field unset.
   */
  public static void injectRetrofit(
      Lesson_Share_YunXueActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      Lesson_Share_YunXueActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

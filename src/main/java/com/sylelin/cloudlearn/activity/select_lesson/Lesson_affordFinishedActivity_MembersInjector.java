/*
 * Fills the injected fields of Lesson_affordFinishedActivity from three providers. injectMembers
 * sets the inherited retrofit, context and userSharedPreferences fields, then the activity's own
 * retrofitClient and appContext. It calls get() once per field, so each pair holds whatever the
 * provider hands out on each call. The static injectRetrofit and injectContext set only the
 * activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Lesson_affordFinishedActivity_MembersInjector
    implements MembersInjector<Lesson_affordFinishedActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public Lesson_affordFinishedActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider is stored and fails
    // later at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<Lesson_affordFinishedActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new Lesson_affordFinishedActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Lesson_affordFinishedActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // retrofitProvider and contextProvider are each asked twice: once for the inherited field and
    // once for this class's own.
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(
      Lesson_affordFinishedActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      Lesson_affordFinishedActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

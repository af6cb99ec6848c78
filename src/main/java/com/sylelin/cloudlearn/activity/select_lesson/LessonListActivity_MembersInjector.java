/*
 * Dagger members injector for LessonListActivity: it keeps three providers received through the
 * constructor or create, and injectMembers fills the inherited retrofit, context and
 * userSharedPreferences fields as well as the activity's own retrofitClient and appContext,
 * calling get() on the matching provider for each. The static helpers each set one activity field
 * from a provider the caller supplies.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LessonListActivity_MembersInjector implements MembersInjector<LessonListActivity> {
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public LessonListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, at
    // get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<LessonListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new LessonListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LessonListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // retrofitClient and appContext each get their own get() call, separate from the inherited
    // retrofit and context assignments above.
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(
      LessonListActivity instance, Provider<Retrofit> retrofitProvider) {
    // Writes retrofitClient, the activity's own field; the inherited retrofit field is not set
    // here.
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      LessonListActivity instance, Provider<Context> contextProvider) {
    // Writes only appContext and leaves the inherited context field as it was.
    instance.appContext = contextProvider.get();
  }
}

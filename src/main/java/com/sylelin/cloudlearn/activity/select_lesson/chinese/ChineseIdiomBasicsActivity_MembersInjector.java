/*
 * Fills a ChineseIdiomBasicsActivity's injected fields from three providers held since
 * construction. injectMembers sets retrofit, context and userSharedPreferences, then
 * lessonRetrofit and appContext, calling get() on the Retrofit and Context providers twice each.
 * Whether the paired fields end up sharing one instance therefore depends on how those providers
 * are scoped. The two static helpers each set a single field on their own.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChineseIdiomBasicsActivity_MembersInjector implements MembersInjector<ChineseIdiomBasicsActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseIdiomBasicsActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when JVM assertions are enabled. Without them, a null provider is
    // stored here and fails later, inside injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseIdiomBasicsActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseIdiomBasicsActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseIdiomBasicsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.lessonRetrofit = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  // This sets only lessonRetrofit from the provider passed in. The other fields keep their current
  // values.
  public static void injectRetrofit(
      ChineseIdiomBasicsActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.lessonRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseIdiomBasicsActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

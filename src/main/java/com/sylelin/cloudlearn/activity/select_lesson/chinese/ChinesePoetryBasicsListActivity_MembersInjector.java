/*
 * Fills the injected fields of ChinesePoetryBasicsListActivity from three providers for Retrofit,
 * Context and SharedPreferences. injectMembers sets retrofit, context and userSharedPreferences,
 * which the activity inherits rather than declares. It then sets the activity's own retrofitClient
 * and activityContext from the same Retrofit and Context providers. The static injectRetrofit and
 * injectContext set just one of those two own fields each.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChinesePoetryBasicsListActivity_MembersInjector
    implements MembersInjector<ChinesePoetryBasicsListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChinesePoetryBasicsListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored here
    // and throws a NullPointerException at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChinesePoetryBasicsListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChinesePoetryBasicsListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChinesePoetryBasicsListActivity instance) {
    // A null instance fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // get() is called once per field. Whether retrofit and retrofitClient end up as the same
    // object therefore depends on how the provider is scoped.
    instance.retrofitClient = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChinesePoetryBasicsListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      ChinesePoetryBasicsListActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }
}

/*
 * Fills the injectable fields of a ChineseCMChineseEvearydayListActivity from Dagger providers.
 * injectMembers sets the inherited retrofit, context and userSharedPreferences fields, then the
 * activity's own apiRetrofit and activityContext. The static inject methods set just one of the
 * activity's own fields each.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChineseEvearydayListActivity_MembersInjector implements MembersInjector<ChineseCMChineseEvearydayListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMChineseEvearydayListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise the failure
    // surfaces later in injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMChineseEvearydayListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMChineseEvearydayListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMChineseEvearydayListActivity instance) {
    // A null activity fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get call. Whether retrofit and apiRetrofit end up as the same object
    // therefore depends on the provider's scope.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.apiRetrofit = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChineseCMChineseEvearydayListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseCMChineseEvearydayListActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }
}

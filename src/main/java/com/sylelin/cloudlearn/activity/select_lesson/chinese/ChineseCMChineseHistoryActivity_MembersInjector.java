/*
 * Fills the injectable fields of a ChineseCMChineseHistoryActivity from Dagger providers.
 * injectMembers first sets the inherited retrofit, context and userSharedPreferences fields, then
 * the activity's own apiRetrofit and activityContext, calling the matching provider for each
 * field. injectRetrofit and injectContext each set a single one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChineseHistoryActivity_MembersInjector implements MembersInjector<ChineseCMChineseHistoryActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMChineseHistoryActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These null checks run only with assertions enabled; without them, a null provider fails
    // later, at its first get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMChineseHistoryActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMChineseHistoryActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMChineseHistoryActivity instance) {
    // Rejects a null activity up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Retrofit and Context are fetched again for the activity's own fields, so sharing an instance
    // with the inherited fields depends on provider scope.
    instance.apiRetrofit = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChineseCMChineseHistoryActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseCMChineseHistoryActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }
}

/*
 * Fills a ChineseCMChstudiesAncientbookListActivity's injected fields from three providers, for
 * Retrofit, Context and the user SharedPreferences. injectMembers first sets the retrofit, context
 * and userSharedPreferences fields and then the activity's own apiRetrofit and activityContext,
 * calling get() on a provider once per field. The static injectRetrofit and injectContext helpers
 * each set just one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChstudiesAncientbookListActivity_MembersInjector implements MembersInjector<ChineseCMChstudiesAncientbookListActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMChstudiesAncientbookListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when injectMembers calls get() on it.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMChstudiesAncientbookListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMChstudiesAncientbookListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMChstudiesAncientbookListActivity instance) {
    // A null target throws NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // apiRetrofit and retrofit come from separate get() calls, so whether they hold the same
    // object depends on how the provider is scoped.
    instance.apiRetrofit = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  public static void injectRetrofit(ChineseCMChstudiesAncientbookListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMChstudiesAncientbookListActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }
}

/*
 * Fills a ChineseCMChstudiesKnowsActivity's injected fields from providers for Retrofit, Context
 * and the user SharedPreferences. injectMembers sets retrofit, context and userSharedPreferences,
 * then the activity's own apiRetrofit, activityContext and userPreferences, with a separate get()
 * call for each field. The three static helpers each set just one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChstudiesKnowsActivity_MembersInjector implements MembersInjector<ChineseCMChstudiesKnowsActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMChstudiesKnowsActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check the providers only when Java assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMChstudiesKnowsActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMChstudiesKnowsActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMChstudiesKnowsActivity instance) {
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.apiRetrofit = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
    // userSharedPreferences and userPreferences are filled from the same provider by two separate
    // get() calls; the activity reads userPreferences for the "GuoXueFirst" flag.
    instance.userPreferences = userSharedPreferencesProvider.get();
  }

  public static void injectRetrofit(ChineseCMChstudiesKnowsActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMChstudiesKnowsActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }

  /**
   * Sets only userPreferences, the field from which the activity reads its first-visit flag.
   */
  public static void injectUserSharedPreferences(ChineseCMChstudiesKnowsActivity instance, Provider<SharedPreferences> userSharedPreferencesProvider) {
    instance.userPreferences = userSharedPreferencesProvider.get();
  }
}

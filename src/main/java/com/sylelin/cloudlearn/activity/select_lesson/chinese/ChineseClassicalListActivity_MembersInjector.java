/*
 * Fills the @Inject fields of ChineseClassicalListActivity from three providers. injectMembers
 * first sets retrofit, context and userSharedPreferences, which the activity inherits. It then
 * sets the activity's own lessonRetrofit and activityContext from the same Retrofit and Context
 * providers, calling get() once for each field.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseClassicalListActivity_MembersInjector implements MembersInjector<ChineseClassicalListActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseClassicalListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseClassicalListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseClassicalListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseClassicalListActivity instance) {
    // A null instance is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.lessonRetrofit = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  /**
   * Sets only lessonRetrofit and leaves the inherited retrofit field alone; injectContext likewise
   * sets only activityContext.
   */
  public static void injectRetrofit(
      ChineseClassicalListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.lessonRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseClassicalListActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }
}

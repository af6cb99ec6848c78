/*
 * Fills the activity's injectable fields from three providers. injectMembers first sets retrofit,
 * context and userSharedPreferences, which the activity does not declare and so come from a
 * supertype, then its own activityRetrofit and activityContext. The retrofit and context providers
 * are each asked twice; whether both fields get the same object depends on how those providers are
 * scoped.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMWordEmotionActivity_MembersInjector
    implements MembersInjector<ChineseCMWordEmotionActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMWordEmotionActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMWordEmotionActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMWordEmotionActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMWordEmotionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.activityRetrofit = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  /**
   * Sets only the activity's own Retrofit field, leaving the supertype's retrofit untouched.
   */
  public static void injectRetrofit(
      ChineseCMWordEmotionActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.activityRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseCMWordEmotionActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }
}

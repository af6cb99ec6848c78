/*
 * Fills the injected fields of ChineseCMWordEmotionTestActivity from Dagger providers. The
 * constructor stores three providers, create wraps that constructor, and injectMembers assigns
 * each field from its own get() call, so the Retrofit provider fills both retrofit and
 * retrofitClient and the Context provider fills both context and appContext.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMWordEmotionTestActivity_MembersInjector
    implements MembersInjector<ChineseCMWordEmotionTestActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMWordEmotionTestActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // The asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws NullPointerException at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMWordEmotionTestActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMWordEmotionTestActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMWordEmotionTestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // retrofit, context and userSharedPreferences are not declared in the activity shown, so they
    // are fields it inherits.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * These static helpers set just one of the activity's own fields each and leave the other fields
   * untouched.
   */
  public static void injectRetrofit(
      ChineseCMWordEmotionTestActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseCMWordEmotionTestActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

/*
 * Fills every injected field of the word-class activity from three providers. The constructor
 * keeps the providers after asserts, which check them only when assertions are enabled.
 * injectMembers sets the inherited retrofit, context and userSharedPreferences fields, then the
 * activity's own retrofitClient and appContext, asking a provider separately for each value. The
 * static helpers set just one of the activity's own fields each.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMWordDclassActivity_MembersInjector
    implements MembersInjector<ChineseCMWordDclassActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMWordDclassActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMWordDclassActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMWordDclassActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMWordDclassActivity instance) {
    // A null instance throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity class does not declare these fields, so they are inherited, and they are filled
    // before the subclass's own fields.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // This is a second get on the Retrofit provider, so retrofitClient matches retrofit only if
    // that provider returns a shared instance.
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChineseCMWordDclassActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  /**
   * Sets only appContext and leaves the inherited context field as it is.
   */
  public static void injectContext(
      ChineseCMWordDclassActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

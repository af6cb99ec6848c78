/*
 * Fills the injectable fields of ChineseCMGeneralMasterworkListActivity from three stored
 * providers through Dagger's MembersInjector. injectMembers sets retrofit, context and
 * userSharedPreferences, which the activity does not declare itself. It then sets apiRetrofit and
 * hostContext, which the activity does declare. Each field is filled by its own get() call. The
 * static helpers take a provider directly and each set one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMGeneralMasterworkListActivity_MembersInjector implements MembersInjector<ChineseCMGeneralMasterworkListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMGeneralMasterworkListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // accepted and fails at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMGeneralMasterworkListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMGeneralMasterworkListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMGeneralMasterworkListActivity instance) {
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // apiRetrofit and hostContext each get a separate get() from the same providers used for
    // retrofit and context.
    instance.apiRetrofit = retrofitProvider.get();
    instance.hostContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChineseCMGeneralMasterworkListActivity instance, Provider<Retrofit> retrofitProvider) {
    // Despite the method name, this sets apiRetrofit, and it leaves retrofit unchanged.
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseCMGeneralMasterworkListActivity instance, Provider<Context> contextProvider) {
    // This sets hostContext, not context.
    instance.hostContext = contextProvider.get();
  }
}

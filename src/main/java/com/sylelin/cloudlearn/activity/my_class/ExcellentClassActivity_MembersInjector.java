/*
 * Fills an ExcellentClassActivity's injected fields from Dagger providers. create wraps three
 * providers. injectMembers sets the retrofit, context and userSharedPreferences fields, then the
 * activity's own retrofitClient and appContext. The two static helpers each set only one of that
 * last pair.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExcellentClassActivity_MembersInjector implements MembersInjector<ExcellentClassActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ExcellentClassActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts take effect only when the JVM runs with assertions enabled; otherwise a null
    // provider fails at its first get() call.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ExcellentClassActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ExcellentClassActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ExcellentClassActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets retrofitClient only, leaving every other field as it was.
   */
  public static void injectRetrofit(
      ExcellentClassActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  /**
   * Sets appContext only, from a single get() on the given provider.
   */
  public static void injectContext(
      ExcellentClassActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

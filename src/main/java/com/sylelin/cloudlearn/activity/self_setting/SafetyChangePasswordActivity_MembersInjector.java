/*
 * Fills the injected fields of SafetyChangePasswordActivity from three providers: one for
 * Retrofit, one for Context and one for SharedPreferences. A caller builds the injector with
 * create or the constructor, then calls injectMembers on an activity instance. injectMembers asks
 * each provider for a value twice and writes one value into each of two fields. Each static inject
 * method sets a single field from a provider it is given, and writes only the second field of its
 * pair (apiRetrofit, appContext, userPreferences).
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SafetyChangePasswordActivity_MembersInjector implements MembersInjector<SafetyChangePasswordActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public SafetyChangePasswordActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts only run when assertions are enabled. With assertions off, a null provider is
    // stored and throws NullPointerException later, at its first get() call.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<SafetyChangePasswordActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new SafetyChangePasswordActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SafetyChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so whether a pair such as retrofit and apiRetrofit holds
    // the same object depends on how that provider scopes its values.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.apiRetrofit = retrofitProvider.get();
    instance.appContext = contextProvider.get();
    instance.userPreferences = userSharedPreferencesProvider.get();
  }

  public static void injectRetrofit(
      SafetyChangePasswordActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      SafetyChangePasswordActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }

  public static void injectUserSharedPreferences(
      SafetyChangePasswordActivity instance,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    instance.userPreferences = userSharedPreferencesProvider.get();
  }
}

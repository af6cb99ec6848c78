/*
 * Injects three dependencies into a WelcomActivity: a Retrofit client, a Context and a
 * SharedPreferences instance, each from its own Dagger provider. The injector holds all three
 * providers, and injectMembers reads each one once per call and writes it straight into the
 * activity's fields. Each static inject method fills just one of the three fields, from a provider
 * passed in by the caller.
 */
package com.sylelin.cloudlearn.activity;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WelcomActivity_MembersInjector implements MembersInjector<WelcomActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public WelcomActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // The asserts guard each provider only when assertions are enabled. Otherwise a null provider
    // slips through and fails inside injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<WelcomActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new WelcomActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WelcomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    // The activity's userSharedPreferences field must stay visible to this package for this write
    // to compile.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }

  public static void injectRetrofit(
      WelcomActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      WelcomActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  /**
   * Like the other static methods, this one does not null-check instance.
   */
  public static void injectUserSharedPreferences(
      WelcomActivity instance, Provider<SharedPreferences> userSharedPreferencesProvider) {
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}

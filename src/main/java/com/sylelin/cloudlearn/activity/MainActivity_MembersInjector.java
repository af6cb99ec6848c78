/*
 * Fills the three @Inject fields of MainActivity (Retrofit, Context and the user
 * SharedPreferences) from providers given at construction. injectMembers calls get() on each
 * provider and writes the result into the matching field. The static inject methods do the same
 * for one field at a time. Each field gets whatever its provider returns at the moment of
 * injection.
 */
package com.sylelin.cloudlearn.activity;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public MainActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only when it is first used for injection.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new MainActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }

  /**
   * Each static method sets a single field from its provider and does not check the instance for
   * null.
   */
  public static void injectRetrofit(MainActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(MainActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectUserSharedPreferences(
      MainActivity instance, Provider<SharedPreferences> userSharedPreferencesProvider) {
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}

/*
 * Fills GoldActivity's injected fields from the Retrofit, Context and SharedPreferences providers.
 * The superclass fields are set first, then apiClient and activityContext. Each field makes a
 * separate get() call, so shared instances depend on the providers. The static helpers set a
 * single field each.
 */
package com.sylelin.cloudlearn.activity.self_gold;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoldActivity_MembersInjector implements MembersInjector<GoldActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public GoldActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // The null checks apply only when assertions are enabled at run time.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<GoldActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new GoldActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GoldActivity instance) {
    // A null instance fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.apiClient = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  /**
   * Sets only apiClient, leaving the other injected fields alone.
   */
  public static void injectRetrofit(GoldActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiClient = retrofitProvider.get();
  }

  public static void injectContext(GoldActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }
}

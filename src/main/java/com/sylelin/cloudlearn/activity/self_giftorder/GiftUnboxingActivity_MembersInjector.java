/*
 * Fills the injectable fields of GiftUnboxingActivity from three providers held since
 * construction. injectMembers writes retrofit, context and userSharedPreferences, then apiRetrofit
 * and appContext, calling the Retrofit and Context providers twice each. The static helpers each
 * set one field from a provider passed in.
 */
package com.sylelin.cloudlearn.activity.self_giftorder;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GiftUnboxingActivity_MembersInjector implements MembersInjector<GiftUnboxingActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public GiftUnboxingActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // Each provider must be non-null; these checks run only when assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<GiftUnboxingActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new GiftUnboxingActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GiftUnboxingActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.apiRetrofit = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets apiRetrofit alone, using the given provider rather than one held by an injector instance.
   */
  public static void injectRetrofit(
      GiftUnboxingActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      GiftUnboxingActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

/*
 * Dagger members injector for CYDKMainActivity, built from three providers (Retrofit, Context,
 * user SharedPreferences). injectMembers fills the fields retrofit, context and
 * userSharedPreferences as well as cydkRetrofit and cydkContext, calling get() once per field,
 * while the two static helpers fill only the cydk fields.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CYDKMainActivity_MembersInjector
    implements MembersInjector<CYDKMainActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public CYDKMainActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CYDKMainActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new CYDKMainActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CYDKMainActivity instance) {
    if (instance == null) {
      // A null target is rejected with an explicit message before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // A second get() for each provider, so whether cydkRetrofit is the same object as retrofit
    // depends on the provider's scope.
    instance.cydkRetrofit = retrofitProvider.get();
    instance.cydkContext = contextProvider.get();
  }

  public static void injectRetrofit(CYDKMainActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.cydkRetrofit = retrofitProvider.get();
  }

  public static void injectContext(CYDKMainActivity instance, Provider<Context> contextProvider) {
    instance.cydkContext = contextProvider.get();
  }
}

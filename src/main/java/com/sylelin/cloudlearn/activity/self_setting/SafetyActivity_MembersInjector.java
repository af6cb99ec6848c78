/*
 * Fills SafetyActivity's injected fields from three providers. injectMembers sets retrofit,
 * context and userSharedPreferences as well as apiRetrofit and appContext. It calls get()
 * separately for each field, so whether paired fields share one instance depends on how the
 * providers are scoped. The two static helpers each set just one field.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SafetyActivity_MembersInjector implements MembersInjector<SafetyActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public SafetyActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts only check anything when assertions are enabled. Otherwise a null provider
    // shows up later as a NullPointerException in injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<SafetyActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new SafetyActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SafetyActivity instance) {
    // A null instance fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = this.retrofitProvider.get();
    instance.context = this.contextProvider.get();
    instance.userSharedPreferences = this.userSharedPreferencesProvider.get();
    instance.apiRetrofit = this.retrofitProvider.get();
    instance.appContext = this.contextProvider.get();
  }

  /**
   * Sets apiRetrofit alone and leaves retrofit untouched.
   */
  public static void injectRetrofit(SafetyActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(SafetyActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

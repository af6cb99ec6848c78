/*
 * Dagger members injector for SelfGiftOrderDetailActivity. It keeps providers for Retrofit,
 * Context and SharedPreferences, and injectMembers first fills the inherited retrofit, context and
 * userSharedPreferences fields, then the activity's own mRetrofit and mContext.
 */
package com.sylelin.cloudlearn.activity.self_giftorder;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SelfGiftOrderDetailActivity_MembersInjector
    implements MembersInjector<SelfGiftOrderDetailActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public SelfGiftOrderDetailActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, on get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<SelfGiftOrderDetailActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new SelfGiftOrderDetailActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SelfGiftOrderDetailActivity instance) {
    // A null instance throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so retrofit and mRetrofit, like context and mContext,
    // hold the results of two separate calls; whether those are the same object depends on the
    // provider.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  /**
   * These static helpers set only mRetrofit or only mContext from the given provider and leave the
   * inherited fields untouched.
   */
  public static void injectRetrofit(
      SelfGiftOrderDetailActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      SelfGiftOrderDetailActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

/*
 * Dagger members injector that fills the order activity's injected fields from three providers.
 * The constructor and create store the providers. injectMembers sets retrofit, context and
 * userSharedPreferences, which the activity inherits, then the activity's own orderRetrofit and
 * orderContext. It calls get() once for each field, so whether the two Retrofit fields hold the
 * same object depends on the provider. The static helpers set only the activity's own pair.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Gift_ShoppingOrderActivity_MembersInjector implements MembersInjector<Gift_ShoppingOrderActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public Gift_ShoppingOrderActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<Gift_ShoppingOrderActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new Gift_ShoppingOrderActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Gift_ShoppingOrderActivity instance) {
    // A null instance is rejected with a NullPointerException that carries a message, before any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // The same providers are asked again for the activity's own fields, after the inherited ones
    // are set.
    instance.orderRetrofit = retrofitProvider.get();
    instance.orderContext = contextProvider.get();
  }

  public static void injectRetrofit(
      Gift_ShoppingOrderActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.orderRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      Gift_ShoppingOrderActivity instance, Provider<Context> contextProvider) {
    instance.orderContext = contextProvider.get();
  }
}

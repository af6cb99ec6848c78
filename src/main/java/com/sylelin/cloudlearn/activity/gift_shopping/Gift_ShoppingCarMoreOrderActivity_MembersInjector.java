/*
 * Gives a Gift_ShoppingCarMoreOrderActivity its retrofit and context values from two Dagger
 * providers. An injector built by create keeps both providers and, on every injectMembers call,
 * copies one value from each into the activity. The static methods instead inject a single field
 * from a provider supplied with each call.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Gift_ShoppingCarMoreOrderActivity_MembersInjector
    implements MembersInjector<Gift_ShoppingCarMoreOrderActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public Gift_ShoppingCarMoreOrderActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider would only
    // surface as a NullPointerException during injection.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Gift_ShoppingCarMoreOrderActivity> create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    return new Gift_ShoppingCarMoreOrderActivity_MembersInjector(retrofitProvider, contextProvider);
  }

  @Override
  public void injectMembers(Gift_ShoppingCarMoreOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(
      Gift_ShoppingCarMoreOrderActivity instance, Provider<Retrofit> retrofitProvider) {
    // Instance is not null-checked here, so a null one fails at the field write.
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      Gift_ShoppingCarMoreOrderActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

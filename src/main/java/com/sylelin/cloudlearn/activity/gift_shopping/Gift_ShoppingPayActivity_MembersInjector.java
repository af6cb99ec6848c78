/*
 * Populates a Gift_ShoppingPayActivity with a Retrofit client and a Context drawn from Dagger
 * providers. injectMembers fills both fields from the providers stored at construction. The two
 * static methods each fill one field from a provider the caller passes.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Gift_ShoppingPayActivity_MembersInjector implements MembersInjector<Gift_ShoppingPayActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public Gift_ShoppingPayActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Gift_ShoppingPayActivity> create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    return new Gift_ShoppingPayActivity_MembersInjector(retrofitProvider, contextProvider);
  }

  @Override
  public void injectMembers(Gift_ShoppingPayActivity instance) {
    // The explicit null check gives a clear message before either provider's get is invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because the fields are assigned directly, they must remain accessible from this package.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(
      Gift_ShoppingPayActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      Gift_ShoppingPayActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

/*
 * Supplies a ForgetPasswordActivity with its Retrofit client and Context from Dagger providers.
 * The injector keeps both providers and reads them on every injectMembers call. The two static
 * methods skip the stored providers and inject one field from a provider the caller gives.
 */
package com.sylelin.cloudlearn.activity;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ForgetPasswordActivity_MembersInjector
    implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    // With assertions off, a null provider passes here unchecked and only fails when injection
    // calls get on it.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    return new ForgetPasswordActivity_MembersInjector(retrofitProvider, contextProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(
      ForgetPasswordActivity instance, Provider<Retrofit> retrofitProvider) {
    // There is no null check on instance here, so a null activity fails at the field write with a
    // NullPointerException.
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ForgetPasswordActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

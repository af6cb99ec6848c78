/*
 * Sets the retrofit and context fields of a RegisterUserActivity from Dagger providers. create and
 * the constructor build an injector that holds both providers. injectMembers then copies one value
 * from each into the activity, and the static helpers do the same for a single field.
 */
package com.sylelin.cloudlearn.activity;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegisterUserActivity_MembersInjector
    implements MembersInjector<RegisterUserActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public RegisterUserActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RegisterUserActivity> create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    return new RegisterUserActivity_MembersInjector(retrofitProvider, contextProvider);
  }

  @Override
  public void injectMembers(RegisterUserActivity instance) {
    // A null activity is rejected up front, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every call, so whether two activities share one Retrofit depends on how that
    // binding is scoped.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(
      RegisterUserActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(RegisterUserActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

/*
 * Fills the retrofit and context fields of a FirstDownLoadActivity from two Dagger providers.
 * injectMembers sets both fields in one call, while each static inject method sets a single field
 * from a provider handed in by the caller.
 */
package com.sylelin.cloudlearn.activity;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FirstDownLoadActivity_MembersInjector
    implements MembersInjector<FirstDownLoadActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public FirstDownLoadActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    // These asserts check only when assertions are enabled. If they are not, a null provider is
    // stored here and fails later with a NullPointerException when get is called.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FirstDownLoadActivity> create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    return new FirstDownLoadActivity_MembersInjector(retrofitProvider, contextProvider);
  }

  @Override
  public void injectMembers(FirstDownLoadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct field writes require both activity fields to stay non-private and visible to
    // this package.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(
      FirstDownLoadActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      FirstDownLoadActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

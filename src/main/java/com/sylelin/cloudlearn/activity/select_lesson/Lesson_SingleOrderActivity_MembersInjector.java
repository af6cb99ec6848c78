/*
 * Injects a Lesson_SingleOrderActivity's retrofit and context fields from Dagger providers. The
 * injector stores both providers once, then on each injectMembers call calls get on each and
 * assigns the result to the activity. The static methods assign one field from a provider the
 * caller supplies.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Lesson_SingleOrderActivity_MembersInjector
    implements MembersInjector<Lesson_SingleOrderActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public Lesson_SingleOrderActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    // These asserts are only checked when assertions are enabled; otherwise a null provider fails
    // on the first injection.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Lesson_SingleOrderActivity> create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    return new Lesson_SingleOrderActivity_MembersInjector(retrofitProvider, contextProvider);
  }

  @Override
  public void injectMembers(Lesson_SingleOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The binding's scope, not this code, decides whether repeated injections share one Retrofit.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(
      Lesson_SingleOrderActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      Lesson_SingleOrderActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

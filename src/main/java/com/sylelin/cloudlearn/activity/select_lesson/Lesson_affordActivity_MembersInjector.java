/*
 * Sets the retrofit and context fields of a Lesson_affordActivity from Dagger providers. The
 * injector created via create keeps both providers for injectMembers, which writes both fields on
 * each call. injectRetrofit and injectContext let a caller set one field with its own provider.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Lesson_affordActivity_MembersInjector
    implements MembersInjector<Lesson_affordActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public Lesson_affordActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Lesson_affordActivity> create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    return new Lesson_affordActivity_MembersInjector(retrofitProvider, contextProvider);
  }

  @Override
  public void injectMembers(Lesson_affordActivity instance) {
    // A null activity is refused here with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(
      Lesson_affordActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      Lesson_affordActivity instance, Provider<Context> contextProvider) {
    // Like injectRetrofit, this method skips the null check, so a null instance fails at this
    // assignment.
    instance.context = contextProvider.get();
  }
}

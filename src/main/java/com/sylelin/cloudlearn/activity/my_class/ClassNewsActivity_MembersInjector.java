/*
 * Fills a ClassNewsActivity's dependencies from three providers. It sets the retrofit, context and
 * userSharedPreferences fields as well as the activity's own retrofitClient and activityContext
 * fields. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers or one of the static inject methods runs.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClassNewsActivity_MembersInjector implements MembersInjector<ClassNewsActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ClassNewsActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check anything only when assertions are enabled. Otherwise a null provider
    // surfaces later as a NullPointerException on get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ClassNewsActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ClassNewsActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ClassNewsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field calls get separately, so retrofit and retrofitClient hold the same instance only
    // if the provider returns the same object twice. The same holds for context and
    // activityContext.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  /**
   * Sets only retrofitClient and leaves every other field untouched.
   */
  public static void injectRetrofit(
      ClassNewsActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(ClassNewsActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }
}

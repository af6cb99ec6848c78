/*
 * Fills every injected field of the word-concept activity from three providers. The constructor
 * stores the providers, and its asserts check for null only when assertions are enabled.
 * injectMembers first sets the retrofit, context and userSharedPreferences fields, which the
 * activity inherits, and then sets its own retrofitClient and appContext. The static helpers each
 * set one of the activity's own fields, for callers that inject piecemeal.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMWordConceptActivity_MembersInjector
    implements MembersInjector<ChineseCMWordConceptActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMWordConceptActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMWordConceptActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMWordConceptActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMWordConceptActivity instance) {
    // A null activity fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These three fields are not declared in the activity class itself, so they come from its
    // superclass and are set before the subclass fields.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // get is called again for the same provider, so whether retrofit and retrofitClient hold the
    // same instance depends on how that provider is scoped.
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets only retrofitClient and leaves the inherited fields untouched.
   */
  public static void injectRetrofit(
      ChineseCMWordConceptActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseCMWordConceptActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

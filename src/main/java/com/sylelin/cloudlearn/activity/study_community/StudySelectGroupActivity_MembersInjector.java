/*
 * Fills the select-group activity's injected fields from Dagger providers. injectMembers sets the
 * retrofit, context and userSharedPreferences fields, then the activity's own injectedRetrofit and
 * injectedContext, so the Retrofit and Context providers are each called twice. The static helpers
 * each set one of the activity's own fields and nothing else.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StudySelectGroupActivity_MembersInjector implements MembersInjector<StudySelectGroupActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public StudySelectGroupActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider is stored and fails later, at injection.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<StudySelectGroupActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new StudySelectGroupActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(StudySelectGroupActivity instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Whether injectedRetrofit and retrofit hold the same object depends on the provider's
    // scoping.
    instance.injectedRetrofit = retrofitProvider.get();
    instance.injectedContext = contextProvider.get();
  }

  public static void injectRetrofit(StudySelectGroupActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.injectedRetrofit = retrofitProvider.get();
  }

  public static void injectContext(StudySelectGroupActivity instance, Provider<Context> contextProvider) {
    instance.injectedContext = contextProvider.get();
  }
}

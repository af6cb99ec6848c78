/*
 * Injects dependencies into StudyPostDetailActivity from three providers. The constructor, which
 * create calls, stores the providers. injectMembers takes a value from a provider for each field
 * it fills: the activity's retrofit, context and userSharedPreferences, plus mRetrofit and
 * mContext. The static injectRetrofit and injectContext each set only the one field named.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StudyPostDetailActivity_MembersInjector
    implements MembersInjector<StudyPostDetailActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public StudyPostDetailActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<StudyPostDetailActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new StudyPostDetailActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(StudyPostDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls a provider once per field, so retrofitProvider and contextProvider are each called
    // twice; whether the two values are the same object depends on how those providers are scoped.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  public static void injectRetrofit(
      StudyPostDetailActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      StudyPostDetailActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

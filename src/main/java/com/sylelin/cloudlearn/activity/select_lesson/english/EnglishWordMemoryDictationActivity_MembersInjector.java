/*
 * Fills the injectable fields of EnglishWordMemoryDictationActivity from three providers.
 * injectMembers sets the inherited retrofit, context and userSharedPreferences fields, then the
 * activity's own mRetrofit and mContext, calling get separately for each field. The static helpers
 * set a single field from a provider.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishWordMemoryDictationActivity_MembersInjector implements MembersInjector<EnglishWordMemoryDictationActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishWordMemoryDictationActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later in injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishWordMemoryDictationActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishWordMemoryDictationActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishWordMemoryDictationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Retrofit and Context are each requested twice, once for the base-class field and once for
    // the subclass field, so whether both fields hold the same object depends on the provider's
    // scope.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  /**
   * Sets only mRetrofit, leaving the other fields as they are.
   */
  public static void injectMRetrofit(
      EnglishWordMemoryDictationActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectMContext(
      EnglishWordMemoryDictationActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

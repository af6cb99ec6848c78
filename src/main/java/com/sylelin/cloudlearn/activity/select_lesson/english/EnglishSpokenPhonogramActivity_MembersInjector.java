/*
 * Fills the activity's injected fields from three providers: Retrofit, Context and
 * SharedPreferences. injectMembers rejects a null instance and then assigns five fields, calling
 * get() once for each assignment, so the Retrofit and Context providers are each asked twice per
 * injection. The static injectRetrofit and injectContext set only mRetrofit or only mContext.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishSpokenPhonogramActivity_MembersInjector implements MembersInjector<EnglishSpokenPhonogramActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishSpokenPhonogramActivity_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check only when Java assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishSpokenPhonogramActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishSpokenPhonogramActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishSpokenPhonogramActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // retrofit and mRetrofit each get their own get() call, and likewise context and mContext.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  /**
   * Sets only mRetrofit, leaving the other fields untouched.
   */
  public static void injectRetrofit(
      EnglishSpokenPhonogramActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      EnglishSpokenPhonogramActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

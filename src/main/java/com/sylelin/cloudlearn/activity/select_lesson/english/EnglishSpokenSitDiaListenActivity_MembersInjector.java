/*
 * Fills an EnglishSpokenSitDiaListenActivity's injected fields from three Providers: Retrofit,
 * Context and SharedPreferences. injectMembers first sets BaseActivity's retrofit, context and
 * userSharedPreferences fields, then the activity's own retrofit and context fields, calling get()
 * once for each assignment. The two static helpers each set one field from a given Provider.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishSpokenSitDiaListenActivity_MembersInjector implements MembersInjector<EnglishSpokenSitDiaListenActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishSpokenSitDiaListenActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null Provider is
    // stored as is.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishSpokenSitDiaListenActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishSpokenSitDiaListenActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishSpokenSitDiaListenActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    ((BaseActivity) instance).userSharedPreferences = userSharedPreferencesProvider.get();
    // The activity declares its own retrofit and context fields, so these are set separately from
    // BaseActivity's fields with the same names; whether both get() calls return the same object
    // depends on the Provider.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(
      EnglishSpokenSitDiaListenActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      EnglishSpokenSitDiaListenActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

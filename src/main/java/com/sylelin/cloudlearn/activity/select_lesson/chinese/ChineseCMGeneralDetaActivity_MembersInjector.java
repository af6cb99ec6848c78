/*
 * Injects ChineseCMGeneralDetaActivity's fields from three providers kept for the injector's
 * lifetime. injectMembers fills the inherited retrofit, context and userSharedPreferences fields,
 * then apiRetrofit and hostContext, so one call leaves all five set. The static injectRetrofit and
 * injectContext each set a single field from a provider given per call.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMGeneralDetaActivity_MembersInjector implements MembersInjector<ChineseCMGeneralDetaActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMGeneralDetaActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // Checked only with Java assertions enabled; without them a null provider is stored and fails
    // on its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMGeneralDetaActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMGeneralDetaActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMGeneralDetaActivity instance) {
    // Throws before any provider is called, so a null instance causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Draws from retrofitProvider a second time; the two Retrofit fields share an instance only if
    // the provider returns the same one.
    instance.apiRetrofit = retrofitProvider.get();
    instance.hostContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChineseCMGeneralDetaActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseCMGeneralDetaActivity instance, Provider<Context> contextProvider) {
    instance.hostContext = contextProvider.get();
  }
}

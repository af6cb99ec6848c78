/*
 * Fills the dependency fields of a ChineseCmChineseHeroActivity from three Providers given at
 * construction: a Retrofit, a Context and a SharedPreferences. create is a factory over the
 * constructor. injectMembers asks the providers for each field in turn, and calls the Retrofit and
 * Context providers twice so that both the plain fields and the m-prefixed fields get set. The
 * static injectRetrofit and injectContext each set one m-prefixed field from a Provider passed
 * with the call, without needing an injector instance.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCmChineseHeroActivity_MembersInjector
    implements MembersInjector<ChineseCmChineseHeroActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCmChineseHeroActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCmChineseHeroActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCmChineseHeroActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCmChineseHeroActivity instance) {
    // A null instance throws here, before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // retrofitProvider.get() is called again here, so mRetrofit and retrofit hold the same
    // object only if the provider returns one instance.
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChineseCmChineseHeroActivity instance, Provider<Retrofit> retrofitProvider) {
    // Sets only mRetrofit; retrofit is left as it was.
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseCmChineseHeroActivity instance, Provider<Context> contextProvider) {
    // Sets only mContext; context is left as it was.
    instance.mContext = contextProvider.get();
  }
}

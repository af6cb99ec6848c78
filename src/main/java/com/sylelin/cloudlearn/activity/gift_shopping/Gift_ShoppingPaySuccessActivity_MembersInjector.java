/*
 * Fills the injectable fields of Gift_ShoppingPaySuccessActivity from three providers: a Retrofit,
 * a Context and a SharedPreferences. injectMembers sets the inherited fields retrofit, context and
 * userSharedPreferences as well as the activity's own retrofitClient and appContext, calling a
 * provider again for each field. The static helpers set only the activity's own two fields.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Gift_ShoppingPaySuccessActivity_MembersInjector implements MembersInjector<Gift_ShoppingPaySuccessActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public Gift_ShoppingPaySuccessActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<Gift_ShoppingPaySuccessActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new Gift_ShoppingPaySuccessActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Gift_ShoppingPaySuccessActivity instance) {
    // A null instance fails at once with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, then the subclass's own. Whether retrofit and retrofitClient
    // end up as the same object depends on how the provider is scoped.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(
      Gift_ShoppingPaySuccessActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      Gift_ShoppingPaySuccessActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

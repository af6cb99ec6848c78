/*
 * Fills the address list activity's injected fields from a Retrofit provider, a Context provider
 * and a SharedPreferences provider. injectMembers sets the inherited retrofit, context and
 * userSharedPreferences fields plus the activity's own retrofitClient and appContext. The activity
 * reaches it through its component's inject call in onCreate, before setData sends the first
 * request.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Gift_ShoppingAddressManaActivity_MembersInjector implements MembersInjector<Gift_ShoppingAddressManaActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public Gift_ShoppingAddressManaActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These null checks act only when Java assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<Gift_ShoppingAddressManaActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new Gift_ShoppingAddressManaActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Gift_ShoppingAddressManaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field, so the two Retrofit fields share an object only if the
    // provider returns a shared instance.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Static helpers each set a single field of the activity itself, leaving the inherited ones
   * untouched.
   */
  public static void injectRetrofit(
      Gift_ShoppingAddressManaActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      Gift_ShoppingAddressManaActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

/*
 * Fills the injected fields of a CYDKMyClockInActivity from three Dagger providers given at
 * construction. create and the constructor only store the providers. injectMembers calls get on
 * them each time it runs. The static helpers set one field from a provider the caller passes in,
 * without needing an injector instance.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CYDKMyClockInActivity_MembersInjector implements MembersInjector<CYDKMyClockInActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails later, at the first injectMembers call.
   */
  public CYDKMyClockInActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CYDKMyClockInActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new CYDKMyClockInActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, the superclass 
   * if any, and any instances in {@code @Injected} fields in the instance.
   */
  @Override
  public void injectMembers(CYDKMyClockInActivity instance) {
    // This explicit check makes a null activity fail with a clear message before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit= this.retrofitProvider.get();
    instance.context= this.contextProvider.get();
    instance.userSharedPreferences= this.userSharedPreferencesProvider.get();
    // retrofit and context are assigned a second time, and each provider's get is called again.
    // The fields keep whatever instance these later calls return.
    instance.retrofit = this.retrofitProvider.get();;
    instance.context = this.contextProvider.get();;
  }
  
    /**
     * Sets retrofit alone and leaves every other field untouched.
     */
    public static void injectRetrofit(CYDKMyClockInActivity instance, Provider<Retrofit> apiRetrofitProvider) {
      // The instance must be non-null; a null one throws NullPointerException here.
      instance.retrofit = apiRetrofitProvider.get();
    }
    
    /**
     * Like injectRetrofit, this sets only context and uses the caller's provider, not the
     * injector's stored one.
     */
    public static void injectContext(CYDKMyClockInActivity instance, Provider<Context> injectedContextProvider) {
      instance.context = injectedContextProvider.get();
    }
  
}

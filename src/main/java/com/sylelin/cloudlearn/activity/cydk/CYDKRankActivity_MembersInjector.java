/*
 * Fills the injected fields of a CYDKRankActivity from three Dagger providers stored at
 * construction. injectMembers first sets retrofit, context and userSharedPreferences, which
 * CYDKRankActivity does not declare and so inherits. It then fills the activity's own apiRetrofit
 * and injectedContext from the same Retrofit and Context providers. The static helpers set just
 * one of those two fields from a provider the caller passes in.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CYDKRankActivity_MembersInjector implements MembersInjector<CYDKRankActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The null checks are asserts, so they only take effect when assertions are enabled; otherwise a
   * null provider fails at its first get call.
   */
  public CYDKRankActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CYDKRankActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new CYDKRankActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, the superclass 
   * if any, and any instances in {@code @Injected} fields in the instance.
   */
  @Override
  public void injectMembers(CYDKRankActivity instance) {
    // A null activity is rejected before any provider is called, so no provider's get runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit= this.retrofitProvider.get();
    instance.context= this.contextProvider.get();
    instance.userSharedPreferences= this.userSharedPreferencesProvider.get();
    // get is called again here instead of reusing the earlier result. apiRetrofit and retrofit get
    // the same object only if the provider returns the same instance each time.
    instance.apiRetrofit = this.retrofitProvider.get();;
    instance.injectedContext = this.contextProvider.get();;
  }
  
    /**
     * This sets only apiRetrofit and leaves the inherited retrofit field and every other field as
     * they were.
     */
    public static void injectRetrofit(CYDKRankActivity instance, Provider<Retrofit> apiRetrofitProvider) {
      instance.apiRetrofit = apiRetrofitProvider.get();
    }
    
    /**
     * This uses the caller's provider, not the stored contextProvider, and touches only
     * injectedContext.
     */
    public static void injectContext(CYDKRankActivity instance, Provider<Context> injectedContextProvider) {
      instance.injectedContext = injectedContextProvider.get();
    }
  
}

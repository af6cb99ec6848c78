/*
 * Supplies ChineseIdiomPromotionActivity's injectable fields from three Dagger providers.
 * injectMembers sets apiRetrofit and appContext, which the activity declares. It also sets
 * retrofit, context and userSharedPreferences, which the activity does not declare and so
 * inherits. The Retrofit and Context providers each serve two fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseIdiomPromotionActivity_MembersInjector implements MembersInjector<ChineseIdiomPromotionActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * Assertions are checked only when enabled at runtime; otherwise a null provider is stored as
   * given.
   */
  public ChineseIdiomPromotionActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseIdiomPromotionActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChineseIdiomPromotionActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  /**
   * Rejects a null instance first. get() is called once per field, so the two Retrofit fields
   * receive two separate results from the same provider. Whether those are one object depends on
   * how the provider is scoped.
   */
  @Override
  public void injectMembers(ChineseIdiomPromotionActivity instance) {  
    if (instance == null) {     
       throw new NullPointerException("Cannot inject members into a null reference");
     }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.apiRetrofit = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets only apiRetrofit and leaves the inherited retrofit field untouched; injectContext does
   * the same for appContext.
   */
  public static void injectRetrofit(ChineseIdiomPromotionActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChineseIdiomPromotionActivity instance, Provider<Context> contextProvider) {  
    instance.appContext = contextProvider.get();
  }

}

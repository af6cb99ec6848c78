/*
 * Fills the injected fields of an EnglishSpokenSitDiaListActivity from three providers.
 * injectMembers sets retrofit, context and userSharedPreferences, and then mRetrofit and mContext.
 * It asks the provider again for each field, so each field holds whatever that provider returns on
 * that call. The static inject methods each set just one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishSpokenSitDiaListActivity_MembersInjector implements MembersInjector<EnglishSpokenSitDiaListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider is accepted here
   * and fails at the first injection.
   */
  public EnglishSpokenSitDiaListActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishSpokenSitDiaListActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new EnglishSpokenSitDiaListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishSpokenSitDiaListActivity instance) {  
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  /**
   * Sets mRetrofit alone, leaving the other fields as they are.
   */
  public static void injectRetrofit(EnglishSpokenSitDiaListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(EnglishSpokenSitDiaListActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

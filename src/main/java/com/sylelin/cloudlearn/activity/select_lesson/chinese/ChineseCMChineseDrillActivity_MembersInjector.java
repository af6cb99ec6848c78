/*
 * Fills the drill activity's injected fields from three providers, with one get() call per field.
 * Besides retrofit, context and userSharedPreferences, it sets the activity's own mRetrofit,
 * mContext and mUserSharedPreferences, so each provider is asked twice. The static methods each
 * set one field without the null check that injectMembers makes.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChineseDrillActivity_MembersInjector implements MembersInjector<ChineseCMChineseDrillActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;
  
  public ChineseCMChineseDrillActivity_MembersInjector(Provider<Retrofit> retrofitProvider,Provider<Context> contextProvider,Provider<SharedPreferences> userSharedPreferencesProvider)  {  
    // assert runs only when assertions are enabled; otherwise a null provider passes here and
    // fails at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMChineseDrillActivity> create(Provider<Retrofit> retrofitProvider,Provider<Context> contextProvider,Provider<SharedPreferences> userSharedPreferencesProvider)  {  
    return new ChineseCMChineseDrillActivity_MembersInjector(retrofitProvider,contextProvider,userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMChineseDrillActivity instance)  {  
    // A null activity is rejected up front with a NullPointerException.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();  
    instance.context = contextProvider.get();  
    instance.userSharedPreferences = userSharedPreferencesProvider.get();  
    instance.mRetrofit = retrofitProvider.get();  
    instance.mContext = contextProvider.get();  
    // Each get() result is stored separately, so whether this field and userSharedPreferences hold
    // one object depends on the provider; this is the @Type("user") field that holds the
    // first-visit flag.
    instance.mUserSharedPreferences = userSharedPreferencesProvider.get();  
  }

  public static void injectRetrofit(ChineseCMChineseDrillActivity instance, Provider<Retrofit> retrofitProvider)  {  
    instance.mRetrofit = retrofitProvider.get();  
  }

  public static void injectContext(ChineseCMChineseDrillActivity instance, Provider<Context> contextProvider)  {  
    instance.mContext = contextProvider.get();  
  }

  /**
   * Sets only the preferences field and does not check instance for null.
   */
  public static void injectUserSharedPreferences(ChineseCMChineseDrillActivity instance, Provider<SharedPreferences> userSharedPreferencesProvider)  {  
    instance.mUserSharedPreferences = userSharedPreferencesProvider.get();  
  }
}

/*
 * Fills the injectable fields of ChineseIdiomEmigratedListActivity from three Dagger providers
 * held in final fields. injectMembers writes five fields in one pass: retrofit, context and
 * userSharedPreferences, then apiRetrofit and appContext. The Retrofit and Context providers each
 * serve two of those fields. The static injectRetrofit and injectContext helpers set only
 * apiRetrofit or only appContext.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseIdiomEmigratedListActivity_MembersInjector implements MembersInjector<ChineseIdiomEmigratedListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. Without them a null provider is
   * stored and fails with a NullPointerException at its first get().
   */
  public ChineseIdiomEmigratedListActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseIdiomEmigratedListActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChineseIdiomEmigratedListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  /**
   * Throws NullPointerException for a null instance before any provider is called. Each field gets
   * its own get() call, so retrofit and apiRetrofit hold whatever two successive calls on the same
   * provider return.
   */
  @Override
  public void injectMembers(ChineseIdiomEmigratedListActivity instance) {  
    if (instance == null) {     
       throw new NullPointerException("Cannot inject members into a null reference");
     }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.apiRetrofit = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(ChineseIdiomEmigratedListActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChineseIdiomEmigratedListActivity instance, Provider<Context> contextProvider) {  
    instance.appContext = contextProvider.get();
  }

}

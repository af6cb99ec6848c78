/*
 * Dagger members injector that fills the activity's injected fields from three providers.
 * injectMembers rejects a null instance with NullPointerException. It then sets retrofit, context
 * and userSharedPreferences, and afterwards apiRetrofit and appContext, calling get() again for
 * each field. The static helpers set only apiRetrofit or only appContext.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseIdiomCollectionActivity_MembersInjector implements MembersInjector<ChineseIdiomCollectionActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseIdiomCollectionActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // These asserts check for null only when the JVM runs with assertions enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseIdiomCollectionActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChineseIdiomCollectionActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseIdiomCollectionActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The first three fields are not declared in ChineseIdiomCollectionActivity's own body, so
    // they are inherited from its superclass; apiRetrofit and appContext receive separate get()
    // results from the same two providers.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.apiRetrofit = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(ChineseIdiomCollectionActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChineseIdiomCollectionActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

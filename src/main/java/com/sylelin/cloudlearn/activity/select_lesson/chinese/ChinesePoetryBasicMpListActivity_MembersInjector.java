/*
 * Fills the injected fields of a ChinesePoetryBasicMpListActivity from three providers.
 * injectMembers first sets retrofit, context and userSharedPreferences, which the activity
 * inherits from BaseActivity, and then its own apiRetrofit and appContext. It calls get once per
 * field, so whether the two Retrofit fields share one instance depends on the provider's scope.
 * The static inject methods set only one of the activity's own fields each.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChinesePoetryBasicMpListActivity_MembersInjector implements MembersInjector<ChinesePoetryBasicMpListActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChinesePoetryBasicMpListActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // These asserts reject null providers only when assertions are enabled. Otherwise a null
    // provider fails later, at its first get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChinesePoetryBasicMpListActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChinesePoetryBasicMpListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChinesePoetryBasicMpListActivity instance) {  
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.apiRetrofit = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(ChinesePoetryBasicMpListActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChinesePoetryBasicMpListActivity instance, Provider<Context> contextProvider) {  
    instance.appContext = contextProvider.get();
  }
}

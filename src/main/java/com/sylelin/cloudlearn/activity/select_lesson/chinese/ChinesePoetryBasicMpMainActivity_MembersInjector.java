/*
 * Fills the injected fields of a ChinesePoetryBasicMpMainActivity from its Retrofit, Context and
 * SharedPreferences providers. injectMembers writes the three fields inherited from BaseActivity
 * first, then apiRetrofit and appContext. It calls get separately for each field, so the
 * provider's scope decides whether retrofit and apiRetrofit hold the same object. injectRetrofit
 * and injectContext each set just one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChinesePoetryBasicMpMainActivity_MembersInjector implements MembersInjector<ChinesePoetryBasicMpMainActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChinesePoetryBasicMpMainActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // With assertions disabled, a null provider passes here and fails only when get is first
    // called on it.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChinesePoetryBasicMpMainActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChinesePoetryBasicMpMainActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChinesePoetryBasicMpMainActivity instance) {  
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

  public static void injectRetrofit(ChinesePoetryBasicMpMainActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChinesePoetryBasicMpMainActivity instance, Provider<Context> contextProvider) {  
    instance.appContext = contextProvider.get();
  }
}

/*
 * Fills the poem reading screen's injected fields from three providers. injectMembers writes
 * retrofit, context and userSharedPreferences into the BaseActivity fields, then writes retrofit
 * and context again into the activity's own same-named fields. Each assignment makes a separate
 * provider.get() call, so whether the two retrofit fields share one object depends on the
 * provider's scope. The static inject methods set only the subclass fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChinesePoetryReadingMainActivity_MembersInjector implements MembersInjector<ChinesePoetryReadingMainActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * These checks run only when Java assertions are enabled; otherwise null providers are stored
   * and fail later at get().
   */
  public ChinesePoetryReadingMainActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChinesePoetryReadingMainActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChinesePoetryReadingMainActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChinesePoetryReadingMainActivity instance) {  
    // A null activity fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    ((BaseActivity) instance).userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(ChinesePoetryReadingMainActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(ChinesePoetryReadingMainActivity instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}

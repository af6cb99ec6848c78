/*
 * Fills the modern poetry list screen's injected fields from three providers. injectMembers sets
 * retrofit, context and userSharedPreferences on the BaseActivity fields first, then retrofit and
 * context on the activity's own fields of the same names, which hide the base ones. Every
 * assignment calls get() separately, so the provider's scope decides whether the base and subclass
 * fields hold the same instance. injectRetrofit and injectContext touch only the subclass fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChinesePoetryReadingMpListActivity_MembersInjector implements MembersInjector<ChinesePoetryReadingMpListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The asserts only run with assertions enabled; without them a null provider is stored and fails
   * on its first get().
   */
  public ChinesePoetryReadingMpListActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChinesePoetryReadingMpListActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChinesePoetryReadingMpListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChinesePoetryReadingMpListActivity instance) {  
    // Rejects a null activity with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    ((BaseActivity) instance).userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(ChinesePoetryReadingMpListActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(ChinesePoetryReadingMpListActivity instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}

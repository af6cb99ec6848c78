/*
 * Fills the injected fields of the list screen from three stored providers. injectMembers calls
 * get() once per field. The retrofit provider feeds both the inherited retrofit field and
 * retrofitClient, the context provider feeds both context and appContext, and the
 * shared-preferences provider feeds userSharedPreferences. The static injectRetrofit and
 * injectContext helpers each set only the screen's own field.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChineseSpecoalistListActivity_MembersInjector implements MembersInjector<ChineseCMChineseSpecoalistListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMChineseSpecoalistListActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // These asserts only run when Java assertions are enabled. Without them a null provider is
    // accepted here and fails with a NullPointerException at the first injectMembers call.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMChineseSpecoalistListActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChineseCMChineseSpecoalistListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMChineseSpecoalistListActivity instance) {  
    // A null target is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment asks its provider again. Whether retrofit and retrofitClient end up as one
    // object depends on whether the provider returns the same instance on repeated calls.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Touches only retrofitClient; the inherited retrofit field keeps whatever it held.
   */
  public static void injectRetrofit(ChineseCMChineseSpecoalistListActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMChineseSpecoalistListActivity instance, Provider<Context> contextProvider) {  
    instance.appContext = contextProvider.get();
  }
}

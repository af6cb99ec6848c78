/*
 * Fills the injected fields of the video screen from three providers. The constructor, or the
 * create factory, stores the providers. injectMembers then calls get() once per field: the
 * retrofit and context providers each feed two fields, the screen's own retrofitClient and
 * appContext plus the retrofit and context fields it inherits, and the shared-preferences provider
 * feeds one. injectRetrofit and injectContext each set a single field of the screen.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChineseSpecoalistActivity_MembersInjector implements MembersInjector<ChineseCMChineseSpecoalistActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMChineseSpecoalistActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // silently and injectMembers throws a NullPointerException when it calls get() on it.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMChineseSpecoalistActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChineseCMChineseSpecoalistActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMChineseSpecoalistActivity instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called separately for each field, so retrofit and retrofitClient hold the same
    // object only if the provider returns one instance on every call.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets only retrofitClient and leaves the inherited retrofit field untouched.
   */
  public static void injectRetrofit(ChineseCMChineseSpecoalistActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMChineseSpecoalistActivity instance, Provider<Context> contextProvider) {  
    instance.appContext = contextProvider.get();
  }
}

/*
 * Fills the injected fields of the text screen from three stored providers. injectMembers calls
 * get() separately for each field. The retrofit provider feeds both the inherited retrofit field
 * and retrofitClient, the context provider feeds both context and appContext, and the
 * shared-preferences provider feeds userSharedPreferences. The static injectRetrofit and
 * injectContext helpers set only the screen's own retrofitClient or appContext.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChstudiesAncientbookActivity_MembersInjector implements MembersInjector<ChineseCMChstudiesAncientbookActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMChstudiesAncientbookActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is
    // stored, and injectMembers later throws a NullPointerException on get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMChstudiesAncientbookActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChineseCMChstudiesAncientbookActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMChstudiesAncientbookActivity instance) {  
    // A null target raises a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field triggers its own get(). Shared objects therefore depend entirely on how the
    // provider scopes its instances.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(ChineseCMChstudiesAncientbookActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMChstudiesAncientbookActivity instance, Provider<Context> contextProvider) {  
    instance.appContext = contextProvider.get();
  }
}

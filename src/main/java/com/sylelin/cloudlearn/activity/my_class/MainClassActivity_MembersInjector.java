/*
 * Fills the injected fields of a MainClassActivity from three providers: a Retrofit, a Context and
 * a SharedPreferences. create or the constructor stores the providers, and injectMembers asks each
 * one for a value every time it runs. Whether the activity gets a shared or a fresh object
 * therefore depends on the provider.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainClassActivity_MembersInjector implements MembersInjector<MainClassActivity> {
  public MainClassActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;  
  }

  @Override
  public void injectMembers(MainClassActivity instance) {  
    // A null instance is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();  
    instance.context = contextProvider.get();  
    instance.userSharedPreferences = userSharedPreferencesProvider.get();  
  }

  /**
   * A static factory with the same arguments and effect as the constructor.
   */
  public static MembersInjector<MainClassActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new MainClassActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }
  
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;
}

/*
 * Fills the three injected fields of PersonalDataActivity, each from its own Dagger Provider. The
 * component calls injectMembers from the activity's onCreate, and each field is written directly,
 * which is why those fields cannot be private.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonalDataActivity_MembersInjector implements MembersInjector<PersonalDataActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;
  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null is
   * stored and fails later, when get is called.
   */
  public PersonalDataActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }
  /**
   * Factory used by the component; each call returns a new injector around the given providers.
   */
  public static MembersInjector<PersonalDataActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new PersonalDataActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }
  @Override
  public void injectMembers(PersonalDataActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
  /**
   * These static helpers each set a single field from its provider, apart from injectMembers.
   */
  public static void injectRetrofit(PersonalDataActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.retrofit = retrofitProvider.get();
  }
  public static void injectContext(PersonalDataActivity instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
  public static void injectUserSharedPreferences(PersonalDataActivity instance, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}

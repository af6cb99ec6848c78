/*
 * Fills the injectable fields of a PersonalDataGenderActivity from three providers. injectMembers
 * first sets the inherited retrofit, context and userSharedPreferences fields, then the activity's
 * own apiClient and appContext, calling get separately for each. The static helpers each set one
 * of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonalDataGenderActivity_MembersInjector implements MembersInjector<PersonalDataGenderActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  /**
   * Used only for the inherited userSharedPreferences field, since this activity declares no
   * preferences field of its own.
   */
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public PersonalDataGenderActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // The asserts run only when assertions are enabled. Otherwise a null provider surfaces later
    // as a NullPointerException on get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<PersonalDataGenderActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new PersonalDataGenderActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PersonalDataGenderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then apiClient and appContext. Whether these share
    // instances with retrofit and context depends on how the providers are scoped.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.apiClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(
      PersonalDataGenderActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiClient = retrofitProvider.get();
  }

  public static void injectContext(
      PersonalDataGenderActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

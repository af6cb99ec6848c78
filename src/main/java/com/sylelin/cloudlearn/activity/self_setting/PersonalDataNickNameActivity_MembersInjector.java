/*
 * Fills the injectable fields of a PersonalDataNickNameActivity from three providers.
 * injectMembers first sets the inherited retrofit, context and userSharedPreferences fields, then
 * the activity's own apiClient, appContext and userPrefs, calling get once per field. Each static
 * helper sets one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonalDataNickNameActivity_MembersInjector implements MembersInjector<PersonalDataNickNameActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  /**
   * Feeds both the inherited userSharedPreferences field and the activity's user-qualified
   * userPrefs.
   */
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public PersonalDataNickNameActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // A null provider is caught here only when assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<PersonalDataNickNameActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new PersonalDataNickNameActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PersonalDataNickNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.apiClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
    // saveNickName writes the new name to userPrefs, so it must be set before any save. Whether it
    // is the same object as userSharedPreferences depends on the provider.
    instance.userPrefs = userSharedPreferencesProvider.get();
  }

  public static void injectRetrofit(
      PersonalDataNickNameActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.apiClient = retrofitProvider.get();
  }

  public static void injectContext(
      PersonalDataNickNameActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets only userPrefs and leaves the base-class preferences field untouched.
   */
  public static void injectUserSharedPreferences(
      PersonalDataNickNameActivity instance,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    instance.userPrefs = userSharedPreferencesProvider.get();
  }
}

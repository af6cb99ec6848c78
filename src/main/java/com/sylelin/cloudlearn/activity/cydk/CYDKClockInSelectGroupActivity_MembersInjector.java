/*
 * Fills the injected fields of CYDKClockInSelectGroupActivity from three Providers kept since
 * construction. injectMembers first writes retrofit and context into the BaseActivity fields, then
 * userSharedPreferences, then the activity's own retrofit and context fields, which hide the
 * BaseActivity fields of the same name, so both pairs need their own assignment. Each assignment
 * calls its provider's get separately. The static injectRetrofit and injectContext set only the
 * activity's own field.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CYDKClockInSelectGroupActivity_MembersInjector implements MembersInjector<CYDKClockInSelectGroupActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public CYDKClockInSelectGroupActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CYDKClockInSelectGroupActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new CYDKClockInSelectGroupActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);}

  @Override
  public void injectMembers(CYDKClockInSelectGroupActivity instance) {
    // A null activity fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(CYDKClockInSelectGroupActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(CYDKClockInSelectGroupActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

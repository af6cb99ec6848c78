/*
 * Fills the injected fields of CYDKJoinInActivity from three Providers kept since construction.
 * injectMembers writes retrofit and context into the BaseActivity fields, then
 * userSharedPreferences, then the activity's own retrofit and context fields, which hide the
 * inherited fields of the same name and so need their own assignment. Every field gets its own
 * provider get call. injectRetrofit and injectContext are static shortcuts that set only the
 * activity's own field.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CYDKJoinInActivity_MembersInjector implements MembersInjector<CYDKJoinInActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public CYDKJoinInActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These null checks run only when Java assertions are enabled; without them a null provider is
    // stored and fails at first get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CYDKJoinInActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new CYDKJoinInActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);}

  @Override
  public void injectMembers(CYDKJoinInActivity instance) {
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

  public static void injectRetrofit(CYDKJoinInActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(CYDKJoinInActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

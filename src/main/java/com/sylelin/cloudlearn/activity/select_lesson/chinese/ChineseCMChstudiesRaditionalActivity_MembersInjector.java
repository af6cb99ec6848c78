/*
 * Fills the injectable fields of ChineseCMChstudiesRaditionalActivity from three Dagger providers.
 * injectMembers first writes retrofit, context and userSharedPreferences, which the activity
 * inherits. It then writes the activity's own mRetrofit and mContext, calling get on a provider
 * once for each field. The static helpers each set just one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChstudiesRaditionalActivity_MembersInjector implements MembersInjector<ChineseCMChstudiesRaditionalActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMChstudiesRaditionalActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check for null providers only when Java assertions are enabled. Otherwise a
    // null provider fails later, at get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMChstudiesRaditionalActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
      return new ChineseCMChstudiesRaditionalActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMChstudiesRaditionalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // The Retrofit and Context providers are asked a second time here. Whether mRetrofit is the
    // same object as retrofit depends on whether the provider returns one instance on every call.
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  public static void injectRetrofit(ChineseCMChstudiesRaditionalActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMChstudiesRaditionalActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

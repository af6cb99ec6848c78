/*
 * Fills the injectable fields of ChineseCMChstudiesRaditionalListActivity from three Dagger
 * providers. injectMembers sets the inherited retrofit, context and userSharedPreferences fields,
 * then the activity's own mRetrofit and mContext, with one provider get per field. The static
 * helpers each set only one of the activity's own fields. A null instance is rejected with a
 * NullPointerException.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChstudiesRaditionalListActivity_MembersInjector implements MembersInjector<ChineseCMChstudiesRaditionalListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMChstudiesRaditionalListActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These null checks on the providers run only when Java assertions are enabled. Without them a
    // null provider fails later, at get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMChstudiesRaditionalListActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
      return new ChineseCMChstudiesRaditionalListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMChstudiesRaditionalListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // The Retrofit and Context providers are called again here. mRetrofit and retrofit share one
    // object only if the provider hands back the same instance on every call.
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  public static void injectRetrofit(ChineseCMChstudiesRaditionalListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMChstudiesRaditionalListActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

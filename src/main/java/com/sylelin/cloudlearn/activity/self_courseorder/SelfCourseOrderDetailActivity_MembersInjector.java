/*
 * Fills the injected fields of a SelfCourseOrderDetailActivity from three providers. injectMembers
 * rejects a null instance, then sets retrofit, context and userSharedPreferences, followed by
 * mRetrofit and mContext. get() is called separately for each field, so whether retrofit and
 * mRetrofit hold one object depends on the provider's scope.
 */
package com.sylelin.cloudlearn.activity.self_courseorder;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SelfCourseOrderDetailActivity_MembersInjector implements MembersInjector<SelfCourseOrderDetailActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;
  /**
   * The null checks are asserts, which only run when assertions are enabled; with them off, a null
   * provider fails later at its first get().
   */
  public SelfCourseOrderDetailActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }
  public static MembersInjector<SelfCourseOrderDetailActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new SelfCourseOrderDetailActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }
  @Override
  public void injectMembers(SelfCourseOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }
  /**
   * Each static helper sets a single field, for when only mRetrofit or only mContext needs
   * filling.
   */
  public static void injectRetrofit(SelfCourseOrderDetailActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }
  public static void injectContext(SelfCourseOrderDetailActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

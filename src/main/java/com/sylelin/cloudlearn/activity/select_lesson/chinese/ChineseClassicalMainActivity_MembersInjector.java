/*
 * Sets the injected fields of ChineseClassicalMainActivity from three providers: one for Retrofit,
 * one for Context and one for SharedPreferences. injectMembers fills both the inherited fields and
 * the activity's own mRetrofit and mContext. The two static methods each set just one of the
 * activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseClassicalMainActivity_MembersInjector implements MembersInjector<ChineseClassicalMainActivity> {

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseClassicalMainActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null
    // provider fails with NullPointerException on the first get() call.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseClassicalMainActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseClassicalMainActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseClassicalMainActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The first three assignments fill fields the activity inherits, since it does not declare
    // them itself. The last two fill its own fields, each with a separate get() call.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChineseClassicalMainActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseClassicalMainActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

/*
 * Fills the three dependency fields of a DanMakuPlayActivity from Providers given to create() or
 * the constructor. Nothing is set until injectMembers runs, and each field gets whatever its
 * Provider returns at that moment. The two static helpers each set one field from a Provider the
 * caller passes in.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DanMakuPlayActivity_MembersInjector implements MembersInjector<DanMakuPlayActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public DanMakuPlayActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null Provider is stored
    // and fails only at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<DanMakuPlayActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new DanMakuPlayActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DanMakuPlayActivity instance) {
    // A null activity is rejected with an explicit message before any Provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a separate instance unless the binding is scoped.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Sets only retrofit.
   */
  public static void injectRetrofit(
      DanMakuPlayActivity instance, Provider<Retrofit> retrofitProvider) {
    // Unlike injectMembers there is no null check on instance, so a null instance ends in a
    // NullPointerException from the assignment.
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * Sets only context.
   */
  public static void injectContext(DanMakuPlayActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

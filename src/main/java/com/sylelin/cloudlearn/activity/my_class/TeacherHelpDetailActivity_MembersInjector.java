/*
 * Fills the injected fields of a TeacherHelpDetailActivity from three providers. injectMembers
 * sets the retrofit, context and userSharedPreferences fields, which the activity inherits because
 * it does not declare them, and also the activity's own injectedRetrofit and injectedContext. That
 * means it calls get() on the Retrofit and Context providers twice each. The static helpers set
 * only the activity's own two fields.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TeacherHelpDetailActivity_MembersInjector implements MembersInjector<TeacherHelpDetailActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public TeacherHelpDetailActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<TeacherHelpDetailActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new TeacherHelpDetailActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TeacherHelpDetailActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set before the activity's own fields.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.injectedRetrofit = retrofitProvider.get();
    instance.injectedContext = contextProvider.get();
  }

  public static void injectRetrofit(
      TeacherHelpDetailActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.injectedRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      TeacherHelpDetailActivity instance, Provider<Context> contextProvider) {
    instance.injectedContext = contextProvider.get();
  }
}

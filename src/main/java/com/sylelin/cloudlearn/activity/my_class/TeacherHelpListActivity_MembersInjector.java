/*
 * Supplies a TeacherHelpListActivity with a Retrofit, a Context and a SharedPreferences from three
 * Dagger providers fixed at construction. Each injectMembers call pulls values from those
 * providers and writes them into both the BaseActivity fields and the activity's own fields. The
 * two static helpers each set one activity field from a provider the caller passes in.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TeacherHelpListActivity_MembersInjector implements MembersInjector<TeacherHelpListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public TeacherHelpListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // as is and fails later, at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<TeacherHelpListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new TeacherHelpListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TeacherHelpListActivity instance) {
    // Rejects a null activity up front with a clear message, instead of failing on the first field
    // write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields first, then the activity's own fields of the same name
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    // Each get() is a separate call, so the BaseActivity field and the activity's own field hold
    // the same object only if the provider returns the same instance every time.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Writes only the activity's own retrofit field; the BaseActivity field of the same name is left
   * as it was.
   */
  public static void injectRetrofit(
      TeacherHelpListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      TeacherHelpListActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

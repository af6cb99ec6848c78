/*
 * Fills a StudyPostActivity's injected fields from three providers held since construction.
 * injectMembers writes Retrofit and Context into both the BaseActivity fields and the activity's
 * own same-named fields, plus the shared-preferences field, calling get() once for each
 * assignment. The two static helpers each set only one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StudyPostActivity_MembersInjector implements MembersInjector<StudyPostActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public StudyPostActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<StudyPostActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new StudyPostActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(StudyPostActivity instance) {
    // A null target fails at once, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are hidden by the activity's own fields of the same name
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Each assignment calls get() again, so unless the provider is scoped these may be different
    // objects from the inherited fields.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the subclass field; the BaseActivity field of the same name keeps its value.
   */
  public static void injectRetrofit(
      StudyPostActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(StudyPostActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

/*
 * Dagger members injector for EnglishReadingTrainListActivity. injectMembers fills the
 * BaseActivity retrofit and context fields and the activity's own fields of the same names from
 * the same two providers, and sets userSharedPreferences from the third. The static helpers each
 * set only one of the activity's own fields and leave the inherited ones alone.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishReadingTrainListActivity_MembersInjector implements MembersInjector<EnglishReadingTrainListActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null provider
   * is kept and fails on its first get().
   */
  public EnglishReadingTrainListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishReadingTrainListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishReadingTrainListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishReadingTrainListActivity instance) {
    // A null instance is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // fields inherited from BaseActivity, hidden by the activity's own fields
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Each provider is asked again for these fields, so they hold the second value it yields.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the activity's own retrofit field; the BaseActivity field and userSharedPreferences
   * stay untouched.
   */
  public static void injectRetrofit(EnglishReadingTrainListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * The counterpart of injectRetrofit, for the activity's own context field.
   */
  public static void injectContext(EnglishReadingTrainListActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

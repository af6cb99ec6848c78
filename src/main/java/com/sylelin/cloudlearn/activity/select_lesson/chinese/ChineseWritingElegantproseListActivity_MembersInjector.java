/*
 * Fills the dependency fields of a ChineseWritingElegantproseListActivity from three providers.
 * These are the Retrofit, Context and SharedPreferences fields from BaseActivity, plus the
 * activity's own retrofitClient and appContext. The providers are fixed once, through the
 * constructor or create, and injectMembers calls get once for every field. As a result, the
 * Retrofit and Context providers are each asked twice per injection. The static methods set just
 * one subclass field each.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseWritingElegantproseListActivity_MembersInjector
    implements MembersInjector<ChineseWritingElegantproseListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * Keeps the providers only; nothing is fetched until injectMembers.
   */
  public ChineseWritingElegantproseListActivity_MembersInjector(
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

  public static MembersInjector<ChineseWritingElegantproseListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseWritingElegantproseListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseWritingElegantproseListActivity instance) {
    // Rejects a null instance before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    ((BaseActivity) instance).userSharedPreferences = userSharedPreferencesProvider.get();
    // retrofitClient is filled here, so initView in the activity can use it only after this runs.
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets only retrofitClient, from a fresh get on the passed provider, and does not need an
   * injector instance.
   */
  public static void injectRetrofit(
      ChineseWritingElegantproseListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseWritingElegantproseListActivity instance, Provider<Context> contextProvider) {
    // Leaves the BaseActivity fields and retrofitClient as they were.
    instance.appContext = contextProvider.get();
  }
}

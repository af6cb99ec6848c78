/*
 * Fills the dependency fields of a ChineseWritingElegantproseActivity from three providers. These
 * are the Retrofit, Context and SharedPreferences fields it inherits from BaseActivity, plus its
 * own injectedRetrofit and injectedContext. The providers are fixed once, through the constructor
 * or create. injectMembers then calls get once for every field it fills, so the Retrofit and
 * Context providers are each asked twice per injection. The two static methods each set one
 * activity-level field and leave the BaseActivity fields untouched.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseWritingElegantproseActivity_MembersInjector
    implements MembersInjector<ChineseWritingElegantproseActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * Stores the three providers for later use; nothing is fetched from them until injectMembers
   * runs.
   */
  public ChineseWritingElegantproseActivity_MembersInjector(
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

  public static MembersInjector<ChineseWritingElegantproseActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseWritingElegantproseActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseWritingElegantproseActivity instance) {
    // A null instance is rejected before any provider is called, so no get call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    ((BaseActivity) instance).userSharedPreferences = userSharedPreferencesProvider.get();
    // The activity's own injected fields.
    instance.injectedRetrofit = retrofitProvider.get();
    instance.injectedContext = contextProvider.get();
  }

  /**
   * Sets only injectedRetrofit, from a fresh get on the provider passed in, without needing an
   * injector instance.
   */
  public static void injectRetrofit(
      ChineseWritingElegantproseActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.injectedRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseWritingElegantproseActivity instance, Provider<Context> contextProvider) {
    // Like injectRetrofit, this touches only the single subclass field and none of the
    // BaseActivity fields.
    instance.injectedContext = contextProvider.get();
  }
}

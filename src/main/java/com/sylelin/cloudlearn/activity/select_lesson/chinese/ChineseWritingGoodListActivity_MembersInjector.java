/*
 * Fills the dependency fields of a ChineseWritingGoodListActivity from three providers. These are
 * the Retrofit, Context and SharedPreferences fields from BaseActivity, plus the activity's
 * retrofitClient and appContext. The providers are set once, through the constructor or create.
 * injectMembers calls get once for every field, so the Retrofit and Context providers are each
 * asked twice per injection. The static methods each set just one subclass field.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseWritingGoodListActivity_MembersInjector
    implements MembersInjector<ChineseWritingGoodListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * Stores the providers; nothing is fetched until injectMembers.
   */
  public ChineseWritingGoodListActivity_MembersInjector(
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

  public static MembersInjector<ChineseWritingGoodListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseWritingGoodListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseWritingGoodListActivity instance) {
    // A null instance fails here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    ((BaseActivity) instance).userSharedPreferences = userSharedPreferencesProvider.get();
    // The activity's initView relies on retrofitClient being set by this line.
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChineseWritingGoodListActivity instance, Provider<Retrofit> retrofitProvider) {
    // Sets only retrofitClient, from a fresh get on the given provider.
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseWritingGoodListActivity instance, Provider<Context> contextProvider) {
    // Leaves the BaseActivity fields and retrofitClient unchanged.
    instance.appContext = contextProvider.get();
  }
}

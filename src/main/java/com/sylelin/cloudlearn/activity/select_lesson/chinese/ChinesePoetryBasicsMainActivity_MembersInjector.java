/*
 * Fills the injected fields of ChinesePoetryBasicsMainActivity from providers for Retrofit,
 * Context and SharedPreferences. injectMembers first sets the inherited retrofit, context and
 * userSharedPreferences. It then sets the activity's own retrofitClient and activityContext,
 * asking the Retrofit and Context providers again for each. injectRetrofit and injectContext are
 * static and set only one own field each.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChinesePoetryBasicsMainActivity_MembersInjector
    implements MembersInjector<ChinesePoetryBasicsMainActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChinesePoetryBasicsMainActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts are skipped unless assertions are enabled. In that case a null provider is
    // kept and fails with NullPointerException when injection calls get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChinesePoetryBasicsMainActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChinesePoetryBasicsMainActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChinesePoetryBasicsMainActivity instance) {
    // Nothing is assigned when the instance is null; the exception comes first.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // A second get() is made here, so retrofitClient matches retrofit only if the provider returns
    // a shared instance.
    instance.retrofitClient = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChinesePoetryBasicsMainActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      ChinesePoetryBasicsMainActivity instance, Provider<Context> contextProvider) {
    instance.activityContext = contextProvider.get();
  }
}

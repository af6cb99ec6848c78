/*
 * Fills the dependency fields of the poetry page from three providers. injectMembers sets the
 * inherited retrofit, context and userSharedPreferences fields, then the page's own
 * injectedRetrofit and injectedContext, calling get on the Retrofit and Context providers once per
 * field. The static helpers each set one page field from a provider the caller passes.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChinesePoetryTuoZhanActivity_MembersInjector implements MembersInjector<ChinesePoetryTuoZhanActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChinesePoetryTuoZhanActivity_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts reject null providers only when assertions are enabled at runtime. Otherwise a
    // null provider fails later, inside injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChinesePoetryTuoZhanActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChinesePoetryTuoZhanActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChinesePoetryTuoZhanActivity instance) {
    // A null target fails at once with an explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // This second get call returns the same object as the earlier one only if the provider is
    // scoped that way.
    instance.injectedRetrofit = retrofitProvider.get();
    instance.injectedContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChinesePoetryTuoZhanActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.injectedRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChinesePoetryTuoZhanActivity instance, Provider<Context> contextProvider) {
    instance.injectedContext = contextProvider.get();
  }
}

/*
 * Fills the injected fields of the Chinese main screen from three providers. injectMembers sets
 * retrofit, context and userSharedPreferences, then sets retrofitClient and appContext with a
 * second get() on the same Retrofit and Context providers. Whether the paired fields share one
 * object therefore depends on each provider's scope. The static methods set only retrofitClient or
 * only appContext.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseMainActivity_MembersInjector implements MembersInjector<ChineseMainActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseMainActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider is kept and
    // fails at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseMainActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseMainActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseMainActivity instance) {
    // A null target fails at once with a clear message, instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Each of these two fields gets its own get() call, separate from the one that filled retrofit
    // or context above.
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(
      ChineseMainActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseMainActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

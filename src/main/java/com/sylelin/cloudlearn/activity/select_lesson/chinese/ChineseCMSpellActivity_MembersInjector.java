/*
 * Dagger members injector for ChineseCMSpellActivity. It keeps providers for a Retrofit, a Context
 * and a SharedPreferences. injectMembers fills five fields: retrofit, context and
 * userSharedPreferences, plus apiRetrofit and appContext. Each field gets its own provider get()
 * call. The static helpers each set a single field.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMSpellActivity_MembersInjector
    implements MembersInjector<ChineseCMSpellActivity> {
  private final Provider<Retrofit> apiRetrofitProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMSpellActivity_MembersInjector(
      Provider<Retrofit> apiRetrofitProvider,
      Provider<Context> appContextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // Java checks these asserts only when assertions are enabled at runtime; otherwise a null
    // provider is stored without complaint.
    assert apiRetrofitProvider != null;
    this.apiRetrofitProvider = apiRetrofitProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMSpellActivity> create(
      Provider<Retrofit> apiRetrofitProvider,
      Provider<Context> appContextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMSpellActivity_MembersInjector(
        apiRetrofitProvider, appContextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMSpellActivity instance) {
    // A null instance fails at once with a NullPointerException instead of failing later at a
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = apiRetrofitProvider.get();
    instance.context = appContextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // The provider is called a second time here, so whether apiRetrofit and retrofit share one
    // instance depends on the provider's scope; the same holds for appContext and context.
    instance.apiRetrofit = apiRetrofitProvider.get();
    instance.appContext = appContextProvider.get();
  }

  /**
   * Despite its name, it sets the apiRetrofit field from one get() call on the given provider.
   */
  public static void injectRetrofit(
      ChineseCMSpellActivity instance, Provider<Retrofit> apiRetrofitProvider) {
    instance.apiRetrofit = apiRetrofitProvider.get();
  }

  public static void injectContext(
      ChineseCMSpellActivity instance, Provider<Context> appContextProvider) {
    instance.appContext = appContextProvider.get();
  }
}

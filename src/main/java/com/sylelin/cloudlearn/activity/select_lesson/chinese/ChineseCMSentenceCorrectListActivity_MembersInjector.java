/*
 * Fills a ChineseCMSentenceCorrectListActivity with Dagger-provided objects. injectMembers rejects
 * null, then sets retrofit, context and userSharedPreferences from the three providers. After
 * that, the static helpers set injectedRetrofit and injectedContext by calling the same providers
 * again. Whether each pair of fields gets one shared instance depends on how the providers are
 * scoped.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMSentenceCorrectListActivity_MembersInjector implements MembersInjector<ChineseCMSentenceCorrectListActivity> {
  /**
   * The providers are stored, and get is called only when injectMembers runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider is stored here and
   * fails later, inside injectMembers, with a NullPointerException.
   */
  public ChineseCMSentenceCorrectListActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMSentenceCorrectListActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChineseCMSentenceCorrectListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMSentenceCorrectListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Each helper calls get again, so with an unscoped provider injectedRetrofit and retrofit can
    // hold different objects.
    injectRetrofit(instance, retrofitProvider);
    injectContext(instance, contextProvider);
  }

  public static void injectRetrofit(ChineseCMSentenceCorrectListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.injectedRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMSentenceCorrectListActivity instance, Provider<Context> contextProvider) {
    instance.injectedContext = contextProvider.get();
  }
}

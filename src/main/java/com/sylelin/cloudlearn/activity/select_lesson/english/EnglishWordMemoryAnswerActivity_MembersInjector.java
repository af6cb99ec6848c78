/*
 * Sets the injected fields of an EnglishWordMemoryAnswerActivity from three providers.
 * injectMembers fills the three fields inherited from the base activity and also the activity's
 * own retrofitClient and appContext, calling get() once per field. Whether paired fields end up
 * with the same instance therefore depends on how each provider is scoped. The two static helpers
 * set one of the activity's own fields each.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishWordMemoryAnswerActivity_MembersInjector implements MembersInjector<EnglishWordMemoryAnswerActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The null checks are Java assert statements, so they run only when assertions are enabled;
   * otherwise a null provider fails later, at injection.
   */
  public EnglishWordMemoryAnswerActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishWordMemoryAnswerActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
      return new EnglishWordMemoryAnswerActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishWordMemoryAnswerActivity instance) {
    // A null instance is rejected with a message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These three fields belong to the base activity; the activity's own fields follow.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // The same Retrofit provider is read a second time for retrofitClient, and the Context
    // provider again below for appContext.
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets only retrofitClient and leaves the base class's retrofit field as it was.
   */
  public static void injectRetrofit(EnglishWordMemoryAnswerActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(EnglishWordMemoryAnswerActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

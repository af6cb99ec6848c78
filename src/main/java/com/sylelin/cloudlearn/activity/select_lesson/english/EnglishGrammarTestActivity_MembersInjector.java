/*
 * Fills the injectable fields of an EnglishGrammarTestActivity from three providers. The
 * constructor keeps the providers, and create is a static factory for it. injectMembers writes one
 * provider value into each field. The Retrofit provider feeds both retrofit and retrofitClient,
 * and the Context provider feeds both context and appContext, each through a separate get() call.
 * The static helpers set just retrofitClient or appContext from a provider passed in.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishGrammarTestActivity_MembersInjector implements MembersInjector<EnglishGrammarTestActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;
  public EnglishGrammarTestActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    // Only enforced when assertions are enabled; otherwise a null provider surfaces at its first
    // get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishGrammarTestActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishGrammarTestActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishGrammarTestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Touches only retrofitClient and leaves the remaining injected fields as they were.
   */
  public static void injectRetrofit(EnglishGrammarTestActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(EnglishGrammarTestActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

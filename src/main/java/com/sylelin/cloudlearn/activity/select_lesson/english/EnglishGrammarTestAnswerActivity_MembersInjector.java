/*
 * Fills an EnglishGrammarTestAnswerActivity's Retrofit, Context and SharedPreferences fields from
 * three Dagger providers that are held from construction onward. injectMembers reads the Retrofit
 * and Context providers twice each, so both retrofit and retrofitClient, and both context and
 * appContext, are set. The two static helpers each set a single field from a provider passed in,
 * and they skip the null check that injectMembers makes.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishGrammarTestAnswerActivity_MembersInjector
    implements MembersInjector<EnglishGrammarTestAnswerActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishGrammarTestAnswerActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and throws NullPointerException at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishGrammarTestAnswerActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishGrammarTestAnswerActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishGrammarTestAnswerActivity instance) {
    // A null target is rejected with a clear message before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Each get() is a separate provider call, so whether retrofit and retrofitClient hold the same
    // object depends on how the provider is scoped.
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets only retrofitClient. The retrofit field that injectMembers fills is left as it was.
   */
  public static void injectRetrofit(
      EnglishGrammarTestAnswerActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(
      EnglishGrammarTestAnswerActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

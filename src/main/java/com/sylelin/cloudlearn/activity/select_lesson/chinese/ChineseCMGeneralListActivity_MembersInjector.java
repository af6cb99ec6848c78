/*
 * Implements Dagger's MembersInjector for ChineseCMGeneralListActivity by holding three providers
 * and copying a value from each into the activity's fields. The create factory and the constructor
 * both just store the providers. No provider is called until injectMembers runs, which does five
 * get() calls in a fixed order and overwrites retrofit and context once each. The two static
 * helpers each fill one field from a caller-supplied provider without going through an injector
 * instance.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMGeneralListActivity_MembersInjector implements MembersInjector<ChineseCMGeneralListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMGeneralListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * Returns an injector that behaves the same as one built with the constructor.
   */
  public static MembersInjector<ChineseCMGeneralListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMGeneralListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMGeneralListActivity instance) {
    // Rejects a null target before any provider is called, so no provider is called for a null
    // activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is a separate provider call. Fields are filled in this order, so retrofit and
    // context are set last.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    // userSharedPreferences is the only field written once here; it keeps its first value.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // The second get() decides the value retrofit keeps, and the same holds for context on the
    // next line.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Sets only retrofit and leaves every other field unchanged.
   */
  public static void injectRetrofit(
      ChineseCMGeneralListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * Sets only context and leaves every other field unchanged.
   */
  public static void injectContext(
      ChineseCMGeneralListActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

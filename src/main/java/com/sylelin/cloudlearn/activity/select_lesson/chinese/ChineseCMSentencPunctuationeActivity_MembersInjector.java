/*
 * Fills the injectable fields of the punctuation activity from three providers. injectMembers sets
 * both the activity's own fields and the retrofit, context and user preference fields it inherits
 * from BaseActivity, while the two static helpers each set just one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMSentencPunctuationeActivity_MembersInjector implements MembersInjector<ChineseCMSentencPunctuationeActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMSentencPunctuationeActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later when get is called.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMSentencPunctuationeActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMSentencPunctuationeActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMSentencPunctuationeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call asks the provider again, so whether retrofit and retrofitClient end up as the
    // same object depends on how that provider is scoped.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitClient = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets retrofitClient only; the base class retrofit field is left as it was.
   */
  public static void injectRetrofit(
      ChineseCMSentencPunctuationeActivity instance, Provider<Retrofit> retrofitClientProvider) {
    instance.retrofitClient = retrofitClientProvider.get();
  }

  public static void injectContext(
      ChineseCMSentencPunctuationeActivity instance, Provider<Context> appContextProvider) {
    instance.appContext = appContextProvider.get();
  }
}

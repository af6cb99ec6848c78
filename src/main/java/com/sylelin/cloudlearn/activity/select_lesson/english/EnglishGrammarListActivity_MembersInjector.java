/*
 * Fills the injectable fields of an EnglishGrammarListActivity from three providers. The
 * constructor stores the providers, and create is a static factory for it. injectMembers pulls a
 * value from each provider and writes it into the activity's fields. The Retrofit provider
 * supplies both retrofit and retrofitService, and the Context provider supplies both context and
 * appContext, each through its own get() call. The two static helpers set just one of those fields
 * from a provider passed in.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishGrammarListActivity_MembersInjector implements MembersInjector<EnglishGrammarListActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;
  public EnglishGrammarListActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at the first get() in injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishGrammarListActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishGrammarListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishGrammarListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitService = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets only retrofitService, so retrofit and the other fields keep whatever they held before.
   */
  public static void injectRetrofit(EnglishGrammarListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitService = retrofitProvider.get();
  }

  public static void injectContext(EnglishGrammarListActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

/*
 * Fills the injectable fields of EnglishGrammarActivity from three providers stored at
 * construction. injectMembers writes the three inherited fields retrofit, context and
 * userSharedPreferences, then the activity's own retrofitService and appContext. injectRetrofit
 * and injectContext each set just one of those own fields. Every assignment calls its provider's
 * get() separately, so the Retrofit and Context providers are each asked twice per injection.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishGrammarActivity_MembersInjector implements MembersInjector<EnglishGrammarActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishGrammarActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // Null checks on the providers apply only when assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishGrammarActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {  
    return new EnglishGrammarActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishGrammarActivity instance) {  
    // A null activity throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofitService = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  public static void injectRetrofit(
      EnglishGrammarActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.retrofitService = retrofitProvider.get();
  }

  /**
   * Sets only appContext, which loadData and loadQuData later use for Glide and the adapter.
   */
  public static void injectContext(
      EnglishGrammarActivity instance, Provider<Context> contextProvider) {  
    instance.appContext = contextProvider.get();
  }
}

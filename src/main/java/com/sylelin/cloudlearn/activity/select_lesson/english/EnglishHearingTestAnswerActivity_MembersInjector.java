/*
 * Fills the answer activity's injected fields from three providers. The constructor stores the
 * providers, create is a static shortcut for it, and injectMembers calls get on each provider and
 * assigns the results. The null checks in the constructor are assert statements, so they only run
 * when assertions are enabled.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishHearingTestAnswerActivity_MembersInjector implements MembersInjector<EnglishHearingTestAnswerActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishHearingTestAnswerActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishHearingTestAnswerActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new EnglishHearingTestAnswerActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishHearingTestAnswerActivity instance) {  
    // A null instance fails at once with an explicit message, not later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // retrofitProvider and contextProvider are each asked again here, so whether apiRetrofit
    // matches retrofit, and appContext matches context, depends on how those providers scope their
    // values.
    instance.apiRetrofit = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets only apiRetrofit and leaves retrofit untouched.
   */
  public static void injectRetrofit(EnglishHearingTestAnswerActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.apiRetrofit = retrofitProvider.get();
  }

  public static void injectContext(EnglishHearingTestAnswerActivity instance, Provider<Context> contextProvider) {  
    instance.appContext = contextProvider.get();
  }
}

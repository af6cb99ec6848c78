/*
 * Fills the injectable fields of a ChineseCMSpellMainActivity from three providers. injectMembers
 * sets the retrofit, context and userSharedPreferences fields first, then the activity's own
 * lessonRetrofit and spellContext. It calls get again for each of these, so whether two fields
 * share an object depends on the provider's scoping. The static helpers each set only one of the
 * activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMSpellMainActivity_MembersInjector implements MembersInjector<ChineseCMSpellMainActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMSpellMainActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // These assert checks run only when assertions are enabled; otherwise a null provider fails at
    // its first get call.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMSpellMainActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChineseCMSpellMainActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMSpellMainActivity instance) {  
    // Rejects a null activity up front with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.lessonRetrofit = retrofitProvider.get();
    instance.spellContext = contextProvider.get();
  }

  public static void injectRetrofit(ChineseCMSpellMainActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.lessonRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMSpellMainActivity instance, Provider<Context> contextProvider) {  
    instance.spellContext = contextProvider.get();
  }
}

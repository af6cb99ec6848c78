/*
 * Fills ChineseCMGeneralKnowsActivity's three @Inject fields: Retrofit, Context and the "user"
 * SharedPreferences. create builds an instance from one provider per field. injectMembers takes a
 * value from each provider and writes it into the matching package-private field. The static
 * inject methods each set a single field from a given provider.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMGeneralKnowsActivity_MembersInjector implements MembersInjector<ChineseCMGeneralKnowsActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The non-null checks are Java assert statements, so they run only when assertions are enabled;
   * otherwise a null provider fails later, when injectMembers calls get().
   */
  public ChineseCMGeneralKnowsActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      assert retrofitProvider != null;
      this.retrofitProvider = retrofitProvider;
      assert contextProvider != null;
      this.contextProvider = contextProvider;
      assert userSharedPreferencesProvider != null;
      this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMGeneralKnowsActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChineseCMGeneralKnowsActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMGeneralKnowsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();  
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }

  /**
   * Sets only the Retrofit field, leaving the other two as they are.
   */
  public static void injectRetrofit(ChineseCMGeneralKnowsActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(ChineseCMGeneralKnowsActivity instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }

  public static void injectUserSharedPreferences(ChineseCMGeneralKnowsActivity instance, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}

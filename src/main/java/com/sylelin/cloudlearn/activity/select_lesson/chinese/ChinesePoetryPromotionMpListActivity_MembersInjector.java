/*
 * Fills the injectable fields of ChinesePoetryPromotionMpListActivity from three providers stored
 * by the constructor. injectMembers sets the retrofit, context and userSharedPreferences fields
 * first, then the activity's own activityRetrofit and activityContext, calling get once per field.
 * The static injectRetrofit and injectContext set only the activity's own fields, from a provider
 * passed with each call.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChinesePoetryPromotionMpListActivity_MembersInjector implements MembersInjector<ChinesePoetryPromotionMpListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * These null checks run only when the JVM has assertions enabled; otherwise a null provider is
   * stored and fails at its first get.
   */
  public ChinesePoetryPromotionMpListActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChinesePoetryPromotionMpListActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChinesePoetryPromotionMpListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChinesePoetryPromotionMpListActivity instance) {  
    // A null instance fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity does not declare these three fields itself, so they come from its superclass
    // chain.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Retrofit and Context are each fetched twice, once for the superclass field and once for the
    // activity's own field.
    instance.activityRetrofit = retrofitProvider.get();
    instance.activityContext = contextProvider.get();
  }

  public static void injectRetrofit(ChinesePoetryPromotionMpListActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.activityRetrofit = retrofitProvider.get();
  }

  public static void injectContext(ChinesePoetryPromotionMpListActivity instance, Provider<Context> contextProvider) {  
    instance.activityContext = contextProvider.get();
  }
}

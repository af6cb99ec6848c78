/*
 * Fills the injectable fields of ChineseWritingSkillsListActivity from three providers handed in
 * at construction. injectMembers writes five fields: retrofit, context and userSharedPreferences,
 * which the activity inherits, and the activity's own retrofitService and appContext. The two
 * static helpers each set just one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseWritingSkillsListActivity_MembersInjector implements MembersInjector<ChineseWritingSkillsListActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseWritingSkillsListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // These asserts only run when assertions are enabled. With them off, a null provider is stored
    // and fails later at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseWritingSkillsListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {  
    return new ChineseWritingSkillsListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseWritingSkillsListActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // retrofitProvider.get() is called a second time here. Whether retrofit and retrofitService
    // end up as the same object depends on how the provider is scoped.
    instance.retrofitService = retrofitProvider.get();
    instance.appContext = contextProvider.get();
  }

  /**
   * Sets only retrofitService, leaving the inherited fields and appContext untouched.
   */
  public static void injectRetrofit(
      ChineseWritingSkillsListActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.retrofitService = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseWritingSkillsListActivity instance, Provider<Context> contextProvider) {  
    instance.appContext = contextProvider.get();
  }
}

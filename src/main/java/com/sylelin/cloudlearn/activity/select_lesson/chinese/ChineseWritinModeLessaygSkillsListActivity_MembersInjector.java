/*
 * Supplies the writing commentary list page with its dependencies from three providers.
 * injectMembers first fills the inherited retrofit, context and userSharedPreferences fields, then
 * the page's own injectedRetrofit and injectedContext. It calls get on the Retrofit and Context
 * providers once for each field they fill. The two static helpers set a single page field from a
 * provider the caller passes, and leave the inherited fields untouched.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseWritinModeLessaygSkillsListActivity_MembersInjector implements MembersInjector<ChineseWritinModeLessaygSkillsListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseWritinModeLessaygSkillsListActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts catch null providers only when assertions are enabled at runtime. Otherwise a
    // null provider surfaces later, when injectMembers calls get on it.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseWritinModeLessaygSkillsListActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseWritinModeLessaygSkillsListActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseWritinModeLessaygSkillsListActivity instance) {
    // A null target is rejected before any field is written, with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Whether this get returns the same Retrofit as the call for the inherited field depends on
    // how the provider is scoped.
    instance.injectedRetrofit = retrofitProvider.get();
    instance.injectedContext = contextProvider.get();
  }

  /**
   * Unlike injectMembers, this sets only injectedRetrofit, and the inherited retrofit field keeps
   * whatever value it had.
   */
  public static void injectRetrofit(
      ChineseWritinModeLessaygSkillsListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.injectedRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseWritinModeLessaygSkillsListActivity instance, Provider<Context> contextProvider) {
    instance.injectedContext = contextProvider.get();
  }
}

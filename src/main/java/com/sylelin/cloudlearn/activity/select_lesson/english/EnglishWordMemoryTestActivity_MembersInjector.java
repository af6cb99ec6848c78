/*
 * Dagger MembersInjector for the activity: it keeps one provider each for Retrofit, Context and
 * SharedPreferences and copies their values into fields. injectMembers fills the inherited
 * retrofit, context and userSharedPreferences fields, then the activity's own mRetrofit and
 * mContext; a null instance throws NullPointerException. Each field gets its own get call, so
 * whether mRetrofit and retrofit hold the same object depends on the provider's scope.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishWordMemoryTestActivity_MembersInjector
    implements MembersInjector<EnglishWordMemoryTestActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishWordMemoryTestActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider fails
    // later, at get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishWordMemoryTestActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishWordMemoryTestActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishWordMemoryTestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  /**
   * Sets only mRetrofit, for callers that inject one field at a time.
   */
  public static void injectMRetrofit(
      EnglishWordMemoryTestActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectMContext(
      EnglishWordMemoryTestActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

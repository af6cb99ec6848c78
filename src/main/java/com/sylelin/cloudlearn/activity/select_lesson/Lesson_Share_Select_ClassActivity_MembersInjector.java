/*
 * Fills the injectable fields of Lesson_Share_Select_ClassActivity from three Providers that are
 * stored when the injector is built. create and the constructor only keep the providers.
 * injectMembers later reads from them with one get() call per field, so Retrofit and Context are
 * each requested twice. The two static inject methods each set one field from a provider passed in
 * by the caller and do not touch the stored providers.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Lesson_Share_Select_ClassActivity_MembersInjector
    implements MembersInjector<Lesson_Share_Select_ClassActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public Lesson_Share_Select_ClassActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when the JVM has assertions enabled. Without that, a null provider is
    // stored here and shows up as a NullPointerException on the first get() in injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<Lesson_Share_Select_ClassActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new Lesson_Share_Select_ClassActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Lesson_Share_Select_ClassActivity instance) {
    // A null activity is rejected before any provider is queried, so no provider is asked for a
    // value when there is nowhere to put it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Each field gets its own get() call. So retrofit and mRetrofit hold the same object only
    // if the provider returns one shared instance.
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  /**
   * Sets only mRetrofit. The retrofit field and the null check in injectMembers are both
   * skipped.
   */
  public static void injectRetrofit(
      Lesson_Share_Select_ClassActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  /**
   * Like injectRetrofit, this writes only mContext. It leaves the context field untouched and does
   * not check for a null instance.
   */
  public static void injectContext(
      Lesson_Share_Select_ClassActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

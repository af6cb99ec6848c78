/*
 * A Dagger members injector. It keeps providers for Retrofit, Context and SharedPreferences, and
 * injectMembers fills an activity's fields from them, with create as the static factory.
 * BaseActivity's retrofit and context are set through a cast first, then userSharedPreferences,
 * and last the activity's own retrofit and context through the static helpers. Because the
 * subclass fields shadow the base ones, both copies get assigned, and each assignment makes its
 * own get() call.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMGeneralReadActivity_MembersInjector implements MembersInjector<ChineseCMGeneralReadActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMGeneralReadActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMGeneralReadActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMGeneralReadActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMGeneralReadActivity instance) {
    // A null activity fails at once with a NullPointerException and a message, before any provider
    // is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // fields declared in BaseActivity, shadowed by the activity's own fields
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // The static helpers write the activity's own fields, the ones its code reads as retrofit and
    // context.
    injectRetrofit(instance, retrofitProvider);
    injectContext(instance, contextProvider);
  }

  public static void injectRetrofit(
      ChineseCMGeneralReadActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      ChineseCMGeneralReadActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

/*
 * Sets the injected fields of an EnglishSpokenSitDiaActivity from three providers: a Retrofit
 * instance, a Context and a user SharedPreferences. injectMembers fills BaseActivity's retrofit
 * and context through a cast as well as the activity's own fields of the same names, plus
 * userSharedPreferences. The two static helpers set only the activity's own field.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishSpokenSitDiaActivity_MembersInjector implements MembersInjector<EnglishSpokenSitDiaActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The asserts check for null providers only when assertions are enabled; otherwise a null
   * provider fails later, inside injectMembers.
   */
  public EnglishSpokenSitDiaActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishSpokenSitDiaActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishSpokenSitDiaActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishSpokenSitDiaActivity instance) {
    // A null instance fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields, hidden by the activity's own fields of the same name
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Each get is a separate call, so whether both retrofit fields hold the same object depends on
    // the provider's scope.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the activity's own field; BaseActivity's field of the same name is left unchanged.
   */
  public static void injectRetrofit(
      EnglishSpokenSitDiaActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      EnglishSpokenSitDiaActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

/*
 * Dagger members injector for EnglishReadingNewsActivity. It holds one provider per injected
 * value, and injectMembers writes a Retrofit and a Context into both the BaseActivity fields and
 * the activity's own fields of the same names, and also sets userSharedPreferences. The static
 * helpers each set only one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishReadingNewsActivity_MembersInjector implements MembersInjector<EnglishReadingNewsActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null provider
   * is stored and fails later, when get() is called.
   */
  public EnglishReadingNewsActivity_MembersInjector(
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

  public static MembersInjector<EnglishReadingNewsActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishReadingNewsActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishReadingNewsActivity instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // fields inherited from BaseActivity, hidden by the activity's own fields
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // get() is called again for the subclass fields, so they get whatever the provider yields on
    // this second call.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the activity's own retrofit field; the BaseActivity field and userSharedPreferences
   * are left as they are.
   */
  public static void injectRetrofit(EnglishReadingNewsActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * Same as injectRetrofit, but for the activity's own context field.
   */
  public static void injectContext(EnglishReadingNewsActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

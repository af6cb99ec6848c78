/*
 * Dagger members injector for the activity: it keeps one provider each for Retrofit, Context and
 * SharedPreferences. injectMembers pulls values from them to fill the BaseActivity fields and the
 * activity's own retrofit and context. create is a static factory, and injectRetrofit and
 * injectContext each set one field.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishWordMemoryActivity_MembersInjector implements MembersInjector<EnglishWordMemoryActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishWordMemoryActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later on get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishWordMemoryActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishWordMemoryActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishWordMemoryActivity instance) {
    // Rejects null explicitly rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in BaseActivity, hidden by the activity's own fields of the same name
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // get is called again for each field, so whether the activity and BaseActivity fields share
    // one instance depends on the provider's scoping.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the activity's own field, leaving the BaseActivity one untouched.
   */
  public static void injectRetrofit(
      EnglishWordMemoryActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      EnglishWordMemoryActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

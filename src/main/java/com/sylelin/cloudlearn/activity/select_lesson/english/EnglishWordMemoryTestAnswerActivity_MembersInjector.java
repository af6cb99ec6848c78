/*
 * Fills the injected fields of EnglishWordMemoryTestAnswerActivity from three Providers.
 * injectMembers sets the retrofit, context and userSharedPreferences fields, which the activity
 * inherits because it does not declare them, as well as its own injectedRetrofit and
 * injectedContext. It calls get() twice on each of the first two providers, so whether each pair
 * holds the same object depends on the provider.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishWordMemoryTestAnswerActivity_MembersInjector implements MembersInjector<EnglishWordMemoryTestAnswerActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishWordMemoryTestAnswerActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // in injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishWordMemoryTestAnswerActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishWordMemoryTestAnswerActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishWordMemoryTestAnswerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set first, followed by the activity's own @Inject fields.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.injectedRetrofit = retrofitProvider.get();
    instance.injectedContext = contextProvider.get();
  }

  /**
   * Sets only injectedRetrofit and leaves the inherited retrofit field unchanged.
   */
  public static void injectRetrofit(
      EnglishWordMemoryTestAnswerActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.injectedRetrofit = retrofitProvider.get();
  }

  /**
   * Sets only injectedContext and leaves the inherited context field unchanged.
   */
  public static void injectContext(
      EnglishWordMemoryTestAnswerActivity instance, Provider<Context> contextProvider) {
    instance.injectedContext = contextProvider.get();
  }
}

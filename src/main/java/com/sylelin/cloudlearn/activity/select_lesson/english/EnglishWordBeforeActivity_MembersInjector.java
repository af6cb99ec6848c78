/*
 * Fills the activity's injected fields from three providers: Retrofit, Context and
 * SharedPreferences. injectMembers first sets the inherited retrofit, context and
 * userSharedPreferences fields, then the activity's own wordBeforeRetrofit and wordBeforeContext.
 * create is a factory for the injector, and the two static methods each set a single field from a
 * given provider.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishWordBeforeActivity_MembersInjector implements MembersInjector<EnglishWordBeforeActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishWordBeforeActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These null checks run only when Java assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishWordBeforeActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishWordBeforeActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishWordBeforeActivity instance) {
    // A null target fails at once instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so retrofit and wordBeforeRetrofit share one object only
    // if the provider returns the same instance.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.wordBeforeRetrofit = retrofitProvider.get();
    instance.wordBeforeContext = contextProvider.get();
  }

  public static void injectRetrofit(
      EnglishWordBeforeActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.wordBeforeRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      EnglishWordBeforeActivity instance, Provider<Context> contextProvider) {
    instance.wordBeforeContext = contextProvider.get();
  }
}

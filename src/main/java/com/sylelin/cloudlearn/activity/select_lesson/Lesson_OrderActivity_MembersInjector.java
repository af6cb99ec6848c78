/*
 * Fills a Lesson_OrderActivity's injected fields from three providers that are passed in through
 * the constructor or through create. injectMembers first sets the retrofit, context and
 * userSharedPreferences fields, which are declared outside this class, and then sets the
 * activity's own orderRetrofit and orderContext. It calls get on a provider separately for each
 * field it fills. The static injectRetrofit and injectContext set only the activity's own two
 * fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class Lesson_OrderActivity_MembersInjector implements MembersInjector<Lesson_OrderActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public Lesson_OrderActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // and fails later, when get is called on it.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<Lesson_OrderActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new Lesson_OrderActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Lesson_OrderActivity instance) {
    // A null instance is rejected with an explicit exception before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // retrofitProvider.get is called a second time here, so whether orderRetrofit is the same
    // object as retrofit depends on how the provider is scoped.
    instance.orderRetrofit = retrofitProvider.get();
    instance.orderContext = contextProvider.get();
  }

  public static void injectRetrofit(
      Lesson_OrderActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.orderRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      Lesson_OrderActivity instance, Provider<Context> contextProvider) {
    instance.orderContext = contextProvider.get();
  }
}

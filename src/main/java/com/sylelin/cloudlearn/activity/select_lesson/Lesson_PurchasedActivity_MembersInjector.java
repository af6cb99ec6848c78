/*
 * Fills a Lesson_PurchasedActivity's injected fields from three providers. injectMembers rejects a
 * null instance, then sets retrofit, context and userSharedPreferences. It sets mRetrofit and
 * mContext by calling the Retrofit and Context providers a second time, so whether both pairs hold
 * the same object depends on how those providers are scoped. The two static helpers each set one
 * of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Lesson_PurchasedActivity_MembersInjector implements MembersInjector<Lesson_PurchasedActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public Lesson_PurchasedActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<Lesson_PurchasedActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new Lesson_PurchasedActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Lesson_PurchasedActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  public static void injectMRetrofit(Lesson_PurchasedActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectMContext(Lesson_PurchasedActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

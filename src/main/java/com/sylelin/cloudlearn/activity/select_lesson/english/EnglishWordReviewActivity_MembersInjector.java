/*
 * Fills the review activity's injected fields from three Dagger providers, which are fixed at
 * construction. injectMembers calls get() twice on the Retrofit and Context providers: once for
 * the fields named retrofit and context, and once for mRetrofit and mContext. It also fills
 * userSharedPreferences from the third provider. The static helpers set only one field each.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishWordReviewActivity_MembersInjector
    implements MembersInjector<EnglishWordReviewActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public EnglishWordReviewActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, during injection.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<EnglishWordReviewActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new EnglishWordReviewActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EnglishWordReviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get() separately, so whether two fields share one object depends on
    // how the provider is scoped.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  /**
   * Sets only mRetrofit and leaves the retrofit field untouched. injectContext does the same for
   * mContext.
   */
  public static void injectRetrofit(
      EnglishWordReviewActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(
      EnglishWordReviewActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

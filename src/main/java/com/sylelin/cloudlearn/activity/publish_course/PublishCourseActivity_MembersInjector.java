/*
 * Dagger member injector for PublishCourseActivity. It holds one provider each for Retrofit,
 * Context and SharedPreferences, and injectMembers assigns values from them to the activity's
 * fields. create is the factory for the injector, while injectRetrofit and injectContext set only
 * mRetrofit or mContext from a given provider.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PublishCourseActivity_MembersInjector implements MembersInjector<PublishCourseActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public PublishCourseActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider surfaces
    // later as a failure in injectMembers.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<PublishCourseActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new PublishCourseActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PublishCourseActivity instance) {
    // A null activity fails at once with a message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // retrofit and context are written first, then mRetrofit and mContext from separate get calls,
    // so whether each pair shares one instance depends on how the providers are scoped.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.mRetrofit = retrofitProvider.get();
    instance.mContext = contextProvider.get();
  }

  /**
   * Sets only mRetrofit, leaving retrofit, context and userSharedPreferences as they are.
   */
  public static void injectRetrofit(PublishCourseActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectContext(PublishCourseActivity instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}

/*
 * Sets the injected fields of a NoticeDetailActivity from a Retrofit, a Context and a
 * SharedPreferences provider. injectMembers fills retrofit, context and userSharedPreferences
 * first. It then fills the activity's own @Inject fields, apiRetrofit and activityContext, by
 * calling get again on the same two providers. The static injectRetrofit and injectContext each
 * set one of those two fields from a provider passed in and leave the rest alone.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NoticeDetailActivity_MembersInjector implements MembersInjector<NoticeDetailActivity> {
  public NoticeDetailActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    // These asserts run only with assertions enabled; without them a null provider is kept until
    // its first get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;  
  }

  @Override
  public void injectMembers(NoticeDetailActivity instance) {  
    // A null instance is rejected with a message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();  
    instance.context = contextProvider.get();  
    instance.userSharedPreferences = userSharedPreferencesProvider.get();  
    // A second get on retrofitProvider means apiRetrofit and retrofit hold the same object only if
    // the provider returns a shared instance; the same holds for the two Context fields.
    instance.apiRetrofit = retrofitProvider.get();  
    instance.activityContext = contextProvider.get();  
  }

  public static MembersInjector<NoticeDetailActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new NoticeDetailActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }
  
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * This method takes its provider as an argument, so apiRetrofit can be set from a source other
   * than the stored provider.
   */
  public static void injectRetrofit(NoticeDetailActivity instance, Provider<Retrofit> apiRetrofitProvider) {
    instance.apiRetrofit = apiRetrofitProvider.get();
  }

  public static void injectContext(NoticeDetailActivity instance, Provider<Context> activityContextProvider) {
    instance.activityContext = activityContextProvider.get();
  }
}

/*
 * Fills the dependency fields of the writing-training list activity from three providers that are
 * stored at construction. injectMembers sets the inherited fields retrofit, context and
 * userSharedPreferences, then the activity's own retrofitClient and appContext. It calls get()
 * once per field, so Retrofit and Context are each requested twice. The two static helpers each
 * set just one of the activity's own fields.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseWritingPromotionListActivity_MembersInjector implements MembersInjector<ChineseWritingPromotionListActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  /**
   * Each null check is a Java assert, so it runs only when assertions are enabled; otherwise a
   * null provider is stored and fails later at get().
   */
  public ChineseWritingPromotionListActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseWritingPromotionListActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
      return new ChineseWritingPromotionListActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseWritingPromotionListActivity instance) {  
    // A null activity fails at once with a NullPointerException, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.retrofit = retrofitProvider.get();  
    instance.context = contextProvider.get();  
    instance.userSharedPreferences = userSharedPreferencesProvider.get();  
    instance.retrofitClient = retrofitProvider.get();  
    instance.appContext = contextProvider.get();  
  }

  /**
   * Sets only retrofitClient and leaves the inherited retrofit field untouched; injectContext
   * likewise sets only appContext.
   */
  public static void injectRetrofit(ChineseWritingPromotionListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofitClient = retrofitProvider.get();
  }

  public static void injectContext(ChineseWritingPromotionListActivity instance, Provider<Context> contextProvider) {
    instance.appContext = contextProvider.get();
  }
}

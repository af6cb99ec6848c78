/*
 * Fills the injected fields of the discriminate list activity from three providers. The
 * constructor and create keep the providers, and injectMembers then calls get() once per field, so
 * retrofit and mRetrofit each get their own get() result, as do context and mContext. The static
 * inject methods each set a single field.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChineseCMChineseDiscriminateListActivity_MembersInjector implements MembersInjector<ChineseCMChineseDiscriminateListActivity> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> userSharedPreferencesProvider;
  
  public ChineseCMChineseDiscriminateListActivity_MembersInjector(Provider<Retrofit> retrofitProvider,Provider<Context> contextProvider,Provider<SharedPreferences> userSharedPreferencesProvider)  {  
    // assert runs only when assertions are enabled; otherwise a null provider is accepted here and
    // fails at its first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ChineseCMChineseDiscriminateListActivity> create(Provider<Retrofit> retrofitProvider,Provider<Context> contextProvider,Provider<SharedPreferences> userSharedPreferencesProvider)  {  
    return new ChineseCMChineseDiscriminateListActivity_MembersInjector(retrofitProvider,contextProvider,userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChineseCMChineseDiscriminateListActivity instance)  {  
    // A null activity is rejected up front with a NullPointerException naming the problem.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();  
    instance.context = contextProvider.get();  
    // The third provider feeds only userSharedPreferences; this activity's own @Inject fields are
    // just mRetrofit and mContext.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();  
    instance.mRetrofit = retrofitProvider.get();  
    instance.mContext = contextProvider.get();  
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectRetrofit(ChineseCMChineseDiscriminateListActivity instance, Provider<Retrofit> retrofitProvider)  {  
    instance.mRetrofit = retrofitProvider.get();  
  }

  public static void injectContext(ChineseCMChineseDiscriminateListActivity instance, Provider<Context> contextProvider)  {  
    instance.mContext = contextProvider.get();  
  }
}

/*
 * Fills Gold_RechargeActivity's injected fields from three providers. injectMembers sets the
 * BaseActivity copies of retrofit and context, then the shared preferences, then the activity's
 * own retrofit and context. The static injectRetrofit and injectContext set only the activity's
 * own fields.
 */
package com.sylelin.cloudlearn.activity.self_gold;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Gold_RechargeActivity_MembersInjector
    implements MembersInjector<Gold_RechargeActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public Gold_RechargeActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails later, when get is called.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<Gold_RechargeActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new Gold_RechargeActivity_MembersInjector(
        retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Gold_RechargeActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's own fields hide the base class fields of the same name
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // get is called again here, after the base-class assignments above, so unless a provider
    // returns the same instance each time, the base and activity fields can hold different
    // objects.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(
      Gold_RechargeActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectContext(
      Gold_RechargeActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

/*
 * Builds the app-wide object graph: AppModule supplies the Context, and ApiModule chains it into
 * SharedPreferences, a persistent cookie store, a cookie manager, an interceptor, an OkHttpClient
 * and finally Retrofit. Every provider is wrapped in DoubleCheck, so each binding is created on
 * first get() and the same instance is then returned to every caller of this component. The
 * Builder must be given both modules before build(). The four getters are the bindings that
 * components declaring AppComponent as a dependency can draw on.
 */
package com.sylelin.cloudlearn.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.module.ApiModule;
import com.sylelin.cloudlearn.module.ApiModule_ProvideCookieManagerFactory;
import com.sylelin.cloudlearn.module.ApiModule_ProvideCustomIntercepterFactory;
import com.sylelin.cloudlearn.module.ApiModule_ProvideOkHttpClientFactory;
import com.sylelin.cloudlearn.module.ApiModule_ProvidePersistentCookieStoreFactory;
import com.sylelin.cloudlearn.module.ApiModule_ProvideRetrofitFactory;
import com.sylelin.cloudlearn.module.ApiModule_ProvideSharedPreferencesFactory;
import com.sylelin.cloudlearn.module.AppModule;
import com.sylelin.cloudlearn.module.AppModule_ProvideContextFactory;
import com.sylelin.cloudlearn.module.AppModule_ProvideUserSharedPreferencesFactory;
import com.sylelin.cloudlearn.utils.internet.CookiesManager;
import com.sylelin.cloudlearn.utils.internet.CustomIntercepter;
import com.sylelin.cloudlearn.utils.internet.PersistentCookieStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PersistentCookieStore> providePersistentCookieStoreProvider;

  private Provider<CookiesManager> provideCookieManagerProvider;

  private Provider<CustomIntercepter> provideCustomIntercepterProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SharedPreferences> provideUserSharedPreferencesProvider;

  /**
   * The assert only runs when JVM assertions are enabled; build() is the sole caller and always
   * passes its own builder.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, because each factory receives provider fields that
   * were set earlier; moving a line above one it reads would pass a field that is still null.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // The single Context provider is shared by the preferences, cookie store, cookie manager,
    // interceptor and client factories.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSharedPreferencesFactory.create(
                builder.apiModule, provideContextProvider));

    this.providePersistentCookieStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePersistentCookieStoreFactory.create(
                builder.apiModule, provideSharedPreferencesProvider, provideContextProvider));

    this.provideCookieManagerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCookieManagerFactory.create(
                builder.apiModule, providePersistentCookieStoreProvider, provideContextProvider));

    this.provideCustomIntercepterProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCustomIntercepterFactory.create(
                builder.apiModule, provideContextProvider));

    // The client takes the cookie manager and interceptor providers, so both must already be set
    // here; Retrofit below reads this client provider.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule,
                provideContextProvider,
                provideCookieManagerProvider,
                provideCustomIntercepterProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideOkHttpClientProvider));

    this.provideUserSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserSharedPreferencesFactory.create(
                builder.appModule, provideContextProvider));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // Returns the AppModule user preferences, not the ApiModule preferences that back the cookie
    // store.
    return provideUserSharedPreferencesProvider.get();
  }

  @Override
  public PersistentCookieStore getPersistentCookieStore() {
    return providePersistentCookieStoreProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * Both modules are required; appModule is checked first, so a builder missing both reports the
     * AppModule message.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull rejects null when the setter is called, so build() only sees null when the
     * setter was never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}

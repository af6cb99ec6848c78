/*
 * Supplies MainClassActivity with a Retrofit, a Context and SharedPreferences that all come from
 * an AppComponent passed to the nested Builder. build refuses to proceed without that
 * AppComponent. The component's initialize then wraps the three AppComponent getters in Providers
 * and creates the activity's members injector from them. Each inject call forwards the activity to
 * that injector, so the AppComponent is queried only while an activity is being injected.
 */
package com.sylelin.cloudlearn.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.activity.my_class.MainClassActivity;
import com.sylelin.cloudlearn.activity.my_class.MainClassActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMainClassComponent implements MainClassComponent {
  /**
   * Like the other two provider fields, written only in initialize and holding a reference to the
   * builder's AppComponent rather than a fetched value.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<Context> getContextProvider;

  private Provider<SharedPreferences> getSharedPreferencesProvider;

  private MembersInjector<MainClassActivity> mainClassActivityMembersInjector;

  private DaggerMainClassComponent(Builder builder) {
    // Evaluated only with assertions enabled; build passes this Builder, so it cannot be null on
    // that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new com_sylelin_cloudlearn_component_AppComponent_getRetrofit(builder.appComponent);

    this.getContextProvider =
        new com_sylelin_cloudlearn_component_AppComponent_getContext(builder.appComponent);

    this.getSharedPreferencesProvider =
        new com_sylelin_cloudlearn_component_AppComponent_getSharedPreferences(
            builder.appComponent);

    // Order matters: it must come after the provider assignments, which create reads as they
    // stand.
    this.mainClassActivityMembersInjector =
        MainClassActivity_MembersInjector.create(
            getRetrofitProvider, getContextProvider, getSharedPreferencesProvider);
  }

  @Override
  public void inject(MainClassActivity mainClassActivity) {
    mainClassActivityMembersInjector.injectMembers(mainClassActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Private constructor; a Builder is obtained through DaggerMainClassComponent.builder().
     */
    private Builder() {}

    public MainClassComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainClassComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException, so build's check catches only a setter
      // that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_sylelin_cloudlearn_component_AppComponent_getRetrofit
      implements Provider<Retrofit> {
    private final AppComponent appComponent;

    com_sylelin_cloudlearn_component_AppComponent_getRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // No caching: every get asks AppComponent again, and a null return throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_sylelin_cloudlearn_component_AppComponent_getContext
      implements Provider<Context> {
    private final AppComponent appComponent;

    com_sylelin_cloudlearn_component_AppComponent_getContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_sylelin_cloudlearn_component_AppComponent_getSharedPreferences
      implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    com_sylelin_cloudlearn_component_AppComponent_getSharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      // Same rule for SharedPreferences; a null return ends the injection with
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.getSharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Wires Gift_ShoppingCarMoreOrderActivity to an AppComponent through two Providers, one for
 * Retrofit and one for Context. No SharedPreferences provider exists in this component. build()
 * requires the AppComponent to have been set, and initialize() builds both providers and then the
 * activity's MembersInjector. inject() runs that injector, and each provider get() asks the
 * AppComponent anew.
 */
package com.sylelin.cloudlearn.component;

import android.content.Context;

import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingCarMoreOrderActivity;
import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingCarMoreOrderActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerGiftShoppingCarMoreOrderComponent
    implements GiftShoppingCarMoreOrderComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<Context> getContextProvider;

  private MembersInjector<Gift_ShoppingCarMoreOrderActivity>
      gift_ShoppingCarMoreOrderActivityMembersInjector;

  /**
   * Private, so only Builder.build() creates instances, and only after confirming that
   * appComponent is set.
   */
  private DaggerGiftShoppingCarMoreOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both providers must exist before the injector below is created, since create() is handed these
   * two fields.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new com_sylelin_cloudlearn_component_AppComponent_getRetrofit(builder.appComponent);

    this.getContextProvider =
        new com_sylelin_cloudlearn_component_AppComponent_getContext(builder.appComponent);

    // create() is passed exactly the Retrofit and Context providers, in that order.
    this.gift_ShoppingCarMoreOrderActivityMembersInjector =
        Gift_ShoppingCarMoreOrderActivity_MembersInjector.create(
            getRetrofitProvider, getContextProvider);
  }

  @Override
  public void inject(Gift_ShoppingCarMoreOrderActivity activity) {
    gift_ShoppingCarMoreOrderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public GiftShoppingCarMoreOrderComponent build() {
      // Throws IllegalStateException, naming AppComponent, when build() is called without
      // appComponent(...).
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftShoppingCarMoreOrderComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent triggers an immediate NullPointerException. Calling this again
      // overwrites the earlier value.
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

    /**
     * Calls AppComponent.getContext() on every request. A null result raises NullPointerException
     * with the message below.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

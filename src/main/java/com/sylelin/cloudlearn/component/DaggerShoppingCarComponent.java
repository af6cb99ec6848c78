package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingCarFragment;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerShoppingCarComponent implements ShoppingCarComponent {
  private DaggerShoppingCarComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(Gift_ShoppingCarFragment gift_shoppingCarFragment) {
    MembersInjectors.<Gift_ShoppingCarFragment>noOp().injectMembers(gift_shoppingCarFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ShoppingCarComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCarComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

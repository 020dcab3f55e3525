/*
 * Wires OrderDetailsActivity's single dependency. Builder gathers an OrderDetailsModule and an
 * ApplicationComponent, and build() checks both. The constructor wraps the module's presenter
 * factory in DoubleCheck and hands it to the activity's members injector. Call builder(), both
 * setters, build(), then inject(activity).
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.OrderDetailsModule;
import com.selmevan.study.injector.modules.OrderDetailsModule_ProvideOrderDetailsPresenterImplFactory;
import com.selmevan.study.presenter.impl.OrderDetailsPresenterImpl;
import com.selmevan.study.ui.activity.OrderDetailsActivity;
import com.selmevan.study.ui.activity.OrderDetailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderDetailsComponent implements OrderDetailsComponent {
  private Provider<OrderDetailsPresenterImpl> provideOrderDetailsPresenterImplProvider;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  private DaggerOrderDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached per component: the module's provide method runs on the first request only, so every
    // activity injected by this component receives the same presenter.
    this.provideOrderDetailsPresenterImplProvider =
        DoubleCheck.provider(
            OrderDetailsModule_ProvideOrderDetailsPresenterImplFactory.create(
                builder.orderDetailsModule));

    // Created after the presenter provider is assigned, since create() receives that field's
    // current value.
    this.orderDetailsActivityMembersInjector =
        OrderDetailsActivity_MembersInjector.create(provideOrderDetailsPresenterImplProvider);
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    orderDetailsActivityMembersInjector.injectMembers(orderDetailsActivity);
  }

  public static final class Builder {
    private OrderDetailsModule orderDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public OrderDetailsComponent build() {
      // The checks run module first, then application component; whichever is missing first throws
      // IllegalStateException with that type's canonical name followed by must be set.
      if (orderDetailsModule == null) {
        throw new IllegalStateException(
            OrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailsComponent(this);
    }

    public Builder orderDetailsModule(OrderDetailsModule orderDetailsModule) {
      // checkNotNull throws NullPointerException on null, so a null argument is rejected here
      // rather than in build(); the setter returns this for chaining.
      this.orderDetailsModule = Preconditions.checkNotNull(orderDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

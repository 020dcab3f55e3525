/*
 * Lets Dagger obtain OrderDetailsPresenterImpl. The component creates this factory via create()
 * with its OrderDetailsModule and calls get(), which asks the module and refuses null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.OrderDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsModule_ProvideOrderDetailsPresenterImplFactory
    implements Factory<OrderDetailsPresenterImpl> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideOrderDetailsPresenterImplFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsPresenterImpl get() {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        module.provideOrderDetailsPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailsPresenterImpl> create(OrderDetailsModule module) {
    return new OrderDetailsModule_ProvideOrderDetailsPresenterImplFactory(module);
  }
}

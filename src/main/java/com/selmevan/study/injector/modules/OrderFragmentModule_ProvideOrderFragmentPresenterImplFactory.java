/*
 * Turns OrderFragmentModule's presenter method into a Dagger Factory. create() records the module,
 * and get() calls it each time; because the binding has no scope, every request yields a separate
 * OrderFragmentPresenterImpl.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.OrderFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFragmentModule_ProvideOrderFragmentPresenterImplFactory
    implements Factory<OrderFragmentPresenterImpl> {
  private final OrderFragmentModule module;

  public OrderFragmentModule_ProvideOrderFragmentPresenterImplFactory(OrderFragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderFragmentPresenterImpl get() {
    // Null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderFragmentPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderFragmentPresenterImpl> create(OrderFragmentModule module) {
    return new OrderFragmentModule_ProvideOrderFragmentPresenterImplFactory(module);
  }
}

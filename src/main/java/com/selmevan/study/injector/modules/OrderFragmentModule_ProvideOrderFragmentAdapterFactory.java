/*
 * Supplies OrderFragmentAdapter to Dagger through OrderFragmentModule. The binding has no scope,
 * so each get() builds a fresh adapter wired to the module's stored listeners.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.OrderFragmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFragmentModule_ProvideOrderFragmentAdapterFactory
    implements Factory<OrderFragmentAdapter> {
  private final OrderFragmentModule module;

  public OrderFragmentModule_ProvideOrderFragmentAdapterFactory(OrderFragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderFragmentAdapter get() {
    // Rejects a null adapter with NullPointerException before it reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideOrderFragmentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderFragmentAdapter> create(OrderFragmentModule module) {
    return new OrderFragmentModule_ProvideOrderFragmentAdapterFactory(module);
  }
}

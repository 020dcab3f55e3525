/*
 * Produces a BalanceCashAdapter by calling BalanceModule.provideBalanceCashAdapter on every get().
 * The factory stores no adapter itself, so any reuse within the fragment scope comes from whatever
 * wraps it.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.BalanceCashAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceModule_ProvideBalanceCashAdapterFactory implements Factory<BalanceCashAdapter> {
  private final BalanceModule module;

  public BalanceModule_ProvideBalanceCashAdapterFactory(BalanceModule module) {
    this.module = module;
  }

  @Override
  public BalanceCashAdapter get() {
    // A null adapter from the module becomes a NullPointerException with this message here.
    return Preconditions.checkNotNull(
        module.provideBalanceCashAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalanceCashAdapter> create(BalanceModule module) {
    return new BalanceModule_ProvideBalanceCashAdapterFactory(module);
  }
}

/*
 * Gives Dagger a Factory for MyOrderAdapter by forwarding each get() to the MyOrderModule it
 * holds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.MyOrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideMyOrderAdapterFactory implements Factory<MyOrderAdapter> {
  private final MyOrderModule module;

  public MyOrderModule_ProvideMyOrderAdapterFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderAdapter get() {
    // Each call asks the module for an adapter again; a null result becomes a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMyOrderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderAdapter> create(MyOrderModule module) {
    return new MyOrderModule_ProvideMyOrderAdapterFactory(module);
  }
}

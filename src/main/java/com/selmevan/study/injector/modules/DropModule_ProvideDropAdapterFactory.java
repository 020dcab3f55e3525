/*
 * Wraps DropModule as a Dagger Factory, so a component can obtain the DropAdapter built from the
 * module's fragment manager, pages and titles.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.DropAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DropModule_ProvideDropAdapterFactory implements Factory<DropAdapter> {
  private final DropModule module;

  public DropModule_ProvideDropAdapterFactory(DropModule module) {
    this.module = module;
  }

  @Override
  public DropAdapter get() {
    // Forwards to the module on every call. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideDropAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator returning the Factory interface type.
   */
  public static Factory<DropAdapter> create(DropModule module) {
    return new DropModule_ProvideDropAdapterFactory(module);
  }
}

/*
 * Supplies a ShultePlayPresenterImpl to Dagger by forwarding every request to the held
 * ShultePlayModule and failing on null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ShultePlayPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShultePlayModule_ProvideShultePlayPresenterImplFactory
    implements Factory<ShultePlayPresenterImpl> {
  private final ShultePlayModule module;

  public ShultePlayModule_ProvideShultePlayPresenterImplFactory(ShultePlayModule module) {
    this.module = module;
  }

  /**
   * The module returns a new presenter on each call, so repeated get() calls on this factory alone
   * give distinct instances.
   */
  @Override
  public ShultePlayPresenterImpl get() {
    return Preconditions.checkNotNull(module.provideShultePlayPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShultePlayPresenterImpl> create(ShultePlayModule module) {
    return new ShultePlayModule_ProvideShultePlayPresenterImplFactory(module);
  }
}

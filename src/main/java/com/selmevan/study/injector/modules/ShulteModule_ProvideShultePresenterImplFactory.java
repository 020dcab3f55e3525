/*
 * Supplies a ShultePresenterImpl to Dagger, delegating each request to the held ShulteModule and
 * rejecting null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ShultePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShulteModule_ProvideShultePresenterImplFactory
    implements Factory<ShultePresenterImpl> {
  private final ShulteModule module;

  public ShulteModule_ProvideShultePresenterImplFactory(ShulteModule module) {
    this.module = module;
  }

  /**
   * No caching happens here; a null from the provider throws NullPointerException carrying the
   * message shown.
   */
  @Override
  public ShultePresenterImpl get() {
    return Preconditions.checkNotNull(module.provideShultePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShultePresenterImpl> create(ShulteModule module) {
    return new ShulteModule_ProvideShultePresenterImplFactory(module);
  }
}

/*
 * Wraps DistributionModule as a Dagger Factory so a component can request
 * DistributionPresenterImpl through get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.DistributionPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistributionModule_ProvideDistributionPresenterImplFactory implements Factory<DistributionPresenterImpl> {
  private final DistributionModule module;

  public DistributionModule_ProvideDistributionPresenterImplFactory(DistributionModule module) {
    this.module = module;
  }

  @Override
  public DistributionPresenterImpl get() {
    // The module is asked for a presenter on every call. A null return throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideDistributionPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, typed as Factory.
   */
  public static Factory<DistributionPresenterImpl> create(DistributionModule module) {
    return new DistributionModule_ProvideDistributionPresenterImplFactory(module);
  }
}

/*
 * Dagger Factory for PlanetDetailPresenterImpl that holds the PlanetDetailModule given at
 * construction and forwards each get to providePlanetDetailPresenterImpl.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.PlanetDetailPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanetDetailModule_ProvidePlanetDetailPresenterImplFactory
    implements Factory<PlanetDetailPresenterImpl> {
  private final PlanetDetailModule module;

  public PlanetDetailModule_ProvidePlanetDetailPresenterImplFactory(PlanetDetailModule module) {
    this.module = module;
  }

  @Override
  public PlanetDetailPresenterImpl get() {
    // A null return is turned into a NullPointerException with this message, so injection never
    // receives null from here.
    return Preconditions.checkNotNull(
        module.providePlanetDetailPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, typed as Factory.
   */
  public static Factory<PlanetDetailPresenterImpl> create(PlanetDetailModule module) {
    return new PlanetDetailModule_ProvidePlanetDetailPresenterImplFactory(module);
  }
}

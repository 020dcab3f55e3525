/*
 * Hands Dagger the SelectAmberLightPresenterImpl that SelectAmberLightModule builds, with no
 * caching of its own: every get() calls the module again.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SelectAmberLightPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAmberLightModule_ProvideSelectAmberLightPresenterImplFactory implements Factory<SelectAmberLightPresenterImpl> {
  private final SelectAmberLightModule module;

  public SelectAmberLightModule_ProvideSelectAmberLightPresenterImplFactory(SelectAmberLightModule module) {
    this.module = module;
  }

  @Override
  public SelectAmberLightPresenterImpl get() {
    // checkNotNull throws NullPointerException with the quoted message if the module method
    // returns null, so callers never receive null from this factory.
    return Preconditions.checkNotNull(module.provideSelectAmberLightPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectAmberLightPresenterImpl> create(SelectAmberLightModule module) {
    return new SelectAmberLightModule_ProvideSelectAmberLightPresenterImplFactory(module);
  }
}

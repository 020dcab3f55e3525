/*
 * Dagger Factory that obtains PreloadPresenterImpl by calling ResourcesPresenterImpl on the
 * PreloadModule it was created with, once per get call.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.PreloadPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreloadModule_ResourcesPresenterImplFactory implements Factory<PreloadPresenterImpl> {
  private final PreloadModule module;

  public PreloadModule_ResourcesPresenterImplFactory(PreloadModule module) {
    this.module = module;
  }

  @Override
  public PreloadPresenterImpl get() {
    // Renaming the module method means changing this call; a null result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.ResourcesPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreloadPresenterImpl> create(PreloadModule module) {
    return new PreloadModule_ResourcesPresenterImplFactory(module);
  }
}

/*
 * Supplies a SoundRightPresenterImpl to Dagger by delegating each request to the held
 * SoundRightModule and failing on a null result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SoundRightPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundRightModule_ProvideSoundRightPresenterImplFactory
    implements Factory<SoundRightPresenterImpl> {
  private final SoundRightModule module;

  public SoundRightModule_ProvideSoundRightPresenterImplFactory(SoundRightModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module's provider, which returns a fresh presenter; reuse within the
   * activity scope is not handled here.
   */
  @Override
  public SoundRightPresenterImpl get() {
    return Preconditions.checkNotNull(module.provideSoundRightPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SoundRightPresenterImpl> create(SoundRightModule module) {
    return new SoundRightModule_ProvideSoundRightPresenterImplFactory(module);
  }
}

/*
 * Dagger Factory that yields SeeResponsePresenterImpl by calling
 * SeeResponseModule.provideSeeResponsePresenterImpl each time get is invoked, without holding any
 * result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SeeResponsePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeResponseModule_ProvideSeeResponsePresenterImplFactory
    implements Factory<SeeResponsePresenterImpl> {
  private final SeeResponseModule module;

  public SeeResponseModule_ProvideSeeResponsePresenterImplFactory(SeeResponseModule module) {
    this.module = module;
  }

  @Override
  public SeeResponsePresenterImpl get() {
    // checkNotNull returns its argument when non-null and throws NullPointerException with this
    // message otherwise.
    return Preconditions.checkNotNull(
        module.provideSeeResponsePresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module in a new factory on every call.
   */
  public static Factory<SeeResponsePresenterImpl> create(SeeResponseModule module) {
    return new SeeResponseModule_ProvideSeeResponsePresenterImplFactory(module);
  }
}

/*
 * Exposes DirectWebGameModule's presenter provider through Dagger's Factory interface, so a
 * component gets DirectWebGamePresenterImpl instances from get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.DirectWebGamePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectWebGameModule_ProvideDirectWebGamePresenterImplFactory implements Factory<DirectWebGamePresenterImpl> {
  private final DirectWebGameModule module;

  public DirectWebGameModule_ProvideDirectWebGamePresenterImplFactory(DirectWebGameModule module) {
    this.module = module;
  }

  @Override
  public DirectWebGamePresenterImpl get() {
    // Delegates to the module on each call and keeps nothing. A null result throws
    // NullPointerException with the given message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideDirectWebGamePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator returning the Factory type.
   */
  public static Factory<DirectWebGamePresenterImpl> create(DirectWebGameModule module) {
    return new DirectWebGameModule_ProvideDirectWebGamePresenterImplFactory(module);
  }
}

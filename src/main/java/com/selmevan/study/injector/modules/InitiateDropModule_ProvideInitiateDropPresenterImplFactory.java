/*
 * Wraps InitiateDropModule.provideInitiateDropPresenterImpl as a Dagger Factory, so the presenter
 * is requested through get() on a factory bound to one module instance.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.InitiateDropPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitiateDropModule_ProvideInitiateDropPresenterImplFactory implements Factory<InitiateDropPresenterImpl> {
  private final InitiateDropModule module;

  public InitiateDropModule_ProvideInitiateDropPresenterImplFactory(InitiateDropModule module) {
    this.module = module;
  }

  @Override
  public InitiateDropPresenterImpl get() {
    // Every get() reaches the module and builds a new presenter. Reuse, if any, comes from the
    // @PerActivity scope outside this class. A null result becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideInitiateDropPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InitiateDropPresenterImpl> create(InitiateDropModule module) {
    return new InitiateDropModule_ProvideInitiateDropPresenterImplFactory(module);
  }
}

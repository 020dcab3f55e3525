/*
 * Exposes ComprehensiveFinishModule's presenter method as a Factory, keeping the module passed to
 * the constructor or to create() for every later call.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ComprehensiveFinishPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComprehensiveFinishModule_ProvideComprehensiveFinishPresenterImplFactory implements Factory<ComprehensiveFinishPresenterImpl> {
  private final ComprehensiveFinishModule module;

  public ComprehensiveFinishModule_ProvideComprehensiveFinishPresenterImplFactory(ComprehensiveFinishModule module) {
    this.module = module;
  }

  @Override
  public ComprehensiveFinishPresenterImpl get() {
    // Calls the module on each get(), so two calls give two presenters; a null result is rejected
    // with a NullPointerException because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideComprehensiveFinishPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComprehensiveFinishPresenterImpl> create(
      ComprehensiveFinishModule module) {
    return new ComprehensiveFinishModule_ProvideComprehensiveFinishPresenterImplFactory(module);
  }
}

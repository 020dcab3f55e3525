/*
 * Exposes MainModule.provideMainPresenterImpl as a Dagger Factory: the module is stored once, and
 * each get() asks it for a presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.MainPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainPresenterImplFactory implements Factory<MainPresenterImpl> {
  private final MainModule module;

  public MainModule_ProvideMainPresenterImplFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainPresenterImpl get() {
    // Returns the module's result unchanged unless it is null, in which case NullPointerException
    // is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideMainPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPresenterImpl> create(MainModule module) {
    return new MainModule_ProvideMainPresenterImplFactory(module);
  }
}

package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.BindZhifubaoPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns BindZhifubaoPresenterImpl instances by forwarding get() to
 * BindZhifubaoModule.provideBindZhifubaoPresenterImpl. create and the public constructor both bind
 * the factory to one module.
 */
public final class BindZhifubaoModule_ProvideBindZhifubaoPresenterImplFactory implements Factory<BindZhifubaoPresenterImpl> {
  private final BindZhifubaoModule module;

  public BindZhifubaoModule_ProvideBindZhifubaoPresenterImplFactory(BindZhifubaoModule module) {
    this.module = module;
  }

  @Override
  public BindZhifubaoPresenterImpl get() {
    // A null from the provider is rejected here with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNull(
        module.provideBindZhifubaoPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindZhifubaoPresenterImpl> create(BindZhifubaoModule module) {
    return new BindZhifubaoModule_ProvideBindZhifubaoPresenterImplFactory(module);
  }
}

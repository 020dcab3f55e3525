package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CreditDialogPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts CreditDialogModule.provideCreditDialogPresenterImpl to Dagger's Factory interface. create
 * and the constructor both just remember the module.
 */
public final class CreditDialogModule_ProvideCreditDialogPresenterImplFactory implements Factory<CreditDialogPresenterImpl> {
  private final CreditDialogModule module;

  public CreditDialogModule_ProvideCreditDialogPresenterImplFactory(CreditDialogModule module) {
    this.module = module;
  }

  @Override
  public CreditDialogPresenterImpl get() {
    // Calls the module again each time, so repeated gets give distinct presenters. A null result
    // triggers NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.provideCreditDialogPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditDialogPresenterImpl> create(CreditDialogModule module) {
    return new CreditDialogModule_ProvideCreditDialogPresenterImplFactory(module);
  }
}

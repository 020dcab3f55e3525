/*
 * Lets a Dagger component obtain an EarCongmumingPresenterImpl through the Factory interface by
 * delegating to the module it was built with.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.EarCongmumingPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarCongmumingModule_ProvideEarCongmumingPresenterImplFactory
    implements Factory<EarCongmumingPresenterImpl> {
  private final EarCongmumingModule module;

  public EarCongmumingModule_ProvideEarCongmumingPresenterImplFactory(EarCongmumingModule module) {
    this.module = module;
  }

  @Override
  public EarCongmumingPresenterImpl get() {
    // Each call runs the module method again, and a null result fails here with
    // NullPointerException rather than reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideEarCongmumingPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EarCongmumingPresenterImpl> create(EarCongmumingModule module) {
    return new EarCongmumingModule_ProvideEarCongmumingPresenterImplFactory(module);
  }
}

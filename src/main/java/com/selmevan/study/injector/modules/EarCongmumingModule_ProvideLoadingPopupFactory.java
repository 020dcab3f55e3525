/*
 * Exposes the module's loading popup provider as a Factory, so each get() builds a LoadingPopup on
 * the activity the module holds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarCongmumingModule_ProvideLoadingPopupFactory
    implements Factory<LoadingPopup> {
  private final EarCongmumingModule module;

  public EarCongmumingModule_ProvideLoadingPopupFactory(EarCongmumingModule module) {
    this.module = module;
  }

  @Override
  public LoadingPopup get() {
    // Fails with NullPointerException and this message if the provider ever returns null.
    return Preconditions.checkNotNull(
        module.provideLoadingPopup(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingPopup> create(EarCongmumingModule module) {
    return new EarCongmumingModule_ProvideLoadingPopupFactory(module);
  }
}

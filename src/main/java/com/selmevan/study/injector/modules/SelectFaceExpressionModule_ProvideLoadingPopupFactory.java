/*
 * Dagger Factory that obtains a LoadingPopup from SelectFaceExpressionModule, which creates it for
 * the module's stored activity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectFaceExpressionModule_ProvideLoadingPopupFactory implements Factory<LoadingPopup> {
  private final SelectFaceExpressionModule module;

  public SelectFaceExpressionModule_ProvideLoadingPopupFactory(SelectFaceExpressionModule module) {
    this.module = module;
  }

  @Override
  public LoadingPopup get() {
    return Preconditions.checkNotNull(module.provideLoadingPopup(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; every call yields a new factory object, even for the
   * same module.
   */
  public static Factory<LoadingPopup> create(SelectFaceExpressionModule module) {
    return new SelectFaceExpressionModule_ProvideLoadingPopupFactory(module);
  }
}

/*
 * Dagger Factory returning a LoadingPopup built by SelectGesturesModule for its activity, with a
 * null check on the result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGesturesModule_ProvideLoadingPopupFactory implements Factory<LoadingPopup> {
  /**
   * Final reference assigned in the constructor; it decides which activity every popup from this
   * factory is tied to.
   */
  private final SelectGesturesModule module;

  public SelectGesturesModule_ProvideLoadingPopupFactory(SelectGesturesModule module) {
    this.module = module;
  }

  @Override
  public LoadingPopup get() {
    return Preconditions.checkNotNull(module.provideLoadingPopup(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingPopup> create(SelectGesturesModule module) {
    return new SelectGesturesModule_ProvideLoadingPopupFactory(module);
  }
}

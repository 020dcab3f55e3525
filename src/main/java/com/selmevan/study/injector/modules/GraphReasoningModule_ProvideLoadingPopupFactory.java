/*
 * Wraps GraphReasoningModule.provideLoadingPopup as a Dagger Factory. Each popup it returns is
 * built with the module's stored activity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphReasoningModule_ProvideLoadingPopupFactory implements Factory<LoadingPopup> {
  private final GraphReasoningModule module;

  public GraphReasoningModule_ProvideLoadingPopupFactory(GraphReasoningModule module) {
    this.module = module;
  }

  @Override
  public LoadingPopup get() {
    // A new popup is built on each call unless a scoped caller caches it. A null is turned into a
    // NullPointerException by checkNotNull.
    return Preconditions.checkNotNull(
        module.provideLoadingPopup(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingPopup> create(GraphReasoningModule module) {
    return new GraphReasoningModule_ProvideLoadingPopupFactory(module);
  }
}

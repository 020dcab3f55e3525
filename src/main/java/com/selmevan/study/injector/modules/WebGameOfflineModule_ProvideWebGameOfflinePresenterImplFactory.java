/*
 * Supplies WebGameOfflinePresenterImpl to Dagger by calling the provider method of the
 * WebGameOfflineModule it holds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.WebGameOfflinePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebGameOfflineModule_ProvideWebGameOfflinePresenterImplFactory
    implements Factory<WebGameOfflinePresenterImpl> {
  private final WebGameOfflineModule module;

  public WebGameOfflineModule_ProvideWebGameOfflinePresenterImplFactory(WebGameOfflineModule module) {
    this.module = module;
  }

  @Override
  public WebGameOfflinePresenterImpl get() {
    // Caches nothing, so each call creates a new presenter through the module; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWebGameOfflinePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebGameOfflinePresenterImpl> create(WebGameOfflineModule module) {
    return new WebGameOfflineModule_ProvideWebGameOfflinePresenterImplFactory(module);
  }
}

/*
 * Supplies WebGameFreePresenterImpl to Dagger by calling WebGameFreeModule's provider method on
 * the module given to create().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.WebGameFreePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebGameFreeModule_ProvideWebGameFreePresenterImplFactory
    implements Factory<WebGameFreePresenterImpl> {
  private final WebGameFreeModule module;

  public WebGameFreeModule_ProvideWebGameFreePresenterImplFactory(WebGameFreeModule module) {
    this.module = module;
  }

  @Override
  public WebGameFreePresenterImpl get() {
    // Each call reaches the provider, which returns a new presenter; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWebGameFreePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebGameFreePresenterImpl> create(WebGameFreeModule module) {
    return new WebGameFreeModule_ProvideWebGameFreePresenterImplFactory(module);
  }
}

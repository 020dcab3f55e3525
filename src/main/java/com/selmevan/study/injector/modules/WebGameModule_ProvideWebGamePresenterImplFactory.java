/*
 * Supplies WebGamePresenterImpl to Dagger by delegating to the WebGameModule it was created with.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.WebGamePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebGameModule_ProvideWebGamePresenterImplFactory
    implements Factory<WebGamePresenterImpl> {
  private final WebGameModule module;

  public WebGameModule_ProvideWebGamePresenterImplFactory(WebGameModule module) {
    this.module = module;
  }

  @Override
  public WebGamePresenterImpl get() {
    // Every call returns a new presenter from the module; a null one would throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWebGamePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebGamePresenterImpl> create(WebGameModule module) {
    return new WebGameModule_ProvideWebGamePresenterImplFactory(module);
  }
}

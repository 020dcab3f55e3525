/*
 * Supplies WebGameFreeOfflinePresenterImpl to Dagger through the provider method of the
 * WebGameFreeOfflineModule instance passed to create() or the constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.WebGameFreeOfflinePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebGameFreeOfflineModule_ProvideWebGameFreeOfflinePresenterImplFactory
    implements Factory<WebGameFreeOfflinePresenterImpl> {
  private final WebGameFreeOfflineModule module;

  public WebGameFreeOfflineModule_ProvideWebGameFreeOfflinePresenterImplFactory(WebGameFreeOfflineModule module) {
    this.module = module;
  }

  @Override
  public WebGameFreeOfflinePresenterImpl get() {
    // Nothing is cached here: every call makes the module build a fresh presenter, and a null
    // would throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideWebGameFreeOfflinePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebGameFreeOfflinePresenterImpl> create(WebGameFreeOfflineModule module) {
    return new WebGameFreeOfflineModule_ProvideWebGameFreeOfflinePresenterImplFactory(module);
  }
}

/*
 * Supplies ListenResponsePresenterImpl to Dagger from a ListenResponseModule handed in through the
 * constructor or create(). get() forwards to the module on every call and caches nothing, so
 * repeated calls produce distinct presenters.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ListenResponsePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenResponseModule_ProvideListenResponsePresenterImplFactory implements Factory<ListenResponsePresenterImpl> {
  private final ListenResponseModule module;

  public ListenResponseModule_ProvideListenResponsePresenterImplFactory(ListenResponseModule module) {
    this.module = module;
  }

  @Override
  public ListenResponsePresenterImpl get() {
    // Null is not let through: checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideListenResponsePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenResponsePresenterImpl> create(ListenResponseModule module) {
    return new ListenResponseModule_ProvideListenResponsePresenterImplFactory(module);
  }
}

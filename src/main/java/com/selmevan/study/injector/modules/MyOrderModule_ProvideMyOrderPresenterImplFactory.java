/*
 * Supplies MyOrderPresenterImpl instances to Dagger by passing each get() call on to the module's
 * provide method.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.MyOrderPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideMyOrderPresenterImplFactory
    implements Factory<MyOrderPresenterImpl> {
  private final MyOrderModule module;

  public MyOrderModule_ProvideMyOrderPresenterImplFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderPresenterImpl get() {
    // Throws NullPointerException with this message if the module method returns null, so an
    // injected field never receives null from this factory.
    return Preconditions.checkNotNull(
        module.provideMyOrderPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderPresenterImpl> create(MyOrderModule module) {
    return new MyOrderModule_ProvideMyOrderPresenterImplFactory(module);
  }
}

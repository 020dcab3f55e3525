/*
 * Supplies JingdongPresenterImpl objects to Dagger by delegating to the JingdongModule it receives
 * at construction. Each get() call runs the module method again and keeps no instance, so any
 * reuse depends on how callers wrap this factory.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.JingdongPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JingdongModule_ProvideJingdongPresenterImplFactory implements Factory<JingdongPresenterImpl> {
  private final JingdongModule module;

  public JingdongModule_ProvideJingdongPresenterImplFactory(JingdongModule module) {
    this.module = module;
  }

  @Override
  public JingdongPresenterImpl get() {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of letting null be injected.
    return Preconditions.checkNotNull(
        module.provideJingdongPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JingdongPresenterImpl> create(JingdongModule module) {
    return new JingdongModule_ProvideJingdongPresenterImplFactory(module);
  }
}

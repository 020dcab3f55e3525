/*
 * Adapts AddOrEditAddressModule to Dagger's Factory interface, so the address presenter is
 * obtained through get(). The module is bound once and asked again on each call.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AddOrEditAddressPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditAddressModule_ProvideAddOrEditAddressPresenterImplFactory implements Factory<AddOrEditAddressPresenterImpl> {
  private final AddOrEditAddressModule module;

  public AddOrEditAddressModule_ProvideAddOrEditAddressPresenterImplFactory(AddOrEditAddressModule module) {
    this.module = module;
  }

  @Override
  public AddOrEditAddressPresenterImpl get() {
    // Forwards to the module without caching and throws a NullPointerException with this message
    // if the module returns null.
    return Preconditions.checkNotNull(
            module.provideAddOrEditAddressPresenterImpl(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new instance typed as the Factory interface, same as the constructor.
   */
  public static Factory<AddOrEditAddressPresenterImpl> create(AddOrEditAddressModule module) {
    return new AddOrEditAddressModule_ProvideAddOrEditAddressPresenterImplFactory(module);
  }
}

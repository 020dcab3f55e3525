/*
 * Wraps a LoginModule so that LoginPresenterImpl can be obtained through Dagger's Factory
 * interface, with get() delegating to provideLoginPresenterImpl.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.LoginPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginPresenterImplFactory implements Factory<LoginPresenterImpl> {
  private final LoginModule module;

  public LoginModule_ProvideLoginPresenterImplFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginPresenterImpl get() {
    // A null presenter is refused with NullPointerException; a null module handed to the
    // constructor or to create is not checked until this call dereferences it.
    return Preconditions.checkNotNull(
        module.provideLoginPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenterImpl> create(LoginModule module) {
    return new LoginModule_ProvideLoginPresenterImplFactory(module);
  }
}

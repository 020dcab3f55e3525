/*
 * Gives Dagger a Factory for MessageCenterPresenterImpl, forwarding each get() to the
 * MessageCenterModule it was built with.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.MessageCenterPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterModule_ProvideMessageCenterPresenterImplFactory implements Factory<MessageCenterPresenterImpl> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideMessageCenterPresenterImplFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterPresenterImpl get() {
    // Throws NullPointerException with the message below if provideMessageCenterPresenterImpl
    // returns null; otherwise it passes the presenter through without storing it.
    return Preconditions.checkNotNull(
        module.provideMessageCenterPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCenterPresenterImpl> create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideMessageCenterPresenterImplFactory(module);
  }
}

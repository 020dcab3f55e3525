/*
 * Lets Dagger obtain a MessageNoticePresenterImpl through the Factory interface by forwarding
 * get() to the MessageNoticeModule passed in.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.MessageNoticePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageNoticeModule_ProvideMessageNoticePresenterImplFactory implements Factory<MessageNoticePresenterImpl> {
  private final MessageNoticeModule module;

  public MessageNoticeModule_ProvideMessageNoticePresenterImplFactory(MessageNoticeModule module) {
    this.module = module;
  }

  @Override
  public MessageNoticePresenterImpl get() {
    // The module's presenter is returned as is when non-null; null triggers NullPointerException
    // here, so callers of get() never see a null presenter.
    return Preconditions.checkNotNull(
        module.provideMessageNoticePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageNoticePresenterImpl> create(MessageNoticeModule module) {
    return new MessageNoticeModule_ProvideMessageNoticePresenterImplFactory(module);
  }
}

/*
 * Wraps a MessageWebDialogueModule so that Dagger can request MessageWebDialoguePresenterImpl
 * through the Factory interface; get() delegates to provideMessageWebDialoguePresenterImpl.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.MessageWebDialoguePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageWebDialogueModule_ProvideMessageWebDialoguePresenterImplFactory implements Factory<MessageWebDialoguePresenterImpl> {
  private final MessageWebDialogueModule module;

  public MessageWebDialogueModule_ProvideMessageWebDialoguePresenterImplFactory(MessageWebDialogueModule module) {
    this.module = module;
  }

  @Override
  public MessageWebDialoguePresenterImpl get() {
    // Every call reaches the module, because this factory keeps no presenter of its own; a null
    // result throws NullPointerException with the fixed message below.
    return Preconditions.checkNotNull(
        module.provideMessageWebDialoguePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageWebDialoguePresenterImpl> create(MessageWebDialogueModule module) {
    return new MessageWebDialogueModule_ProvideMessageWebDialoguePresenterImplFactory(module);
  }
}

/*
 * Exposes MessageDialogueModule.provideMessageDialoguePresenterImpl as a Dagger Factory, holding
 * the module and asking it for a presenter on each get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.MessageDialoguePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDialogueModule_ProvideMessageDialoguePresenterImplFactory implements Factory<MessageDialoguePresenterImpl> {
  private final MessageDialogueModule module;

  public MessageDialogueModule_ProvideMessageDialoguePresenterImplFactory(MessageDialogueModule module) {
    this.module = module;
  }

  @Override
  public MessageDialoguePresenterImpl get() {
    // No presenter is cached here; a null from the module is refused with NullPointerException. A
    // null module given to create is only detected when this line dereferences it.
    return Preconditions.checkNotNull(
        module.provideMessageDialoguePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDialoguePresenterImpl> create(MessageDialogueModule module) {
    return new MessageDialogueModule_ProvideMessageDialoguePresenterImplFactory(module);
  }
}

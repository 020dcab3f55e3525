package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ChatTrainingDataPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Obtains ChatTrainingDataPresenterImpl from
 * ChatTrainingDataModule.provideChatTrainingDataPresenterImpl each time get() is called and
 * enforces a non-null result. create wraps the constructor and returns the factory as a Factory.
 */
public final class ChatTrainingDataModule_ProvideChatTrainingDataPresenterImplFactory implements Factory<ChatTrainingDataPresenterImpl> {
  private final ChatTrainingDataModule module;

  public ChatTrainingDataModule_ProvideChatTrainingDataPresenterImplFactory(ChatTrainingDataModule module) {
    this.module = module;
  }

  @Override
  public ChatTrainingDataPresenterImpl get() {
    // A null from the module stops here with a NullPointerException holding this message.
    return Preconditions.checkNotNull(
        module.provideChatTrainingDataPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatTrainingDataPresenterImpl> create(ChatTrainingDataModule module) {
    return new ChatTrainingDataModule_ProvideChatTrainingDataPresenterImplFactory(module);
  }
}

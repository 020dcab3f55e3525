/*
 * Wraps a MessageCenterModule so that Dagger can request a MessageWebDialogueFragment through the
 * Factory interface; get() delegates to provideMessageWebDialogueFragment.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.fragment.MessageWebDialogueFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterModule_ProvideMessageWebDialogueFragmentFactory implements Factory<MessageWebDialogueFragment> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideMessageWebDialogueFragmentFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageWebDialogueFragment get() {
    // The module method runs on each call and its result is returned directly, unless it is null,
    // which raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMessageWebDialogueFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageWebDialogueFragment> create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideMessageWebDialogueFragmentFactory(module);
  }
}

/*
 * Lets Dagger obtain the MessageNoticeFragment from a MessageCenterModule through the Factory
 * interface, one module call per get().
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.fragment.MessageNoticeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterModule_ProvideMessageNoticeFragmentFactory implements Factory<MessageNoticeFragment> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideMessageNoticeFragmentFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageNoticeFragment get() {
    // A null fragment is rejected here with NullPointerException, so a failing provider shows up
    // at injection and not when the fragment is first used.
    return Preconditions.checkNotNull(
        module.provideMessageNoticeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageNoticeFragment> create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideMessageNoticeFragmentFactory(module);
  }
}

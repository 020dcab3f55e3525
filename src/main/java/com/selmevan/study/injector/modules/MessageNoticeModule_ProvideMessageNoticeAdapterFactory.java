/*
 * Adapts MessageNoticeModule's adapter method to Dagger's Factory interface, keeping the module
 * given at construction or through create.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.MessageNoticeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageNoticeModule_ProvideMessageNoticeAdapterFactory implements Factory<MessageNoticeAdapter> {
  private final MessageNoticeModule module;

  public MessageNoticeModule_ProvideMessageNoticeAdapterFactory(MessageNoticeModule module) {
    this.module = module;
  }

  @Override
  public MessageNoticeAdapter get() {
    // Each get() calls the module again; a null adapter causes NullPointerException with the
    // message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideMessageNoticeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageNoticeAdapter> create(MessageNoticeModule module) {
    return new MessageNoticeModule_ProvideMessageNoticeAdapterFactory(module);
  }
}

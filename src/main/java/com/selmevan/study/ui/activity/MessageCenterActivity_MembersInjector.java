/*
 * Injects a MessageCenterActivity with its presenter and two fragments, a MessageNoticeFragment
 * and a MessageWebDialogueFragment, each taken from its own provider. injectMembers sets all
 * three. The static helpers each set one fragment, for callers that supply their own provider.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.MessageCenterPresenterImpl;
import com.selmevan.study.ui.fragment.MessageNoticeFragment;
import com.selmevan.study.ui.fragment.MessageWebDialogueFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<MessageCenterPresenterImpl> pProvider;

  private final Provider<MessageNoticeFragment> noticeFragmentProvider;

  private final Provider<MessageWebDialogueFragment> dialogueFragmentProvider;

  public MessageCenterActivity_MembersInjector(
      Provider<MessageCenterPresenterImpl> pProvider,
      Provider<MessageNoticeFragment> noticeFragmentProvider,
      Provider<MessageWebDialogueFragment> dialogueFragmentProvider) {
    this.pProvider = pProvider;
    this.noticeFragmentProvider = noticeFragmentProvider;
    this.dialogueFragmentProvider = dialogueFragmentProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<MessageCenterPresenterImpl> pProvider,
      Provider<MessageNoticeFragment> noticeFragmentProvider,
      Provider<MessageWebDialogueFragment> dialogueFragmentProvider) {
    return new MessageCenterActivity_MembersInjector(
        pProvider, noticeFragmentProvider, dialogueFragmentProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // Null is rejected before anything is assigned, so a failed call leaves no member set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // Each call asks the providers again, so whether two injections share a fragment instance
    // depends on how the providers are scoped.
    instance.noticeFragment = noticeFragmentProvider.get();
    instance.dialogueFragment = dialogueFragmentProvider.get();
  }

  /**
   * Sets only noticeFragment; the presenter and the other fragment stay as they are.
   */
  public static void injectNoticeFragment(MessageCenterActivity instance,
      Provider<MessageNoticeFragment> noticeFragmentProvider) {
    instance.noticeFragment = noticeFragmentProvider.get();
  }

  /**
   * Sets only dialogueFragment, in the same way as the helper above.
   */
  public static void injectDialogueFragment(MessageCenterActivity instance,
      Provider<MessageWebDialogueFragment> dialogueFragmentProvider) {
    instance.dialogueFragment = dialogueFragmentProvider.get();
  }
}

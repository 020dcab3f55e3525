/*
 * Dagger members injector for MessageDialogueFragment, which has only its presenter to inject.
 * injectMembers rejects a null fragment with a NullPointerException. It then passes the fragment
 * and the stored presenter provider to the base fragment injector's injectP, which does the
 * assignment.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.MessageDialoguePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDialogueFragment_MembersInjector implements MembersInjector<MessageDialogueFragment> {
  private final Provider<MessageDialoguePresenterImpl> pProvider;

  public MessageDialogueFragment_MembersInjector(
      Provider<MessageDialoguePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<MessageDialogueFragment> create(
      Provider<MessageDialoguePresenterImpl> pProvider) {
    return new MessageDialogueFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(MessageDialogueFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.<MessageDialoguePresenterImpl>injectP(instance, pProvider);
  }
}

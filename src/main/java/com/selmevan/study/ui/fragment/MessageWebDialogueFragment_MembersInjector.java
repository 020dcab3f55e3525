/*
 * Injects the chat-list fragment's presenter. The presenter provider is handed to
 * XLazyFragment_MembersInjector.injectP, the injector for the base type, and the fragment declares
 * no injected fields of its own.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.MessageWebDialoguePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageWebDialogueFragment_MembersInjector
 implements MembersInjector<MessageWebDialogueFragment> {
  private final Provider<MessageWebDialoguePresenterImpl> pProvider;

  public MessageWebDialogueFragment_MembersInjector(
      Provider<MessageWebDialoguePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<MessageWebDialogueFragment> create(
      Provider<MessageWebDialoguePresenterImpl> pProvider) {
    return new MessageWebDialogueFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(MessageWebDialogueFragment instance) {
    // Rejects a null fragment up front, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}

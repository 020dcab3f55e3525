/*
 * Dagger members injector for MessageNoticeFragment with two providers, one for the presenter and
 * one for the notice adapter, both captured by the constructor or create. injectMembers throws
 * NullPointerException on a null fragment and hands the presenter provider to the base fragment
 * injector's injectP. It then assigns the adapter provider's get() result to the fragment's
 * adapter field. injectMessageNoticeAdapter sets only the adapter.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.MessageNoticePresenterImpl;
import com.selmevan.study.ui.adapter.MessageNoticeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNoticeFragment_MembersInjector implements MembersInjector<MessageNoticeFragment> {
  private final Provider<MessageNoticePresenterImpl> pProvider;

  private final Provider<MessageNoticeAdapter> messageNoticeAdapterProvider;

  public MessageNoticeFragment_MembersInjector(Provider<MessageNoticePresenterImpl> pProvider,
      Provider<MessageNoticeAdapter> messageNoticeAdapterProvider) {
    this.pProvider = pProvider;
    this.messageNoticeAdapterProvider = messageNoticeAdapterProvider;
  }

  public static MembersInjector<MessageNoticeFragment> create(
      Provider<MessageNoticePresenterImpl> pProvider,
      Provider<MessageNoticeAdapter> messageNoticeAdapterProvider) {
    return new MessageNoticeFragment_MembersInjector(pProvider, messageNoticeAdapterProvider);
  }

  @Override
  public void injectMembers(MessageNoticeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.<MessageNoticePresenterImpl>injectP(instance, pProvider);
    // The adapter has to be set before initData runs, because initData calls setData on it
    // straight away.
    instance.messageNoticeAdapter = messageNoticeAdapterProvider.get();
  }

  public static void injectMessageNoticeAdapter(MessageNoticeFragment instance,
      Provider<MessageNoticeAdapter> messageNoticeAdapterProvider) {
    instance.messageNoticeAdapter = messageNoticeAdapterProvider.get();
  }
}

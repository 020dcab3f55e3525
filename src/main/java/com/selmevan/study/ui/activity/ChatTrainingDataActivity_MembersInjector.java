/*
 * Injects the presenter into a ChatTrainingDataActivity by passing the presenter provider, taken
 * in the constructor or through create, to XActivity_MembersInjector.injectP.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ChatTrainingDataPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatTrainingDataActivity_MembersInjector implements MembersInjector<ChatTrainingDataActivity> {
  private final Provider<ChatTrainingDataPresenterImpl> pProvider;

  public ChatTrainingDataActivity_MembersInjector(
      Provider<ChatTrainingDataPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<ChatTrainingDataActivity> create(
      Provider<ChatTrainingDataPresenterImpl> pProvider) {
    return new ChatTrainingDataActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(ChatTrainingDataActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}

/*
 * Supplies AgentCenterCashFragment with its AgentCenterCashFragmentPresenterImpl through
 * XLazyFragment_MembersInjector.injectP, using the Provider given to the constructor or to create.
 */
package com.selmevan.study.ui.fragment.component;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.AgentCenterCashFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentCenterCashFragment_MembersInjector
    implements MembersInjector<AgentCenterCashFragment> {
  /**
   * The one dependency this injector holds. injectMembers reuses it for each fragment it injects.
   */
  private final Provider<AgentCenterCashFragmentPresenterImpl> pProvider;

  public AgentCenterCashFragment_MembersInjector(
      Provider<AgentCenterCashFragmentPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<AgentCenterCashFragment> create(
      Provider<AgentCenterCashFragmentPresenterImpl> pProvider) {
    return new AgentCenterCashFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(AgentCenterCashFragment instance) {
    // Rejects a null fragment with NullPointerException before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}

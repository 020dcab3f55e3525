/*
 * Fills the injected fields of an AgentCenterTabFragment from two Dagger providers. The presenter
 * goes in through XLazyFragment_MembersInjector.injectP and the tab adapter is set directly.
 * injectMembers rejects a null fragment, while the static injectB2bTabAdapter sets only the
 * adapter.
 */
package com.selmevan.study.ui.fragment.component;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.AgentCenterTabFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.B2BTabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentCenterTabFragment_MembersInjector implements MembersInjector<AgentCenterTabFragment> {
  private final Provider<AgentCenterTabFragmentPresenterImpl> pProvider;

  private final Provider<B2BTabAdapter> b2bTabAdapterProvider;

  public AgentCenterTabFragment_MembersInjector(Provider<AgentCenterTabFragmentPresenterImpl> pProvider, Provider<B2BTabAdapter> b2bTabAdapterProvider) {
    this.pProvider = pProvider;
    this.b2bTabAdapterProvider = b2bTabAdapterProvider;
  }

  public static MembersInjector<AgentCenterTabFragment> create(Provider<AgentCenterTabFragmentPresenterImpl> pProvider, Provider<B2BTabAdapter> b2bTabAdapterProvider) {
    return new AgentCenterTabFragment_MembersInjector(pProvider, b2bTabAdapterProvider);
  }

  @Override
  public void injectMembers(AgentCenterTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    // Each call takes a new get() from the provider, so whether fragments share one adapter
    // depends on the binding's scope.
    instance.b2bTabAdapter = b2bTabAdapterProvider.get();
  }

  public static void injectB2bTabAdapter(AgentCenterTabFragment instance, Provider<B2BTabAdapter> b2bTabAdapterProvider) {
    instance.b2bTabAdapter = b2bTabAdapterProvider.get();
  }
}

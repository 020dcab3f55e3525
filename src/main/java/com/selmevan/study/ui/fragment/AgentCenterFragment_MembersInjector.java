/*
 * Fills an AgentCenterFragment's injected members from Dagger providers. It keeps one Provider per
 * member and, in injectMembers, sets the presenter through XLazyFragment_MembersInjector.injectP
 * and each of the four adapters from its own provider. Injection has to finish before the fragment
 * calls getP or uses an adapter, since initData and the response handlers read them without null
 * checks. The static per-field methods let a caller set a single adapter on its own.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.AgentCenterFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterAgentInviteAdapter;
import com.selmevan.study.ui.adapter.AccountCenterExpAdapter;
import com.selmevan.study.ui.adapter.AccountCenterExpInviteAdapter;
import com.selmevan.study.ui.adapter.AccountCenterSysInviteAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentCenterFragment_MembersInjector implements MembersInjector<AgentCenterFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether
   * that yields a new adapter depends on how each provider is scoped.
   */
  private final Provider<AgentCenterFragmentPresenterImpl> presenterProvider;

  private final Provider<AccountCenterExpAdapter> accountCenterExpAdapterProvider;

  private final Provider<AccountCenterExpInviteAdapter> accountCenterExpInviteAdapterProvider;

  private final Provider<AccountCenterSysInviteAdapter> accountCenterSysInviteAdapterProvider;

  private final Provider<AccountCenterAgentInviteAdapter> accountCenterAgentInviteAdapterProvider;

  public AgentCenterFragment_MembersInjector(
      Provider<AgentCenterFragmentPresenterImpl> presenterProvider,
      Provider<AccountCenterExpAdapter> accountCenterExpAdapterProvider,
      Provider<AccountCenterExpInviteAdapter> accountCenterExpInviteAdapterProvider,
      Provider<AccountCenterSysInviteAdapter> accountCenterSysInviteAdapterProvider,
      Provider<AccountCenterAgentInviteAdapter> accountCenterAgentInviteAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.accountCenterExpAdapterProvider = accountCenterExpAdapterProvider;
    this.accountCenterExpInviteAdapterProvider = accountCenterExpInviteAdapterProvider;
    this.accountCenterSysInviteAdapterProvider = accountCenterSysInviteAdapterProvider;
    this.accountCenterAgentInviteAdapterProvider = accountCenterAgentInviteAdapterProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<AgentCenterFragment> create(
      Provider<AgentCenterFragmentPresenterImpl> presenterProvider,
      Provider<AccountCenterExpAdapter> accountCenterExpAdapterProvider,
      Provider<AccountCenterExpInviteAdapter> accountCenterExpInviteAdapterProvider,
      Provider<AccountCenterSysInviteAdapter> accountCenterSysInviteAdapterProvider,
      Provider<AccountCenterAgentInviteAdapter> accountCenterAgentInviteAdapterProvider) {
    return new AgentCenterFragment_MembersInjector(presenterProvider,
        accountCenterExpAdapterProvider,
        accountCenterExpInviteAdapterProvider,
        accountCenterSysInviteAdapterProvider,
        accountCenterAgentInviteAdapterProvider);
  }

  @Override
  public void injectMembers(AgentCenterFragment instance) {
    // Rejects a null target with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base fragment, so its injection is delegated. The
    // adapters are assigned directly as package-visible fields.
    XLazyFragment_MembersInjector.injectP(instance, presenterProvider);
    instance.accountCenterExpAdapter = accountCenterExpAdapterProvider.get();
    instance.accountCenterExpInviteAdapter = accountCenterExpInviteAdapterProvider.get();
    instance.accountCenterSysInviteAdapter = accountCenterSysInviteAdapterProvider.get();
    instance.accountCenterAgentInviteAdapter = accountCenterAgentInviteAdapterProvider.get();
  }

  /**
   * Sets one adapter from its provider and leaves the presenter and the other adapters untouched.
   */
  public static void injectAccountCenterExpAdapter(AgentCenterFragment instance,
      Provider<AccountCenterExpAdapter> accountCenterExpAdapterProvider) {
    instance.accountCenterExpAdapter = accountCenterExpAdapterProvider.get();
  }

  /**
   * Sets only the invite adapter used by mode 1's right tab.
   */
  public static void injectAccountCenterExpInviteAdapter(AgentCenterFragment instance,
      Provider<AccountCenterExpInviteAdapter> accountCenterExpInviteAdapterProvider) {
    instance.accountCenterExpInviteAdapter = accountCenterExpInviteAdapterProvider.get();
  }

  /**
   * Sets only the adapter used by mode 2's right tab for the profit list.
   */
  public static void injectAccountCenterSysInviteAdapter(AgentCenterFragment instance,
      Provider<AccountCenterSysInviteAdapter> accountCenterSysInviteAdapterProvider) {
    instance.accountCenterSysInviteAdapter = accountCenterSysInviteAdapterProvider.get();
  }

  /**
   * Sets only the adapter that mode 3 fills in selectSystemCourse.
   */
  public static void injectAccountCenterAgentInviteAdapter(AgentCenterFragment instance,
      Provider<AccountCenterAgentInviteAdapter> accountCenterAgentInviteAdapterProvider) {
    instance.accountCenterAgentInviteAdapter = accountCenterAgentInviteAdapterProvider.get();
  }
}

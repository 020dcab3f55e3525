/*
 * Builds the AgentCenterFragment's dependencies: its presenter and four account-center adapters,
 * all drawn from one AgentCenterFragmentModule. Builder requires that module and an
 * ApplicationComponent, and build checks both. initialize creates five factories from the same
 * module, none wrapped in DoubleCheck, then passes all five providers to one members injector.
 * inject forwards the fragment to that injector. Because nothing here caches, repeated injections
 * get whatever each factory yields on each call rather than a per-component instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AgentCenterFragmentModule;
import com.selmevan.study.injector.modules.AgentCenterFragmentModule_ProvideAccountCenterAgentInviteAdapterFactory;
import com.selmevan.study.injector.modules.AgentCenterFragmentModule_ProvideAccountCenterExpAdapterFactory;
import com.selmevan.study.injector.modules.AgentCenterFragmentModule_ProvideAccountCenterExpInviteAdapterFactory;
import com.selmevan.study.injector.modules.AgentCenterFragmentModule_ProvideAccountCenterSysInviteAdapterFactory;
import com.selmevan.study.injector.modules.AgentCenterFragmentModule_ProvideAgentCenterFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.AgentCenterFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterAgentInviteAdapter;
import com.selmevan.study.ui.adapter.AccountCenterExpAdapter;
import com.selmevan.study.ui.adapter.AccountCenterExpInviteAdapter;
import com.selmevan.study.ui.adapter.AccountCenterSysInviteAdapter;
import com.selmevan.study.ui.fragment.AgentCenterFragment;
import com.selmevan.study.ui.fragment.AgentCenterFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAgentCenterFragmentComponent implements AgentCenterFragmentComponent {
  /**
   * Unscoped like the four adapter providers below; this component holds factories only, never the
   * objects they produce.
   */
  private Provider<AgentCenterFragmentPresenterImpl> provideAgentCenterFragmentPresenterImplProvider;

  private Provider<AccountCenterExpAdapter> provideAccountCenterExpAdapterProvider;

  private Provider<AccountCenterExpInviteAdapter> provideAccountCenterExpInviteAdapterProvider;

  private Provider<AccountCenterSysInviteAdapter> provideAccountCenterSysInviteAdapterProvider;

  private Provider<AccountCenterAgentInviteAdapter> provideAccountCenterAgentInviteAdapterProvider;

  private MembersInjector<AgentCenterFragment> agentCenterFragmentMembersInjector;

  private DaggerAgentCenterFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideAgentCenterFragmentPresenterImplProvider =
        AgentCenterFragmentModule_ProvideAgentCenterFragmentPresenterImplFactory.create(
            builder.agentCenterFragmentModule);

    // Every factory below takes the same builder.agentCenterFragmentModule, so the single module
    // instance given to the builder backs all five dependencies.
    this.provideAccountCenterExpAdapterProvider =
        AgentCenterFragmentModule_ProvideAccountCenterExpAdapterFactory.create(
            builder.agentCenterFragmentModule);

    this.provideAccountCenterExpInviteAdapterProvider =
        AgentCenterFragmentModule_ProvideAccountCenterExpInviteAdapterFactory.create(
            builder.agentCenterFragmentModule);

    this.provideAccountCenterSysInviteAdapterProvider =
        AgentCenterFragmentModule_ProvideAccountCenterSysInviteAdapterFactory.create(
            builder.agentCenterFragmentModule);

    this.provideAccountCenterAgentInviteAdapterProvider =
        AgentCenterFragmentModule_ProvideAccountCenterAgentInviteAdapterFactory.create(
            builder.agentCenterFragmentModule);

    // All five fields must be assigned before this point, since create takes their values now; the
    // arguments are passed as presenter, then the Exp, ExpInvite, SysInvite and AgentInvite
    // adapter providers.
    this.agentCenterFragmentMembersInjector =
        AgentCenterFragment_MembersInjector.create(
            this.provideAgentCenterFragmentPresenterImplProvider,
            this.provideAccountCenterExpAdapterProvider,
            this.provideAccountCenterExpInviteAdapterProvider,
            this.provideAccountCenterSysInviteAdapterProvider,
            this.provideAccountCenterAgentInviteAdapterProvider);
  }

  @Override
  public void inject(AgentCenterFragment agentCenterFragment) {
    // This component adds no caching, so whether each call injects fresh objects is decided by the
    // factories alone.
    agentCenterFragmentMembersInjector.injectMembers(agentCenterFragment);
  }

  public static final class Builder {
    private AgentCenterFragmentModule agentCenterFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * With neither field set, the module check throws first; each successful call returns a new
     * component with its own providers over the same module instance.
     */
    public AgentCenterFragmentComponent build() {
      if (agentCenterFragmentModule == null) {
        throw new IllegalStateException(
            AgentCenterFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgentCenterFragmentComponent(this);
    }

    public Builder agentCenterFragmentModule(AgentCenterFragmentModule agentCenterFragmentModule) {
      // Stores the exact instance that every factory created in initialize will be given.
      this.agentCenterFragmentModule = Preconditions.checkNotNull(agentCenterFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Supplies an AgentCenterTabFragment with a presenter and a B2BTabAdapter, both produced from one
 * AgentCenterTabFragmentModule. Builder must receive that module and an ApplicationComponent
 * before build creates the component. initialize then makes two factories from the module, neither
 * wrapped in DoubleCheck, and passes both providers to the fragment's members injector. inject
 * forwards each fragment to that injector. No instance is cached at this level, so sharing across
 * injections rests entirely with the factories.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AgentCenterTabFragmentModule;
import com.selmevan.study.injector.modules.AgentCenterTabFragmentModule_ProvideAgentCenterTabFragmentPresenterImplFactory;
import com.selmevan.study.injector.modules.AgentCenterTabFragmentModule_ProvideB2BTabAdapterFactory;
import com.selmevan.study.presenter.impl.AgentCenterTabFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.B2BTabAdapter;
import com.selmevan.study.ui.fragment.component.AgentCenterTabFragment;
import com.selmevan.study.ui.fragment.component.AgentCenterTabFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAgentCenterTabFragmentComponent implements AgentCenterTabFragmentComponent {
  private Provider<AgentCenterTabFragmentPresenterImpl>
      provideAgentCenterTabFragmentPresenterImplProvider;

  /**
   * Unscoped: each get is served by the factory, not by a value stored in this component.
   */
  private Provider<B2BTabAdapter> provideB2BTabAdapterProvider;

  private MembersInjector<AgentCenterTabFragment> agentCenterTabFragmentMembersInjector;

  private DaggerAgentCenterTabFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideAgentCenterTabFragmentPresenterImplProvider =
        AgentCenterTabFragmentModule_ProvideAgentCenterTabFragmentPresenterImplFactory.create(
            builder.agentCenterTabFragmentModule);

    // Uses the same module instance as the presenter factory above.
    this.provideB2BTabAdapterProvider =
        AgentCenterTabFragmentModule_ProvideB2BTabAdapterFactory.create(
            builder.agentCenterTabFragmentModule);

    // Both provider fields are read here, so they have to be assigned first; reordering would pass
    // null into create.
    this.agentCenterTabFragmentMembersInjector =
        AgentCenterTabFragment_MembersInjector.create(
            this.provideAgentCenterTabFragmentPresenterImplProvider,
            this.provideB2BTabAdapterProvider);
  }

  @Override
  public void inject(AgentCenterTabFragment agentCenterTabFragment) {
    agentCenterTabFragmentMembersInjector.injectMembers(agentCenterTabFragment);
  }

  public static final class Builder {
    private AgentCenterTabFragmentModule agentCenterTabFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: a builder given only the module throws with ApplicationComponent's canonical name
     * plus " must be set".
     */
    public AgentCenterTabFragmentComponent build() {
      if (agentCenterTabFragmentModule == null) {
        throw new IllegalStateException(
            AgentCenterTabFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgentCenterTabFragmentComponent(this);
    }

    public Builder agentCenterTabFragmentModule(
        AgentCenterTabFragmentModule agentCenterTabFragmentModule) {
      // A null argument fails here with NullPointerException rather than later as the
      // IllegalStateException from build.
      this.agentCenterTabFragmentModule = Preconditions.checkNotNull(agentCenterTabFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

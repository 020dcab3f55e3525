/*
 * Hands an AgentCenterCashFragment its AgentCenterCashFragmentPresenterImpl. The Builder must
 * receive an AgentCenterCashFragmentModule and an ApplicationComponent before build constructs the
 * component. The constructor then runs initialize, which turns the module into a presenter
 * provider and gives it to the fragment's members injector, and inject simply delegates. The
 * provider is used without DoubleCheck, so this component stores no presenter of its own, and
 * whether injections share one depends only on the factory.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AgentCenterCashFragmentModule;
import com.selmevan.study.injector.modules.AgentCenterCashFragmentModule_ProvideAgentCenterCashFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.AgentCenterCashFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.component.AgentCenterCashFragment;
import com.selmevan.study.ui.fragment.component.AgentCenterCashFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAgentCenterCashFragmentComponent
    implements AgentCenterCashFragmentComponent {
  /**
   * Not memoized here; each get asks the module's factory again.
   */
  private Provider<AgentCenterCashFragmentPresenterImpl>
      provideAgentCenterCashFragmentPresenterImplProvider;

  private MembersInjector<AgentCenterCashFragment> agentCenterCashFragmentMembersInjector;

  private DaggerAgentCenterCashFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideAgentCenterCashFragmentPresenterImplProvider =
        AgentCenterCashFragmentModule_ProvideAgentCenterCashFragmentPresenterImplFactory.create(
            builder.agentCenterCashFragmentModule);

    // Assigned after the provider because create captures the provider reference at this point.
    this.agentCenterCashFragmentMembersInjector =
        AgentCenterCashFragment_MembersInjector.create(
            this.provideAgentCenterCashFragmentPresenterImplProvider);
  }

  @Override
  public void inject(AgentCenterCashFragment agentCenterCashFragment) {
    agentCenterCashFragmentMembersInjector.injectMembers(agentCenterCashFragment);
  }

  public static final class Builder {
    private AgentCenterCashFragmentModule agentCenterCashFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException rather than building a component whose initialize would pass a
     * null module to the factory.
     */
    public AgentCenterCashFragmentComponent build() {
      if (agentCenterCashFragmentModule == null) {
        throw new IllegalStateException(
            AgentCenterCashFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgentCenterCashFragmentComponent(this);
    }

    public Builder agentCenterCashFragmentModule(
        AgentCenterCashFragmentModule agentCenterCashFragmentModule) {
      // Null is rejected here with NullPointerException, and the builder returns itself so calls
      // can chain before build.
      this.agentCenterCashFragmentModule = Preconditions.checkNotNull(agentCenterCashFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

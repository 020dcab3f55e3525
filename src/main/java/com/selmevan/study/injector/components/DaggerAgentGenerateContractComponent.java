/*
 * Wires an AgentGenerateContractActivity to one AgentGenerateContractPresenterImpl. A caller gets
 * a Builder from builder(), supplies both the module and an ApplicationComponent, then calls
 * build(). The constructor runs initialize(), which chains the module's presenter factory into a
 * caching provider and hands that provider to the activity's members injector. Each later inject()
 * call passes the activity to that injector, so every activity injected through one component
 * instance receives the same presenter object.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AgentGenerateContractModule;
import com.selmevan.study.injector.modules.AgentGenerateContractModule_ProvideAgentGenerateContractPresenterImplFactory;
import com.selmevan.study.presenter.impl.AgentGenerateContractPresenterImpl;
import com.selmevan.study.ui.activity.AgentGenerateContractActivity;
import com.selmevan.study.ui.activity.AgentGenerateContractActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAgentGenerateContractComponent implements AgentGenerateContractComponent {
  private MembersInjector<AgentGenerateContractActivity>
      agentGenerateContractActivityMembersInjector;

  private Provider<AgentGenerateContractPresenterImpl>
      provideAgentGenerateContractPresenterImplProvider;

  private DaggerAgentGenerateContractComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first presenter the factory creates, so repeated injections from this
    // component share it. A newly built component starts with its own presenter.
    this.provideAgentGenerateContractPresenterImplProvider =
        DoubleCheck.provider(
            AgentGenerateContractModule_ProvideAgentGenerateContractPresenterImplFactory.create(
                builder.agentGenerateContractModule));

    // This must run after the provider assignment above, because the injector captures the
    // provider reference now. Swapping the two steps would hand it null.
    this.agentGenerateContractActivityMembersInjector =
        AgentGenerateContractActivity_MembersInjector.create(
            provideAgentGenerateContractPresenterImplProvider);
  }

  @Override
  public void inject(AgentGenerateContractActivity agentGenerateContractActivity) {
    agentGenerateContractActivityMembersInjector.injectMembers(agentGenerateContractActivity);
  }

  public static final class Builder {
    private AgentGenerateContractModule agentGenerateContractModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both setters must be called first. A missing module or application component fails here with
     * an IllegalStateException naming its class, before any wiring happens.
     */
    public AgentGenerateContractComponent build() {
      if (agentGenerateContractModule == null) {
        throw new IllegalStateException(
            AgentGenerateContractModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgentGenerateContractComponent(this);
    }

    public Builder agentGenerateContractModule(
        AgentGenerateContractModule agentGenerateContractModule) {
      this.agentGenerateContractModule = Preconditions.checkNotNull(agentGenerateContractModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

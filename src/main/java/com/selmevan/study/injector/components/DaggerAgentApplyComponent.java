/*
 * Connects AgentApplyActivity to an AgentApplyPresenterImpl. Builder collects an AgentApplyModule
 * and an ApplicationComponent, and build throws unless both are present. The private constructor
 * calls initialize, which makes a DoubleCheck-wrapped presenter provider from the module and
 * passes it to the activity's members injector. inject forwards each activity to that injector, so
 * activities injected by one component share a presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AgentApplyModule;
import com.selmevan.study.injector.modules.AgentApplyModule_ProvideAgentApplyPresenterImplFactory;
import com.selmevan.study.presenter.impl.AgentApplyPresenterImpl;
import com.selmevan.study.ui.activity.AgentApplyActivity;
import com.selmevan.study.ui.activity.AgentApplyActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAgentApplyComponent implements AgentApplyComponent {
  private Provider<AgentApplyPresenterImpl> provideAgentApplyPresenterImplProvider;

  private MembersInjector<AgentApplyActivity> agentApplyActivityMembersInjector;

  private DaggerAgentApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module is the builder's stored instance; DoubleCheck creates the presenter on the first
    // get and caches it for this component's lifetime.
    this.provideAgentApplyPresenterImplProvider =
        DoubleCheck.provider(
            AgentApplyModule_ProvideAgentApplyPresenterImplFactory.create(
                builder.agentApplyModule));

    // Depends on the line above having run, since create keeps the provider it is given at this
    // point.
    this.agentApplyActivityMembersInjector =
        AgentApplyActivity_MembersInjector.create(this.provideAgentApplyPresenterImplProvider);
  }

  @Override
  public void inject(AgentApplyActivity agentApplyActivity) {
    agentApplyActivityMembersInjector.injectMembers(agentApplyActivity);
  }

  public static final class Builder {
    private AgentApplyModule agentApplyModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: with only applicationComponent set, the module check fails first and the message
     * names AgentApplyModule.
     */
    public AgentApplyComponent build() {
      if (agentApplyModule == null) {
        throw new IllegalStateException(
            AgentApplyModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgentApplyComponent(this);
    }

    public Builder agentApplyModule(AgentApplyModule agentApplyModule) {
      this.agentApplyModule = Preconditions.checkNotNull(agentApplyModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

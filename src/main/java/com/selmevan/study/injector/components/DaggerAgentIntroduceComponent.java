/*
 * Supplies AgentIntroduceActivity with an AgentIntroducePresenterImpl. The Builder collects the
 * module and an ApplicationComponent, and build() rejects either one if missing. The private
 * constructor then calls initialize(), which wraps the module's presenter factory in a caching
 * provider and passes it to the activity's members injector. inject() only delegates to that
 * injector, so every activity injected by one component instance gets the same presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AgentIntroduceModule;
import com.selmevan.study.injector.modules.AgentIntroduceModule_ProvideAgentIntroducePresenterImplFactory;
import com.selmevan.study.presenter.impl.AgentIntroducePresenterImpl;
import com.selmevan.study.ui.activity.AgentIntroduceActivity;
import com.selmevan.study.ui.activity.AgentIntroduceActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAgentIntroduceComponent implements AgentIntroduceComponent {
  private Provider<AgentIntroducePresenterImpl> provideAgentIntroducePresenterImplProvider;

  private MembersInjector<AgentIntroduceActivity> agentIntroduceActivityMembersInjector;

  private DaggerAgentIntroduceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapping the factory in DoubleCheck makes the presenter a per-component singleton, created
    // lazily on the first injection.
    this.provideAgentIntroducePresenterImplProvider =
        DoubleCheck.provider(
            AgentIntroduceModule_ProvideAgentIntroducePresenterImplFactory.create(
                builder.agentIntroduceModule));

    // This depends on the provider field already being set by the statement above.
    this.agentIntroduceActivityMembersInjector =
        AgentIntroduceActivity_MembersInjector.create(provideAgentIntroducePresenterImplProvider);
  }

  @Override
  public void inject(AgentIntroduceActivity agentIntroduceActivity) {
    agentIntroduceActivityMembersInjector.injectMembers(agentIntroduceActivity);
  }

  public static final class Builder {
    private AgentIntroduceModule agentIntroduceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public AgentIntroduceComponent build() {
      if (agentIntroduceModule == null) {
        throw new IllegalStateException(
            AgentIntroduceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgentIntroduceComponent(this);
    }

    /**
     * A null module fails here with a NullPointerException from checkNotNull, instead of reaching
     * build()'s missing-module check.
     */
    public Builder agentIntroduceModule(AgentIntroduceModule agentIntroduceModule) {
      this.agentIntroduceModule = Preconditions.checkNotNull(agentIntroduceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

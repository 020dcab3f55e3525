/*
 * Injects an AgentRemittanceInfoPresenterImpl into AgentRemittanceInfoActivity. The path runs
 * Builder setters, then build(), then the constructor, then initialize(), which turns the module's
 * factory into a cached provider and gives it to the activity's members injector. After
 * construction the component holds only these two fields, and inject() forwards each activity to
 * the injector. As a result, all activities injected through the same component share one
 * presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AgentRemittanceInfoModule;
import com.selmevan.study.injector.modules.AgentRemittanceInfoModule_ProvideAgentRemittanceInfoPresenterImplFactory;
import com.selmevan.study.presenter.impl.AgentRemittanceInfoPresenterImpl;
import com.selmevan.study.ui.activity.AgentRemittanceInfoActivity;
import com.selmevan.study.ui.activity.AgentRemittanceInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAgentRemittanceInfoComponent implements AgentRemittanceInfoComponent {
  private Provider<AgentRemittanceInfoPresenterImpl> provideAgentRemittanceInfoPresenterImplProvider;

  private MembersInjector<AgentRemittanceInfoActivity> agentRemittanceInfoActivityMembersInjector;

  private DaggerAgentRemittanceInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory reads from the module held by the builder. DoubleCheck then guarantees that
    // get() yields the same presenter on every call after the first.
    this.provideAgentRemittanceInfoPresenterImplProvider =
        DoubleCheck.provider(
            AgentRemittanceInfoModule_ProvideAgentRemittanceInfoPresenterImplFactory.create(
                builder.agentRemittanceInfoModule));

    // The injector holds this provider, not a presenter, so no presenter exists until the first
    // inject() call.
    this.agentRemittanceInfoActivityMembersInjector =
        AgentRemittanceInfoActivity_MembersInjector.create(
            provideAgentRemittanceInfoPresenterImplProvider);
  }

  @Override
  public void inject(AgentRemittanceInfoActivity agentRemittanceInfoActivity) {
    agentRemittanceInfoActivityMembersInjector.injectMembers(agentRemittanceInfoActivity);
  }

  public static final class Builder {
    private AgentRemittanceInfoModule agentRemittanceInfoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both values are required. Each null field triggers an IllegalStateException whose message is
     * the missing type's canonical name followed by " must be set".
     */
    public AgentRemittanceInfoComponent build() {
      if (agentRemittanceInfoModule == null) {
        throw new IllegalStateException(
            AgentRemittanceInfoModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgentRemittanceInfoComponent(this);
    }

    public Builder agentRemittanceInfoModule(
        AgentRemittanceInfoModule agentRemittanceInfoModule) {
      this.agentRemittanceInfoModule = Preconditions.checkNotNull(agentRemittanceInfoModule);
      return this;
    }

    /**
     * The setter returns this so calls can be chained before build(). A null argument throws a
     * NullPointerException immediately.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

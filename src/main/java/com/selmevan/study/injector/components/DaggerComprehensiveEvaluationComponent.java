/*
 * Gives a ComprehensiveEvaluationActivity its presenter from ComprehensiveEvaluationModule. A
 * Builder, reachable only through builder(), gathers the module and an ApplicationComponent.
 * build() verifies both before calling the private constructor, which runs initialize() once.
 * initialize() connects the module's factory, wrapped in DoubleCheck, to the activity's members
 * injector. inject() delegates to that injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ComprehensiveEvaluationModule;
import com.selmevan.study.injector.modules.ComprehensiveEvaluationModule_ProvideComprehensiveEvaluationPresenterImplFactory;
import com.selmevan.study.presenter.impl.ComprehensiveEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.ComprehensiveEvaluationActivity;
import com.selmevan.study.ui.activity.ComprehensiveEvaluationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComprehensiveEvaluationComponent
    implements ComprehensiveEvaluationComponent {
  /**
   * With DoubleCheck, calls from several threads still yield one presenter per component. The
   * first get() runs the factory, and later calls return the stored result.
   */
  private Provider<ComprehensiveEvaluationPresenterImpl>
      provideComprehensiveEvaluationPresenterImplProvider;

  private MembersInjector<ComprehensiveEvaluationActivity> comprehensiveEvaluationActivityMembersInjector;

  private DaggerComprehensiveEvaluationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideComprehensiveEvaluationPresenterImplProvider =
        DoubleCheck.provider(
            ComprehensiveEvaluationModule_ProvideComprehensiveEvaluationPresenterImplFactory.create(
                builder.comprehensiveEvaluationModule));

    // The injector receives the provider assigned just above, so reversing these two assignments
    // would pass it a null reference.
    this.comprehensiveEvaluationActivityMembersInjector =
        ComprehensiveEvaluationActivity_MembersInjector.create(
            provideComprehensiveEvaluationPresenterImplProvider);
  }

  @Override
  public void inject(ComprehensiveEvaluationActivity comprehensiveEvaluationActivity) {
    // Sets the activity's injected members from the cached provider. The activity must not be
    // null.
    comprehensiveEvaluationActivityMembersInjector.injectMembers(comprehensiveEvaluationActivity);
  }

  public static final class Builder {
    private ComprehensiveEvaluationModule comprehensiveEvaluationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ComprehensiveEvaluationComponent build() {
      // Validation happens at build time, so a component that exists always has a non-null module.
      if (comprehensiveEvaluationModule == null) {
        throw new IllegalStateException(
            ComprehensiveEvaluationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComprehensiveEvaluationComponent(this);
    }

    public Builder comprehensiveEvaluationModule(
        ComprehensiveEvaluationModule comprehensiveEvaluationModule) {
      // Throws NullPointerException for a null module and otherwise returns the builder for
      // chaining.
      this.comprehensiveEvaluationModule = Preconditions.checkNotNull(comprehensiveEvaluationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

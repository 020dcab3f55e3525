/*
 * Supplies a start evaluation activity with its presenter. The Builder requires a start evaluation
 * module and an application component, and build() checks both before calling the private
 * constructor. initialize() wraps the module's presenter factory in a caching provider and passes
 * it to the activity's members injector. inject() then writes that shared presenter into every
 * activity passed to it.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.StartEvaluationModule;
import com.selmevan.study.injector.modules.StartEvaluationModule_ProvideStartEvaluationPresenterImplFactory;
import com.selmevan.study.presenter.impl.StartEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.StartEvaluationActivity;
import com.selmevan.study.ui.activity.StartEvaluationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartEvaluationComponent implements StartEvaluationComponent {
  private Provider<StartEvaluationPresenterImpl> provideStartEvaluationPresenterImplProvider;

  private MembersInjector<StartEvaluationActivity> startEvaluationActivityMembersInjector;

  private DaggerStartEvaluationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck makes the module's provide method run only once per component, so repeated
   * inject() calls reuse a single presenter. The injector is created after the provider field is
   * set, because it keeps the reference it receives.
   */
  private void initialize(final Builder builder) {

    this.provideStartEvaluationPresenterImplProvider =
        DoubleCheck.provider(
            StartEvaluationModule_ProvideStartEvaluationPresenterImplFactory.create(
                builder.startEvaluationModule));

    this.startEvaluationActivityMembersInjector =
        StartEvaluationActivity_MembersInjector.create(provideStartEvaluationPresenterImplProvider);
  }

  @Override
  public void inject(StartEvaluationActivity startEvaluationActivity) {
    startEvaluationActivityMembersInjector.injectMembers(startEvaluationActivity);
  }

  public static final class Builder {
    private StartEvaluationModule startEvaluationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Failure comes as IllegalStateException, and the module is checked before the application
     * component. For example, a Builder with only the module set reports
     * com.selmevan.study.injector.components.ApplicationComponent must be set.
     */
    public StartEvaluationComponent build() {
      if (startEvaluationModule == null) {
        throw new IllegalStateException(StartEvaluationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartEvaluationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws on null before anything is stored; later calls overwrite
     * the module.
     */
    public Builder startEvaluationModule(StartEvaluationModule startEvaluationModule) {
      this.startEvaluationModule = Preconditions.checkNotNull(startEvaluationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

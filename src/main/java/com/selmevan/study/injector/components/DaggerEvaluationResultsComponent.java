/*
 * Builds the object graph for EvaluationResultsActivity. A Builder collects an
 * EvaluationResultsModule and an ApplicationComponent, and build() checks both and turns them into
 * a component. inject() then fills an activity from that component. The presenter factory is
 * wrapped in DoubleCheck, so one component hands the same EvaluationResultsPresenterImpl to every
 * activity it injects, and that presenter is first created on the first injection rather than in
 * build().
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.EvaluationResultsModule;
import com.selmevan.study.injector.modules.EvaluationResultsModule_ProvideEvaluationResultsPresenterImplFactory;
import com.selmevan.study.presenter.impl.EvaluationResultsPresenterImpl;
import com.selmevan.study.ui.activity.EvaluationResultsActivity;
import com.selmevan.study.ui.activity.EvaluationResultsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEvaluationResultsComponent implements EvaluationResultsComponent {
  private MembersInjector<EvaluationResultsActivity> evaluationResultsActivityMembersInjector;

  // Caches per component instance: the first get() runs the module's factory, and every later
  // get() returns that same result.
  private Provider<EvaluationResultsPresenterImpl> provideEvaluationResultsPresenterImplProvider;

  private DaggerEvaluationResultsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The presenter provider must be assigned before the members injector is created, because
  // create() receives the field's value at that moment and would otherwise be handed null.
  private void initialize(final Builder builder) {
    this.provideEvaluationResultsPresenterImplProvider =
        DoubleCheck.provider(
            EvaluationResultsModule_ProvideEvaluationResultsPresenterImplFactory.create(
                builder.evaluationResultsModule));

    this.evaluationResultsActivityMembersInjector =
        EvaluationResultsActivity_MembersInjector.create(
            provideEvaluationResultsPresenterImplProvider);
  }

  @Override
  public void inject(EvaluationResultsActivity evaluationResultsActivity) {
    // The injector pulls from the cached provider, so two activities injected by one component
    // share one presenter.
    evaluationResultsActivityMembersInjector.injectMembers(evaluationResultsActivity);
  }

  public static final class Builder {
    private EvaluationResultsModule evaluationResultsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public EvaluationResultsComponent build() {
      // The module is checked before the application component, so when neither is set the
      // exception names the module.
      if (evaluationResultsModule == null) {
        throw new IllegalStateException(
            EvaluationResultsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationResultsComponent(this);
    }

    public Builder evaluationResultsModule(EvaluationResultsModule evaluationResultsModule) {
      // Null is refused here, when the setter is called, not later in build(); a second call
      // replaces the first module.
      this.evaluationResultsModule = Preconditions.checkNotNull(evaluationResultsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Provides an EvaluationRecordActivity with its presenter and adapter. A Builder holds an
 * EvaluationRecordModule and an ApplicationComponent, and build rejects the builder unless both
 * were set. The private constructor calls initialize, which wraps the module's two factories in
 * caching providers and creates a members injector from them. inject forwards the activity to that
 * injector, so building must happen first.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.EvaluationRecordModule;
import com.selmevan.study.injector.modules.EvaluationRecordModule_ProvideEvaluationRecordAdapterFactory;
import com.selmevan.study.injector.modules.EvaluationRecordModule_ProvideEvaluationRecordPresenterImplFactory;
import com.selmevan.study.presenter.impl.EvaluationRecordPresenterImpl;
import com.selmevan.study.ui.activity.EvaluationRecordActivity;
import com.selmevan.study.ui.activity.EvaluationRecordActivity_MembersInjector;
import com.selmevan.study.ui.adapter.EvaluationRecordAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluationRecordComponent implements EvaluationRecordComponent {
  /**
   * DoubleCheck creates the presenter once, on the first get(), and returns that instance for
   * every later request from this component.
   */
  private Provider<EvaluationRecordPresenterImpl> provideEvaluationRecordPresenterImplProvider;

  private Provider<EvaluationRecordAdapter> provideEvaluationRecordAdapterProvider;

  private MembersInjector<EvaluationRecordActivity> evaluationRecordActivityMembersInjector;

  private DaggerEvaluationRecordComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both providers are built from the same module taken from the builder, so that module
    // instance backs both the presenter and the adapter.
    this.provideEvaluationRecordPresenterImplProvider =
        DoubleCheck.provider(
            EvaluationRecordModule_ProvideEvaluationRecordPresenterImplFactory.create(
                builder.evaluationRecordModule));
    this.provideEvaluationRecordAdapterProvider =
        DoubleCheck.provider(
            EvaluationRecordModule_ProvideEvaluationRecordAdapterFactory.create(
                builder.evaluationRecordModule));
    // Comes after both providers are assigned, because create receives the current field values
    // and an unset field would be passed as null.
    this.evaluationRecordActivityMembersInjector =
        EvaluationRecordActivity_MembersInjector.create(
            provideEvaluationRecordPresenterImplProvider,
            provideEvaluationRecordAdapterProvider);
  }

  @Override
  public void inject(EvaluationRecordActivity activity) {
    // Activities injected through one component share the cached presenter and adapter; a new
    // component gives new instances.
    evaluationRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EvaluationRecordModule evaluationRecordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in this order: a builder with only the module set throws naming
     * ApplicationComponent, and one with nothing set throws naming EvaluationRecordModule.
     */
    public EvaluationRecordComponent build() {
      if (evaluationRecordModule == null) {
        throw new IllegalStateException(
            EvaluationRecordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationRecordComponent(this);
    }

    public Builder evaluationRecordModule(EvaluationRecordModule evaluationRecordModule) {
      // checkNotNull rejects null at once with NullPointerException, so build's null check only
      // catches a setter that was never called.
      this.evaluationRecordModule = Preconditions.checkNotNull(evaluationRecordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

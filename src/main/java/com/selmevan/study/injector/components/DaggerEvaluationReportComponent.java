/*
 * Supplies an EvaluationReportActivity with a presenter and an EvaluationSpecRecordAdapter. The
 * Builder collects an EvaluationReportModule and an ApplicationComponent, and build throws unless
 * both are present. The private constructor runs initialize, which wraps the module's two
 * factories in caching providers and passes them to a members injector. inject hands the activity
 * to that injector, so the component must be built before it is used.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.EvaluationReportModule;
import com.selmevan.study.injector.modules.EvaluationReportModule_ProvideEvaluationReportPresenterImplFactory;
import com.selmevan.study.injector.modules.EvaluationReportModule_ProvideEvaluationSpecRecordAdapterFactory;
import com.selmevan.study.presenter.impl.EvaluationReportPresenterImpl;
import com.selmevan.study.ui.activity.EvaluationReportActivity;
import com.selmevan.study.ui.activity.EvaluationReportActivity_MembersInjector;
import com.selmevan.study.ui.adapter.EvaluationSpecRecordAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluationReportComponent implements EvaluationReportComponent {
  /**
   * Wrapped in DoubleCheck, so the presenter is created on the first get() and the same object is
   * returned for each later injection from this component.
   */
  private Provider<EvaluationReportPresenterImpl> provideEvaluationReportPresenterImplProvider;

  /**
   * The adapter is cached the same way, so every activity injected by one component receives the
   * same adapter instance.
   */
  private Provider<EvaluationSpecRecordAdapter> provideEvaluationSpecRecordAdapterProvider;

  private MembersInjector<EvaluationReportActivity> evaluationReportActivityMembersInjector;

  private DaggerEvaluationReportComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both providers draw on the one module from the builder.
    this.provideEvaluationReportPresenterImplProvider =
        DoubleCheck.provider(
            EvaluationReportModule_ProvideEvaluationReportPresenterImplFactory.create(
                builder.evaluationReportModule));
    this.provideEvaluationSpecRecordAdapterProvider =
        DoubleCheck.provider(
            EvaluationReportModule_ProvideEvaluationSpecRecordAdapterFactory.create(
                builder.evaluationReportModule));
    // Built only after both provider fields are set, since create keeps the references it is given
    // and would otherwise hold null.
    this.evaluationReportActivityMembersInjector =
        EvaluationReportActivity_MembersInjector.create(
            provideEvaluationReportPresenterImplProvider,
            provideEvaluationSpecRecordAdapterProvider);
  }

  @Override
  public void inject(EvaluationReportActivity activity) {
    evaluationReportActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EvaluationReportModule evaluationReportModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the ApplicationComponent, so a builder missing both fails
     * naming EvaluationReportModule.
     */
    public EvaluationReportComponent build() {
      if (evaluationReportModule == null) {
        throw new IllegalStateException(
            EvaluationReportModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationReportComponent(this);
    }

    public Builder evaluationReportModule(EvaluationReportModule evaluationReportModule) {
      // A null module throws NullPointerException here, before build is reached.
      this.evaluationReportModule = Preconditions.checkNotNull(evaluationReportModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Only satisfies build's second check; initialize never reads this value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

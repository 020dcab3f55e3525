/*
 * Assembles the dependencies of EvaluationSpecReportActivity, which are a presenter and a
 * CreateChildInfoDialog, both supplied by one EvaluationSpecReportModule. The Builder gathers that
 * module and an ApplicationComponent, and build() refuses to proceed unless both are present.
 * initialize() wraps each module factory in DoubleCheck and hands both providers to the activity's
 * members injector. As a result, one component yields one presenter and one dialog, however many
 * times inject() runs.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.EvaluationSpecReportModule;
import com.selmevan.study.injector.modules.EvaluationSpecReportModule_ProvideCreateChildInfoDialogFactory;
import com.selmevan.study.injector.modules.EvaluationSpecReportModule_ProvideEvaluationSpecReportPresenterImplFactory;
import com.selmevan.study.presenter.impl.EvaluationSpecReportPresenterImpl;
import com.selmevan.study.ui.activity.EvaluationSpecReportActivity;
import com.selmevan.study.ui.activity.EvaluationSpecReportActivity_MembersInjector;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEvaluationSpecReportComponent implements EvaluationSpecReportComponent {
  private MembersInjector<EvaluationSpecReportActivity> evaluationSpecReportActivityMembersInjector;

  // Per-component cache of the presenter; it is built on the first get(), not during construction.
  private Provider<EvaluationSpecReportPresenterImpl>
      provideEvaluationSpecReportPresenterImplProvider;

  // Also cached by DoubleCheck, so repeated injections through one component reuse a single dialog
  // instance.
  private Provider<CreateChildInfoDialog> provideCreateChildInfoDialogProvider;

  private DaggerEvaluationSpecReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Both providers read the same module from the builder, so the module passed in is the single
  // source for presenter and dialog. They are assigned before the injector is created, since
  // create() takes their current values.
  private void initialize(final Builder builder) {
    this.provideEvaluationSpecReportPresenterImplProvider =
        DoubleCheck.provider(
            EvaluationSpecReportModule_ProvideEvaluationSpecReportPresenterImplFactory.create(
                builder.evaluationSpecReportModule));
    this.provideCreateChildInfoDialogProvider =
        DoubleCheck.provider(
            EvaluationSpecReportModule_ProvideCreateChildInfoDialogFactory.create(
                builder.evaluationSpecReportModule));
    // The arguments are positional: presenter provider first, then dialog provider.
    this.evaluationSpecReportActivityMembersInjector =
        EvaluationSpecReportActivity_MembersInjector.create(
            provideEvaluationSpecReportPresenterImplProvider,
            provideCreateChildInfoDialogProvider);
  }

  @Override
  public void inject(EvaluationSpecReportActivity evaluationSpecReportActivity) {
    // Example: injecting two activities with one component gives both the same presenter and the
    // same CreateChildInfoDialog.
    evaluationSpecReportActivityMembersInjector.injectMembers(evaluationSpecReportActivity);
  }

  public static final class Builder {
    private EvaluationSpecReportModule evaluationSpecReportModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public EvaluationSpecReportComponent build() {
      // The module is checked first, then the application component; the first missing one is
      // named in the IllegalStateException.
      if (evaluationSpecReportModule == null) {
        throw new IllegalStateException(
            EvaluationSpecReportModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationSpecReportComponent(this);
    }

    public Builder evaluationSpecReportModule(
        EvaluationSpecReportModule evaluationSpecReportModule) {
      // A null module fails here with the checkNotNull exception rather than later in build();
      // calling this again overwrites the earlier value.
      this.evaluationSpecReportModule = Preconditions.checkNotNull(evaluationSpecReportModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

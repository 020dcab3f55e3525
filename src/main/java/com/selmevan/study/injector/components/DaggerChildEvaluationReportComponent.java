/*
 * Builds the dependencies for a ChildEvaluationReportActivity, which needs both a presenter and a
 * CreateChildInfoDialog, each supplied by ChildEvaluationReportModule. After build() has validated
 * the module and the ApplicationComponent, initialize() creates one DoubleCheck-wrapped provider
 * per dependency. Both providers come from the same module instance. The activity's members
 * injector takes both providers, and inject() delegates to it. Within one component, each of the
 * two objects is created at most once and then reused.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ChildEvaluationReportModule;
import com.selmevan.study.injector.modules.ChildEvaluationReportModule_ProvideChildEvaluationReportPresenterImplFactory;
import com.selmevan.study.injector.modules.ChildEvaluationReportModule_ProvideCreateChildInfoDialogFactory;
import com.selmevan.study.presenter.impl.ChildEvaluationReportPresenterImpl;
import com.selmevan.study.ui.activity.ChildEvaluationReportActivity;
import com.selmevan.study.ui.activity.ChildEvaluationReportActivity_MembersInjector;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChildEvaluationReportComponent implements ChildEvaluationReportComponent {
  /**
   * Holds the memoized presenter provider; it is the first argument to the members injector.
   */
  private Provider<ChildEvaluationReportPresenterImpl>
      provideChildEvaluationReportPresenterImplProvider;

  /**
   * Caches a single dialog for this component, so every activity injected through it receives the
   * same dialog object.
   */
  private Provider<CreateChildInfoDialog> provideCreateChildInfoDialogProvider;

  private MembersInjector<ChildEvaluationReportActivity> childEvaluationReportActivityMembersInjector;

  private DaggerChildEvaluationReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both providers must be assigned before the injector line, since the injector is given their
    // current references.
    this.provideChildEvaluationReportPresenterImplProvider =
        DoubleCheck.provider(
            ChildEvaluationReportModule_ProvideChildEvaluationReportPresenterImplFactory.create(
                builder.childEvaluationReportModule));

    // Uses the same builder.childEvaluationReportModule as the presenter factory, so a single
    // module instance supplies both objects.
    this.provideCreateChildInfoDialogProvider =
        DoubleCheck.provider(
            ChildEvaluationReportModule_ProvideCreateChildInfoDialogFactory.create(
                builder.childEvaluationReportModule));

    // The arguments follow the order the generated injector's create() expects: the presenter
    // provider first, then the dialog provider.
    this.childEvaluationReportActivityMembersInjector =
        ChildEvaluationReportActivity_MembersInjector.create(
            provideChildEvaluationReportPresenterImplProvider,
            provideCreateChildInfoDialogProvider);
  }

  @Override
  public void inject(ChildEvaluationReportActivity childEvaluationReportActivity) {
    childEvaluationReportActivityMembersInjector.injectMembers(childEvaluationReportActivity);
  }

  public static final class Builder {
    private ChildEvaluationReportModule childEvaluationReportModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ChildEvaluationReportComponent build() {
      // A null module here would leave both factories without a source, so build() rejects it
      // before initialize() runs.
      if (childEvaluationReportModule == null) {
        throw new IllegalStateException(
            ChildEvaluationReportModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChildEvaluationReportComponent(this);
    }

    public Builder childEvaluationReportModule(
        ChildEvaluationReportModule childEvaluationReportModule) {
      // checkNotNull throws NullPointerException if it is given null.
      this.childEvaluationReportModule = Preconditions.checkNotNull(childEvaluationReportModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

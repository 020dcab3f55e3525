/*
 * Supplies an EvaluationCommonFragment with a presenter and three dialogs. A Builder collects an
 * EvaluationCommonModule and an ApplicationComponent, and build checks that both were supplied
 * before the private constructor runs initialize. initialize wraps the module's four factories in
 * caching providers and gives them all to one members injector. inject passes the fragment to that
 * injector, so the component has to be built first.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.EvaluationCommonModule;
import com.selmevan.study.injector.modules.EvaluationCommonModule_ProvideCreateChildInfoDialogFactory;
import com.selmevan.study.injector.modules.EvaluationCommonModule_ProvideEvaluationCommitSuccessDialogFactory;
import com.selmevan.study.injector.modules.EvaluationCommonModule_ProvideEvaluationCommonPresenterImplFactory;
import com.selmevan.study.injector.modules.EvaluationCommonModule_ProvideNewEvaluationFinishDialogFactory;
import com.selmevan.study.presenter.impl.EvaluationCommonPresenterImpl;
import com.selmevan.study.ui.fragment.EvaluationCommonFragment;
import com.selmevan.study.ui.fragment.EvaluationCommonFragment_MembersInjector;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluationCommonComponent implements EvaluationCommonComponent {
  /**
   * Held through DoubleCheck: the module factory runs on the first get() and every later get() on
   * this component returns that presenter.
   */
  private Provider<EvaluationCommonPresenterImpl> provideEvaluationCommonPresenterImplProvider;

  /**
   * The three dialog providers are cached the same way, so one component hands the same dialog
   * objects to each fragment it injects.
   */
  private Provider<NewEvaluationFinishDialog> provideNewEvaluationFinishDialogProvider;

  private Provider<EvaluationCommitSuccessDialog> provideEvaluationCommitSuccessDialogProvider;

  private Provider<CreateChildInfoDialog> provideCreateChildInfoDialogProvider;

  private MembersInjector<EvaluationCommonFragment> evaluationCommonFragmentMembersInjector;

  private DaggerEvaluationCommonComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // All four providers are created from the single module held by the builder, so that module
    // instance backs every object this component provides.
    this.provideEvaluationCommonPresenterImplProvider =
        DoubleCheck.provider(
            EvaluationCommonModule_ProvideEvaluationCommonPresenterImplFactory.create(
                builder.evaluationCommonModule));
    this.provideNewEvaluationFinishDialogProvider =
        DoubleCheck.provider(
            EvaluationCommonModule_ProvideNewEvaluationFinishDialogFactory.create(
                builder.evaluationCommonModule));
    this.provideEvaluationCommitSuccessDialogProvider =
        DoubleCheck.provider(
            EvaluationCommonModule_ProvideEvaluationCommitSuccessDialogFactory.create(
                builder.evaluationCommonModule));
    this.provideCreateChildInfoDialogProvider =
        DoubleCheck.provider(
            EvaluationCommonModule_ProvideCreateChildInfoDialogFactory.create(
                builder.evaluationCommonModule));
    // Created only after the four provider fields are set, because create keeps the references
    // passed at this point and an unset field would arrive as null.
    this.evaluationCommonFragmentMembersInjector =
        EvaluationCommonFragment_MembersInjector.create(
            provideEvaluationCommonPresenterImplProvider,
            provideNewEvaluationFinishDialogProvider,
            provideEvaluationCommitSuccessDialogProvider,
            provideCreateChildInfoDialogProvider);
  }

  @Override
  public void inject(EvaluationCommonFragment fragment) {
    // The injector fills the presenter and dialogs from the cached providers; a fragment injected
    // twice by one component gets the same objects both times.
    evaluationCommonFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EvaluationCommonModule evaluationCommonModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the ApplicationComponent, so when both are missing the message
     * names EvaluationCommonModule.
     */
    public EvaluationCommonComponent build() {
      if (evaluationCommonModule == null) {
        throw new IllegalStateException(
            EvaluationCommonModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationCommonComponent(this);
    }

    public Builder evaluationCommonModule(EvaluationCommonModule evaluationCommonModule) {
      // NullPointerException is thrown on null here, so build's check can fail only when this
      // setter was never called.
      this.evaluationCommonModule = Preconditions.checkNotNull(evaluationCommonModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Provides an EarCongmumingActivity with a presenter, a loading popup and four dialogs. A Builder
 * collects an EarCongmumingModule and an ApplicationComponent, and build checks both before the
 * private constructor runs initialize. initialize turns six module factories into caching
 * providers and gives them to a single members injector. inject passes the activity to that
 * injector, so the component has to be built before any activity is injected.
 */
package com.selmevan.study.injector.components;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.injector.modules.EarCongmumingModule;
import com.selmevan.study.injector.modules.EarCongmumingModule_ProvideEarCongmumingPresenterImplFactory;
import com.selmevan.study.injector.modules.EarCongmumingModule_ProvideEvaluationDownTimerDialogFactory;
import com.selmevan.study.injector.modules.EarCongmumingModule_ProvideLoadingPopupFactory;
import com.selmevan.study.injector.modules.EarCongmumingModule_ProvideTaskOneFinishDialogFactory;
import com.selmevan.study.injector.modules.EarCongmumingModule_ProvideTaskTwoPromptDialogFactory;
import com.selmevan.study.injector.modules.EarCongmumingModule_ProvideTryEvaluationFinishDialogFactory;
import com.selmevan.study.presenter.impl.EarCongmumingPresenterImpl;
import com.selmevan.study.ui.activity.EarCongmumingActivity;
import com.selmevan.study.ui.activity.EarCongmumingActivity_MembersInjector;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskOneFinishDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEarCongmumingComponent implements EarCongmumingComponent {
  /**
   * Each of the six Provider fields is wrapped in DoubleCheck, so the matching factory runs on the
   * first get() and that object is reused for every later injection from this component.
   */
  private Provider<EarCongmumingPresenterImpl> provideEarCongmumingPresenterImplProvider;

  private Provider<LoadingPopup> provideLoadingPopupProvider;

  /**
   * Since the dialogs are cached per component, injecting two activities through one component
   * would give both the same dialog objects; building a new component per activity gives fresh
   * ones.
   */
  private Provider<TryEvaluationFinishDialog> provideTryEvaluationFinishDialogProvider;

  private Provider<EvaluationDownTimerDialog> provideEvaluationDownTimerDialogProvider;

  private Provider<TaskOneFinishDialog> provideTaskOneFinishDialogProvider;

  private Provider<TaskTwoPromptDialog> provideTaskTwoPromptDialogProvider;

  private MembersInjector<EarCongmumingActivity> earCongmumingActivityMembersInjector;

  private DaggerEarCongmumingComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // All six providers read the same module from the builder, so anything that module holds is
    // shared by every object it provides.
    this.provideEarCongmumingPresenterImplProvider =
        DoubleCheck.provider(
            EarCongmumingModule_ProvideEarCongmumingPresenterImplFactory.create(
                builder.earCongmumingModule));
    this.provideLoadingPopupProvider =
        DoubleCheck.provider(
            EarCongmumingModule_ProvideLoadingPopupFactory.create(builder.earCongmumingModule));
    this.provideTryEvaluationFinishDialogProvider =
        DoubleCheck.provider(
            EarCongmumingModule_ProvideTryEvaluationFinishDialogFactory.create(
                builder.earCongmumingModule));
    this.provideEvaluationDownTimerDialogProvider =
        DoubleCheck.provider(
            EarCongmumingModule_ProvideEvaluationDownTimerDialogFactory.create(
                builder.earCongmumingModule));
    this.provideTaskOneFinishDialogProvider =
        DoubleCheck.provider(
            EarCongmumingModule_ProvideTaskOneFinishDialogFactory.create(
                builder.earCongmumingModule));
    this.provideTaskTwoPromptDialogProvider =
        DoubleCheck.provider(
            EarCongmumingModule_ProvideTaskTwoPromptDialogFactory.create(
                builder.earCongmumingModule));
    // The injector is created last, after all six fields are assigned, because create keeps the
    // references it receives at this point, and a field still unset would be passed as null.
    this.earCongmumingActivityMembersInjector =
        EarCongmumingActivity_MembersInjector.create(
            provideEarCongmumingPresenterImplProvider,
            provideLoadingPopupProvider,
            provideTryEvaluationFinishDialogProvider,
            provideEvaluationDownTimerDialogProvider,
            provideTaskOneFinishDialogProvider,
            provideTaskTwoPromptDialogProvider);
  }

  @Override
  public void inject(EarCongmumingActivity activity) {
    // The injector sets the presenter, popup and dialogs on the activity from the cached
    // providers; injecting the same activity twice sets the same instances again.
    earCongmumingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EarCongmumingModule earCongmumingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run module first, then ApplicationComponent, so the exception names whichever is
     * missing first in that order.
     */
    public EarCongmumingComponent build() {
      if (earCongmumingModule == null) {
        throw new IllegalStateException(
            EarCongmumingModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEarCongmumingComponent(this);
    }

    public Builder earCongmumingModule(EarCongmumingModule earCongmumingModule) {
      // checkNotNull throws NullPointerException on null, so the later null check in build only
      // catches a setter that was never called.
      this.earCongmumingModule = Preconditions.checkNotNull(earCongmumingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Required by build, although initialize reads only the module.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

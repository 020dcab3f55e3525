/*
 * Connects a SelectFaceExpressionActivity to six objects that one SelectFaceExpressionModule
 * supplies: the presenter, a loading popup, an image-response DAO helper and three dialogs.
 * builder() returns a Builder, which must receive the module and an ApplicationComponent before
 * build() succeeds. build passes the Builder to the constructor, and its initialize turns each
 * module factory into a DoubleCheck provider and then gives all six providers to the activity's
 * members injector. inject forwards to that injector, so repeated injections from one component
 * share the same cached instances.
 */
package com.selmevan.study.injector.components;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.injector.modules.SelectFaceExpressionModule;
import com.selmevan.study.injector.modules.SelectFaceExpressionModule_ProvideEvaluationDownTimerDialogFactory;
import com.selmevan.study.injector.modules.SelectFaceExpressionModule_ProvideLoadImageResponseDaoUtilsFactory;
import com.selmevan.study.injector.modules.SelectFaceExpressionModule_ProvideLoadingPopupFactory;
import com.selmevan.study.injector.modules.SelectFaceExpressionModule_ProvideNewEvaluationFinishDialogFactory;
import com.selmevan.study.injector.modules.SelectFaceExpressionModule_ProvideSelectFaceExpressionImplFactory;
import com.selmevan.study.injector.modules.SelectFaceExpressionModule_ProvideTryEvaluationFinishDialogFactory;
import com.selmevan.study.presenter.impl.SelectFaceExpressionImpl;
import com.selmevan.study.ui.activity.SelectFaceExpressionActivity;
import com.selmevan.study.ui.activity.SelectFaceExpressionActivity_MembersInjector;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSelectFaceExpressionComponent implements SelectFaceExpressionComponent {
  /**
   * Each provider field is written once in initialize and after that is only read, when the
   * members injector is built.
   */
  private Provider<SelectFaceExpressionImpl> provideSelectFaceExpressionImplProvider;

  private Provider<LoadingPopup> provideLoadingPopupProvider;

  private Provider<LoadImageResponseDaoUtils> provideLoadImageResponseDaoUtilsProvider;

  private Provider<TryEvaluationFinishDialog> provideTryEvaluationFinishDialogProvider;

  private Provider<EvaluationDownTimerDialog> provideEvaluationDownTimerDialogProvider;

  private Provider<NewEvaluationFinishDialog> provideNewEvaluationFinishDialogProvider;

  private MembersInjector<SelectFaceExpressionActivity> selectFaceExpressionActivityMembersInjector;

  private DaggerSelectFaceExpressionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // All six factories are wrapped in DoubleCheck, so each type is built once per component, on
    // its first request, and not once per inject call. For example, two activities injected from
    // the same component get the same LoadingPopup and the same dialog objects.
    this.provideSelectFaceExpressionImplProvider =
        DoubleCheck.provider(
            SelectFaceExpressionModule_ProvideSelectFaceExpressionImplFactory.create(
                builder.selectFaceExpressionModule));

    this.provideLoadingPopupProvider =
        DoubleCheck.provider(
            SelectFaceExpressionModule_ProvideLoadingPopupFactory.create(
                builder.selectFaceExpressionModule));

    this.provideLoadImageResponseDaoUtilsProvider =
        DoubleCheck.provider(
            SelectFaceExpressionModule_ProvideLoadImageResponseDaoUtilsFactory.create(
                builder.selectFaceExpressionModule));

    this.provideTryEvaluationFinishDialogProvider =
        DoubleCheck.provider(
            SelectFaceExpressionModule_ProvideTryEvaluationFinishDialogFactory.create(
                builder.selectFaceExpressionModule));

    this.provideEvaluationDownTimerDialogProvider =
        DoubleCheck.provider(
            SelectFaceExpressionModule_ProvideEvaluationDownTimerDialogFactory.create(
                builder.selectFaceExpressionModule));

    this.provideNewEvaluationFinishDialogProvider =
        DoubleCheck.provider(
            SelectFaceExpressionModule_ProvideNewEvaluationFinishDialogFactory.create(
                builder.selectFaceExpressionModule));

    // This runs last so that all six provider fields are already set. The arguments follow the
    // parameter order of the injector's create method, and because each provider has a different
    // type argument, swapping two of them fails to compile.
    this.selectFaceExpressionActivityMembersInjector =
        SelectFaceExpressionActivity_MembersInjector.create(
            provideSelectFaceExpressionImplProvider,
            provideLoadingPopupProvider,
            provideLoadImageResponseDaoUtilsProvider,
            provideTryEvaluationFinishDialogProvider,
            provideEvaluationDownTimerDialogProvider,
            provideNewEvaluationFinishDialogProvider);
  }

  /**
   * Delegates all of the work to the members injector built in initialize, so this component runs
   * no per-call logic of its own.
   */
  @Override
  public void inject(SelectFaceExpressionActivity selectFaceExpressionActivity) {
    selectFaceExpressionActivityMembersInjector.injectMembers(selectFaceExpressionActivity);
  }

  public static final class Builder {
    private SelectFaceExpressionModule selectFaceExpressionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required, and the module is checked first. A missing value fails here with
     * IllegalStateException instead of failing later inside initialize.
     */
    public SelectFaceExpressionComponent build() {
      if (selectFaceExpressionModule == null) {
        throw new IllegalStateException(SelectFaceExpressionModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectFaceExpressionComponent(this);
    }

    /**
     * Checks for null through Preconditions.checkNotNull, so a null module fails at the moment it
     * is set instead of at build. It returns this so that calls can be chained.
     */
    public Builder selectFaceExpressionModule(
        SelectFaceExpressionModule selectFaceExpressionModule) {
      this.selectFaceExpressionModule = Preconditions.checkNotNull(selectFaceExpressionModule);
      return this;
    }

    /**
     * Also rejects null immediately. This value is required by build even though initialize only
     * reads the module.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

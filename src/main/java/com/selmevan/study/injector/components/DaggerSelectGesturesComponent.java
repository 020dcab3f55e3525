/*
 * Supplies a SelectGesturesActivity with five objects from one SelectGesturesModule: a presenter,
 * two dialogs, a loading popup and an image-response DAO helper. The Builder collects the module
 * and an ApplicationComponent, and build() refuses to continue unless both are set. The
 * constructor calls initialize, which turns every module factory into a cached DoubleCheck
 * provider before it creates the members injector from them. inject then hands the activity to
 * that injector, so activities injected through one component share one instance of each object.
 */
package com.selmevan.study.injector.components;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.injector.modules.SelectGesturesModule;
import com.selmevan.study.injector.modules.SelectGesturesModule_ProvideEvaluationDownTimerDialogFactory;
import com.selmevan.study.injector.modules.SelectGesturesModule_ProvideLoadImageResponseDaoUtilsFactory;
import com.selmevan.study.injector.modules.SelectGesturesModule_ProvideLoadingPopupFactory;
import com.selmevan.study.injector.modules.SelectGesturesModule_ProvideSelectGesturesImplFactory;
import com.selmevan.study.injector.modules.SelectGesturesModule_ProvideTryEvaluationFinishDialogFactory;
import com.selmevan.study.presenter.impl.SelectGesturesImpl;
import com.selmevan.study.ui.activity.SelectGesturesActivity;
import com.selmevan.study.ui.activity.SelectGesturesActivity_MembersInjector;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSelectGesturesComponent implements SelectGesturesComponent {
  /**
   * The five provider fields are assigned only in initialize, and the members injector reads them
   * in the order they are declared here.
   */
  private Provider<SelectGesturesImpl> provideSelectGesturesImplProvider;

  private Provider<TryEvaluationFinishDialog> provideTryEvaluationFinishDialogProvider;

  private Provider<EvaluationDownTimerDialog> provideEvaluationDownTimerDialogProvider;

  private Provider<LoadingPopup> provideLoadingPopupProvider;

  private Provider<LoadImageResponseDaoUtils> provideLoadImageResponseDaoUtilsProvider;

  private MembersInjector<SelectGesturesActivity> selectGesturesActivityMembersInjector;

  private DaggerSelectGesturesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each factory receives the same module instance from the Builder, and DoubleCheck keeps the
    // first result. As a result, each provide method on the module runs at most once per
    // component.
    this.provideSelectGesturesImplProvider =
        DoubleCheck.provider(
            SelectGesturesModule_ProvideSelectGesturesImplFactory.create(
                builder.selectGesturesModule));

    this.provideTryEvaluationFinishDialogProvider =
        DoubleCheck.provider(
            SelectGesturesModule_ProvideTryEvaluationFinishDialogFactory.create(
                builder.selectGesturesModule));

    this.provideEvaluationDownTimerDialogProvider =
        DoubleCheck.provider(
            SelectGesturesModule_ProvideEvaluationDownTimerDialogFactory.create(
                builder.selectGesturesModule));

    this.provideLoadingPopupProvider =
        DoubleCheck.provider(
            SelectGesturesModule_ProvideLoadingPopupFactory.create(builder.selectGesturesModule));

    this.provideLoadImageResponseDaoUtilsProvider =
        DoubleCheck.provider(
            SelectGesturesModule_ProvideLoadImageResponseDaoUtilsFactory.create(
                builder.selectGesturesModule));

    // The injector must be created after every provider above is assigned, because it captures the
    // references as they are at that moment. The argument order matches the injector's create
    // parameters, and differing type arguments make any mismatch a compile error.
    this.selectGesturesActivityMembersInjector =
        SelectGesturesActivity_MembersInjector.create(
            provideSelectGesturesImplProvider,
            provideTryEvaluationFinishDialogProvider,
            provideEvaluationDownTimerDialogProvider,
            provideLoadingPopupProvider,
            provideLoadImageResponseDaoUtilsProvider);
  }

  /**
   * Delegates to the members injector, which reads every value from the cached providers set up in
   * initialize.
   */
  @Override
  public void inject(SelectGesturesActivity selectGesturesActivity) {
    selectGesturesActivityMembersInjector.injectMembers(selectGesturesActivity);
  }

  public static final class Builder {
    private SelectGesturesModule selectGesturesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing type's canonical name. The module is checked
     * before the ApplicationComponent, so it is the one reported when both are absent.
     */
    public SelectGesturesComponent build() {
      if (selectGesturesModule == null) {
        throw new IllegalStateException(SelectGesturesModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectGesturesComponent(this);
    }

    /**
     * Null is rejected immediately by Preconditions.checkNotNull. The method returns the Builder
     * for chaining, and a repeated call overwrites the stored module.
     */
    public Builder selectGesturesModule(SelectGesturesModule selectGesturesModule) {
      this.selectGesturesModule = Preconditions.checkNotNull(selectGesturesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

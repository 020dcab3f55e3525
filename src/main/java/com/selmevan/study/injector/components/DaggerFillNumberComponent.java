/*
 * Builds the dependencies of FillNumberActivity from one FillNumberModule. These are a presenter,
 * a RememberNumberAdapter, a FillNumberAdapter, and three dialogs: TryEvaluationFinishDialog,
 * EvaluationDownTimerDialog and NewEvaluationFinishDialog. The Builder must receive the module and
 * an ApplicationComponent, or build() throws. initialize() creates six providers, each wrapped in
 * DoubleCheck, and passes them to the activity's members injector. As a result, every object is
 * created at most once per component, on first use.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.FillNumberModule;
import com.selmevan.study.injector.modules.FillNumberModule_ProvideEvaluationDownTimerDialogFactory;
import com.selmevan.study.injector.modules.FillNumberModule_ProvideFillNumberAdapterFactory;
import com.selmevan.study.injector.modules.FillNumberModule_ProvideFillNumberPresenterImplFactory;
import com.selmevan.study.injector.modules.FillNumberModule_ProvideNewEvaluationFinishDialogFactory;
import com.selmevan.study.injector.modules.FillNumberModule_ProvideRememberNumberAdapterFactory;
import com.selmevan.study.injector.modules.FillNumberModule_ProvideTryEvaluationFinishDialogFactory;
import com.selmevan.study.presenter.impl.FillNumberPresenterImpl;
import com.selmevan.study.ui.activity.FillNumberActivity;
import com.selmevan.study.ui.activity.FillNumberActivity_MembersInjector;
import com.selmevan.study.ui.adapter.FillNumberAdapter;
import com.selmevan.study.ui.adapter.RememberNumberAdapter;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFillNumberComponent implements FillNumberComponent {
  private MembersInjector<FillNumberActivity> fillNumberActivityMembersInjector;

  // This and the five provider fields below are all per-component caches. Each runs its module
  // factory on the first get() only.
  private Provider<FillNumberPresenterImpl> provideFillNumberPresenterImplProvider;

  private Provider<RememberNumberAdapter> provideRememberNumberAdapterProvider;

  private Provider<FillNumberAdapter> provideFillNumberAdapterProvider;

  private Provider<TryEvaluationFinishDialog> provideTryEvaluationFinishDialogProvider;

  private Provider<EvaluationDownTimerDialog> provideEvaluationDownTimerDialogProvider;

  private Provider<NewEvaluationFinishDialog> provideNewEvaluationFinishDialogProvider;

  private DaggerFillNumberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Every provider reads builder.fillNumberModule, so all six objects come from the one module
  // instance supplied to the Builder.
  private void initialize(final Builder builder) {
    this.provideFillNumberPresenterImplProvider =
        DoubleCheck.provider(
            FillNumberModule_ProvideFillNumberPresenterImplFactory.create(
                builder.fillNumberModule));
    // Both adapters are cached separately. One component therefore keeps exactly one
    // RememberNumberAdapter and one FillNumberAdapter.
    this.provideRememberNumberAdapterProvider =
        DoubleCheck.provider(
            FillNumberModule_ProvideRememberNumberAdapterFactory.create(
                builder.fillNumberModule));
    this.provideFillNumberAdapterProvider =
        DoubleCheck.provider(
            FillNumberModule_ProvideFillNumberAdapterFactory.create(builder.fillNumberModule));
    // The three dialog providers follow the same pattern. A dialog is not built until the injector
    // first asks for it.
    this.provideTryEvaluationFinishDialogProvider =
        DoubleCheck.provider(
            FillNumberModule_ProvideTryEvaluationFinishDialogFactory.create(
                builder.fillNumberModule));
    this.provideEvaluationDownTimerDialogProvider =
        DoubleCheck.provider(
            FillNumberModule_ProvideEvaluationDownTimerDialogFactory.create(
                builder.fillNumberModule));
    this.provideNewEvaluationFinishDialogProvider =
        DoubleCheck.provider(
            FillNumberModule_ProvideNewEvaluationFinishDialogFactory.create(
                builder.fillNumberModule));
    // The injector is created last because it receives the six field values as they stand now;
    // creating it earlier would pass nulls. The arguments are positional, in the order presenter,
    // remember adapter, fill adapter, try-finish dialog, timer dialog and new-finish dialog.
    this.fillNumberActivityMembersInjector =
        FillNumberActivity_MembersInjector.create(
            provideFillNumberPresenterImplProvider,
            provideRememberNumberAdapterProvider,
            provideFillNumberAdapterProvider,
            provideTryEvaluationFinishDialogProvider,
            provideEvaluationDownTimerDialogProvider,
            provideNewEvaluationFinishDialogProvider);
  }

  @Override
  public void inject(FillNumberActivity fillNumberActivity) {
    // Example: injecting two activities through one component gives both the same presenter, the
    // same two adapters and the same three dialogs.
    fillNumberActivityMembersInjector.injectMembers(fillNumberActivity);
  }

  public static final class Builder {
    private FillNumberModule fillNumberModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public FillNumberComponent build() {
      // The module check comes first, so if both parts are missing the exception names
      // FillNumberModule.
      if (fillNumberModule == null) {
        throw new IllegalStateException(FillNumberModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFillNumberComponent(this);
    }

    public Builder fillNumberModule(FillNumberModule fillNumberModule) {
      // Null fails immediately via checkNotNull; a second call replaces the stored module.
      this.fillNumberModule = Preconditions.checkNotNull(fillNumberModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

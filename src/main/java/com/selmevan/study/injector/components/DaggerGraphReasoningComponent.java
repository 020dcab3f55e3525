/*
 * Assembles the dependencies of the graph-reasoning activity: a presenter, an adapter, a loading
 * popup, three dialogs and a LoadImageResponseDaoUtils object, all produced by factories over one
 * module. The builder must receive the module and an application component before build succeeds,
 * and the private constructor then runs initialize. Initialize wraps each of the seven factories
 * in a DoubleCheck provider and passes all seven providers to a members injector. Calling inject
 * hands an activity to that injector, and every get() on one of these providers returns the object
 * that provider created first.
 */
package com.selmevan.study.injector.components;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.injector.modules.GraphReasoningModule;
import com.selmevan.study.injector.modules.GraphReasoningModule_ProvideEvaluationDownTimerDialogFactory;
import com.selmevan.study.injector.modules.GraphReasoningModule_ProvideGraphReasoningImplFactory;
import com.selmevan.study.injector.modules.GraphReasoningModule_ProvideGraphicalReasoningAdapterFactory;
import com.selmevan.study.injector.modules.GraphReasoningModule_ProvideLoadImageResponseDaoUtilsFactory;
import com.selmevan.study.injector.modules.GraphReasoningModule_ProvideLoadingPopupFactory;
import com.selmevan.study.injector.modules.GraphReasoningModule_ProvideNewEvaluationFinishDialogFactory;
import com.selmevan.study.injector.modules.GraphReasoningModule_ProvideTryEvaluationFinishDialogFactory;
import com.selmevan.study.presenter.impl.GraphReasoningImpl;
import com.selmevan.study.ui.activity.GraphReasoningActivity;
import com.selmevan.study.ui.activity.GraphReasoningActivity_MembersInjector;
import com.selmevan.study.ui.adapter.GraphicalReasoningAdapter;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGraphReasoningComponent implements GraphReasoningComponent {
  /**
   * Like the six provider fields below, this holds a DoubleCheck wrapper, so the object it yields
   * is created lazily on first get() and then kept for the life of this component.
   */
  private Provider<GraphReasoningImpl> provideGraphReasoningImplProvider;

  private Provider<GraphicalReasoningAdapter> provideGraphicalReasoningAdapterProvider;

  private Provider<LoadingPopup> provideLoadingPopupProvider;

  private Provider<TryEvaluationFinishDialog> provideTryEvaluationFinishDialogProvider;

  private Provider<EvaluationDownTimerDialog> provideEvaluationDownTimerDialogProvider;

  private Provider<NewEvaluationFinishDialog> provideNewEvaluationFinishDialogProvider;

  private Provider<LoadImageResponseDaoUtils> provideLoadImageResponseDaoUtilsProvider;

  /**
   * Holds the seven provider references it was created with, so it can only be built once they are
   * all assigned.
   */
  private MembersInjector<GraphReasoningActivity> graphReasoningActivityMembersInjector;

  private DaggerGraphReasoningComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All seven factories read the same module taken from the builder. Build has already rejected a
   * missing module, and the setter rejects null, so each factory receives a non-null module here.
   */
  private void initialize(final Builder builder) {

    this.provideGraphReasoningImplProvider =
        DoubleCheck.provider(
            GraphReasoningModule_ProvideGraphReasoningImplFactory.create(
                builder.graphReasoningModule));

    this.provideGraphicalReasoningAdapterProvider =
        DoubleCheck.provider(
            GraphReasoningModule_ProvideGraphicalReasoningAdapterFactory.create(
                builder.graphReasoningModule));

    this.provideLoadingPopupProvider =
        DoubleCheck.provider(
            GraphReasoningModule_ProvideLoadingPopupFactory.create(builder.graphReasoningModule));

    this.provideTryEvaluationFinishDialogProvider =
        DoubleCheck.provider(
            GraphReasoningModule_ProvideTryEvaluationFinishDialogFactory.create(
                builder.graphReasoningModule));

    this.provideEvaluationDownTimerDialogProvider =
        DoubleCheck.provider(
            GraphReasoningModule_ProvideEvaluationDownTimerDialogFactory.create(
                builder.graphReasoningModule));

    this.provideNewEvaluationFinishDialogProvider =
        DoubleCheck.provider(
            GraphReasoningModule_ProvideNewEvaluationFinishDialogFactory.create(
                builder.graphReasoningModule));

    this.provideLoadImageResponseDaoUtilsProvider =
        DoubleCheck.provider(
            GraphReasoningModule_ProvideLoadImageResponseDaoUtilsFactory.create(
                builder.graphReasoningModule));

    // This must come after the seven assignments above: the injector keeps the provider objects it
    // is passed, and a field not yet assigned would be passed as null.
    this.graphReasoningActivityMembersInjector =
        GraphReasoningActivity_MembersInjector.create(
            provideGraphReasoningImplProvider,
            provideGraphicalReasoningAdapterProvider,
            provideLoadingPopupProvider,
            provideTryEvaluationFinishDialogProvider,
            provideEvaluationDownTimerDialogProvider,
            provideNewEvaluationFinishDialogProvider,
            provideLoadImageResponseDaoUtilsProvider);
  }

  @Override
  public void inject(GraphReasoningActivity activity) {
    // Fields filled from these providers get the cached instances, so a second activity injected
    // through the same component receives the same presenter, adapter, popup and dialog objects as
    // the first.
    graphReasoningActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GraphReasoningModule graphReasoningModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the application component; whichever is missing first produces
     * an IllegalStateException whose message is that type's canonical name followed by " must be
     * set".
     */
    public GraphReasoningComponent build() {
      if (graphReasoningModule == null) {
        throw new IllegalStateException(
            GraphReasoningModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGraphReasoningComponent(this);
    }

    public Builder graphReasoningModule(GraphReasoningModule graphReasoningModule) {
      // checkNotNull throws NullPointerException for a null argument, so a null module fails at
      // this call instead of later in build.
      this.graphReasoningModule = Preconditions.checkNotNull(graphReasoningModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

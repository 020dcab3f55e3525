/*
 * Wires NumberSquareActivity's dependencies. A Builder collects a NumberSquareModule and an
 * ApplicationComponent, and build() refuses to continue unless both are set. The constructor then
 * turns the module into four providers and combines them into one members injector. Use it as
 * builder(), both setters, build(), then inject(activity).
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.NumberSquareModule;
import com.selmevan.study.injector.modules.NumberSquareModule_ProvideEvaluationDownTimerDialogFactory;
import com.selmevan.study.injector.modules.NumberSquareModule_ProvideNumberSquareAdapterFactory;
import com.selmevan.study.injector.modules.NumberSquareModule_ProvideNumberSquarePresenterImplFactory;
import com.selmevan.study.injector.modules.NumberSquareModule_ProvideTryEvaluationFinishDialogFactory;
import com.selmevan.study.presenter.impl.NumberSquarePresenterImpl;
import com.selmevan.study.ui.activity.NumberSquareActivity;
import com.selmevan.study.ui.activity.NumberSquareActivity_MembersInjector;
import com.selmevan.study.ui.adapter.NumberSquareAdapter;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerNumberSquareComponent implements NumberSquareComponent {
  private Provider<NumberSquarePresenterImpl> provideNumberSquarePresenterImplProvider;

  /**
   * Unlike the presenter and dialog providers, this one is not wrapped in DoubleCheck, so every
   * get() calls the module's provide method again; two activities injected through one component
   * trigger two calls.
   */
  private Provider<NumberSquareAdapter> provideNumberSquareAdapterProvider;

  private Provider<TryEvaluationFinishDialog> provideTryEvaluationFinishDialogProvider;

  private Provider<EvaluationDownTimerDialog> provideEvaluationDownTimerDialogProvider;

  private MembersInjector<NumberSquareActivity> numberSquareActivityMembersInjector;

  private DaggerNumberSquareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so every activity injected by this component shares one
    // presenter instance.
    this.provideNumberSquarePresenterImplProvider =
        DoubleCheck.provider(
            NumberSquareModule_ProvideNumberSquarePresenterImplFactory.create(
                builder.numberSquareModule));

    this.provideNumberSquareAdapterProvider =
        NumberSquareModule_ProvideNumberSquareAdapterFactory.create(builder.numberSquareModule);

    this.provideTryEvaluationFinishDialogProvider =
        DoubleCheck.provider(
            NumberSquareModule_ProvideTryEvaluationFinishDialogFactory.create(
                builder.numberSquareModule));

    this.provideEvaluationDownTimerDialogProvider =
        DoubleCheck.provider(
            NumberSquareModule_ProvideEvaluationDownTimerDialogFactory.create(
                builder.numberSquareModule));

    // Must come after the four assignments above, because create() takes the fields' current
    // values; moved earlier, it would be passed null providers.
    this.numberSquareActivityMembersInjector =
        NumberSquareActivity_MembersInjector.create(
            provideNumberSquarePresenterImplProvider,
            provideNumberSquareAdapterProvider,
            provideTryEvaluationFinishDialogProvider,
            provideEvaluationDownTimerDialogProvider);
  }

  @Override
  public void inject(NumberSquareActivity numberSquareActivity) {
    // Each call runs the whole injection again, asking each provider for a value.
    numberSquareActivityMembersInjector.injectMembers(numberSquareActivity);
  }

  public static final class Builder {
    private NumberSquareModule numberSquareModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public NumberSquareComponent build() {
      // The module is checked first; when it is missing, the message reads
      // com.selmevan.study.injector.modules.NumberSquareModule must be set, and the application
      // component is never reached.
      if (numberSquareModule == null) {
        throw new IllegalStateException(
            NumberSquareModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNumberSquareComponent(this);
    }

    public Builder numberSquareModule(NumberSquareModule numberSquareModule) {
      // A null argument fails here with a NullPointerException from checkNotNull instead of
      // reaching build(); returning this lets calls chain.
      this.numberSquareModule = Preconditions.checkNotNull(numberSquareModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Connects EvaluationWebViewActivity to an EvaluationWebViewPresenterImpl produced by an
 * EvaluationWebViewModule. Callers get a Builder from builder(), set the module and an
 * ApplicationComponent, and call build(), which throws if either is missing. The presenter
 * provider is cached with DoubleCheck and given to the activity's members injector. inject() only
 * delegates, so each component supplies a single presenter to everything it injects.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.EvaluationWebViewModule;
import com.selmevan.study.injector.modules.EvaluationWebViewModule_ProvideEvaluationWebViewPresenterImplFactory;
import com.selmevan.study.presenter.impl.EvaluationWebViewPresenterImpl;
import com.selmevan.study.ui.activity.EvaluationWebViewActivity;
import com.selmevan.study.ui.activity.EvaluationWebViewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEvaluationWebViewComponent implements EvaluationWebViewComponent {
  private MembersInjector<EvaluationWebViewActivity> evaluationWebViewActivityMembersInjector;

  // Holds the one presenter for this component: the module factory runs on the first get(), and
  // later calls reuse its result.
  private Provider<EvaluationWebViewPresenterImpl> provideEvaluationWebViewPresenterImplProvider;

  private DaggerEvaluationWebViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order is required: the injector is created from the provider field, so the field
  // has to be set first or the injector would receive null.
  private void initialize(final Builder builder) {
    this.provideEvaluationWebViewPresenterImplProvider =
        DoubleCheck.provider(
            EvaluationWebViewModule_ProvideEvaluationWebViewPresenterImplFactory.create(
                builder.evaluationWebViewModule));

    this.evaluationWebViewActivityMembersInjector =
        EvaluationWebViewActivity_MembersInjector.create(
            provideEvaluationWebViewPresenterImplProvider);
  }

  @Override
  public void inject(EvaluationWebViewActivity evaluationWebViewActivity) {
    // The injector reads from the cached provider, so injecting the same activity twice still
    // gives it the same presenter object.
    evaluationWebViewActivityMembersInjector.injectMembers(evaluationWebViewActivity);
  }

  public static final class Builder {
    private EvaluationWebViewModule evaluationWebViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public EvaluationWebViewComponent build() {
      // Both parts must have been set. The module check runs first, so with both missing the
      // message names EvaluationWebViewModule.
      if (evaluationWebViewModule == null) {
        throw new IllegalStateException(
            EvaluationWebViewModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationWebViewComponent(this);
    }

    public Builder evaluationWebViewModule(EvaluationWebViewModule evaluationWebViewModule) {
      // Null is rejected immediately. Setting the module again replaces it, and only the last
      // value reaches initialize().
      this.evaluationWebViewModule = Preconditions.checkNotNull(evaluationWebViewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Wires EvaluationServiceActivity to an EvaluationServicePresenterImpl from an
 * EvaluationServiceModule. The static builder() returns a Builder, which must receive both the
 * module and an ApplicationComponent before build() succeeds. The constructor then links a caching
 * presenter provider to the activity's members injector. After that, each inject() call fills an
 * activity from that injector, with the same presenter reused for the component's lifetime.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.EvaluationServiceModule;
import com.selmevan.study.injector.modules.EvaluationServiceModule_ProvideEvaluationServicePresenterImplFactory;
import com.selmevan.study.presenter.impl.EvaluationServicePresenterImpl;
import com.selmevan.study.ui.activity.EvaluationServiceActivity;
import com.selmevan.study.ui.activity.EvaluationServiceActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEvaluationServiceComponent implements EvaluationServiceComponent {
  private MembersInjector<EvaluationServiceActivity> evaluationServiceActivityMembersInjector;

  // Wrapped in DoubleCheck, so the presenter is built lazily, on the first get(), and is reused on
  // every later get().
  private Provider<EvaluationServicePresenterImpl> provideEvaluationServicePresenterImplProvider;

  private DaggerEvaluationServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Sets up the provider first and the injector second. The injector captures the provider
  // reference passed to create(), so reversing these steps would give it null.
  private void initialize(final Builder builder) {
    this.provideEvaluationServicePresenterImplProvider =
        DoubleCheck.provider(
            EvaluationServiceModule_ProvideEvaluationServicePresenterImplFactory.create(
                builder.evaluationServiceModule));

    this.evaluationServiceActivityMembersInjector =
        EvaluationServiceActivity_MembersInjector.create(
            provideEvaluationServicePresenterImplProvider);
  }

  @Override
  public void inject(EvaluationServiceActivity evaluationServiceActivity) {
    // Can be called for several activities. Each one receives the one presenter held by this
    // component; a new component is needed for a fresh presenter.
    evaluationServiceActivityMembersInjector.injectMembers(evaluationServiceActivity);
  }

  public static final class Builder {
    private EvaluationServiceModule evaluationServiceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public EvaluationServiceComponent build() {
      // build() fails fast with IllegalStateException when a part is missing. Checking the module
      // first means its name appears when both are absent.
      if (evaluationServiceModule == null) {
        throw new IllegalStateException(
            EvaluationServiceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationServiceComponent(this);
    }

    public Builder evaluationServiceModule(EvaluationServiceModule evaluationServiceModule) {
      // checkNotNull throws at once on null, so build() only has to handle a setter that was never
      // called.
      this.evaluationServiceModule = Preconditions.checkNotNull(evaluationServiceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

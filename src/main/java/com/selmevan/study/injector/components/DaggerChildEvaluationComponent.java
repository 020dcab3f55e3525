/*
 * Provides a ChildEvaluationActivity with a presenter from ChildEvaluationModule through Dagger's
 * members injection. The flow runs from builder(), through the setters, to build(), which
 * validates both values, and then to the constructor and initialize(). initialize() builds a
 * memoized presenter provider and the activity's injector from it. Each component instance
 * therefore hands out a single presenter to every activity it injects.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ChildEvaluationModule;
import com.selmevan.study.injector.modules.ChildEvaluationModule_ProvideChildEvaluationPresenterImplFactory;
import com.selmevan.study.presenter.impl.ChildEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.ChildEvaluationActivity;
import com.selmevan.study.ui.activity.ChildEvaluationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChildEvaluationComponent implements ChildEvaluationComponent {
  private Provider<ChildEvaluationPresenterImpl> provideChildEvaluationPresenterImplProvider;

  private MembersInjector<ChildEvaluationActivity> childEvaluationActivityMembersInjector;

  private DaggerChildEvaluationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must precede the injector assignment, because the injector is created with this provider and
    // would otherwise receive null.
    this.provideChildEvaluationPresenterImplProvider =
        DoubleCheck.provider(
            ChildEvaluationModule_ProvideChildEvaluationPresenterImplFactory.create(
                builder.childEvaluationModule));

    this.childEvaluationActivityMembersInjector =
        ChildEvaluationActivity_MembersInjector.create(provideChildEvaluationPresenterImplProvider);
  }

  @Override
  public void inject(ChildEvaluationActivity childEvaluationActivity) {
    // Each call sets the activity's injected members again using the cached presenter. It does not
    // create a new presenter after the first call.
    childEvaluationActivityMembersInjector.injectMembers(childEvaluationActivity);
  }

  public static final class Builder {
    private ChildEvaluationModule childEvaluationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ChildEvaluationComponent build() {
      // build() throws IllegalStateException, not NullPointerException, when a required value was
      // never set. The setters cover the case where null is passed explicitly.
      if (childEvaluationModule == null) {
        throw new IllegalStateException(
            ChildEvaluationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChildEvaluationComponent(this);
    }

    public Builder childEvaluationModule(ChildEvaluationModule childEvaluationModule) {
      // Rejects null immediately via checkNotNull, so the null checks in build() only catch
      // setters that were never called.
      this.childEvaluationModule = Preconditions.checkNotNull(childEvaluationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

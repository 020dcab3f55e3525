/*
 * Wires ParentEvaluationActivity. Builder collects a ParentEvaluationModule and an
 * ApplicationComponent, and build() rejects the build if either is missing. The constructor wraps
 * the module's presenter factory in DoubleCheck and feeds it to the activity's members injector.
 * Callers go builder(), both setters, build(), then inject(activity), which supplies the activity
 * from that provider.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ParentEvaluationModule;
import com.selmevan.study.injector.modules.ParentEvaluationModule_ProvideParentEvaluationPresenterImplFactory;
import com.selmevan.study.presenter.impl.ParentEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.ParentEvaluationActivity;
import com.selmevan.study.ui.activity.ParentEvaluationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerParentEvaluationComponent implements ParentEvaluationComponent {
  private Provider<ParentEvaluationPresenterImpl> provideParentEvaluationPresenterImplProvider;

  private MembersInjector<ParentEvaluationActivity> parentEvaluationActivityMembersInjector;

  private DaggerParentEvaluationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first presenter, so if one component injects two activities, both get
    // the same instance and the module's provide method runs once.
    this.provideParentEvaluationPresenterImplProvider =
        DoubleCheck.provider(
            ParentEvaluationModule_ProvideParentEvaluationPresenterImplFactory.create(
                builder.parentEvaluationModule));

    // Built after the provider field is set, because create() takes the field's value at this
    // moment.
    this.parentEvaluationActivityMembersInjector =
        ParentEvaluationActivity_MembersInjector.create(
            provideParentEvaluationPresenterImplProvider);
  }

  @Override
  public void inject(ParentEvaluationActivity parentEvaluationActivity) {
    parentEvaluationActivityMembersInjector.injectMembers(parentEvaluationActivity);
  }

  public static final class Builder {
    private ParentEvaluationModule parentEvaluationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ParentEvaluationComponent build() {
      // The module is checked before the application component, and only the first missing one is
      // reported, e.g. com.selmevan.study.injector.modules.ParentEvaluationModule must be set.
      if (parentEvaluationModule == null) {
        throw new IllegalStateException(
            ParentEvaluationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerParentEvaluationComponent(this);
    }

    public Builder parentEvaluationModule(ParentEvaluationModule parentEvaluationModule) {
      // Null is refused immediately with a NullPointerException; the builder itself is returned so
      // setters chain.
      this.parentEvaluationModule = Preconditions.checkNotNull(parentEvaluationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

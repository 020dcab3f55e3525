/*
 * Wires ParentEvaluationDetailsActivity. Builder collects a ParentEvaluationDetailsModule and an
 * ApplicationComponent, and build() refuses to proceed unless both are set. The constructor wraps
 * the module's presenter factory in DoubleCheck and passes it to the activity's members injector.
 * Callers use builder(), both setters, build(), then inject(activity).
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ParentEvaluationDetailsModule;
import com.selmevan.study.injector.modules.ParentEvaluationDetailsModule_ProvideParentEvaluationDetailsPresenterImplFactory;
import com.selmevan.study.presenter.impl.ParentEvaluationDetailsPresenterImpl;
import com.selmevan.study.ui.activity.ParentEvaluationDetailsActivity;
import com.selmevan.study.ui.activity.ParentEvaluationDetailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerParentEvaluationDetailsComponent implements ParentEvaluationDetailsComponent {
  private Provider<ParentEvaluationDetailsPresenterImpl>
      provideParentEvaluationDetailsPresenterImplProvider;

  private MembersInjector<ParentEvaluationDetailsActivity>
      parentEvaluationDetailsActivityMembersInjector;

  private DaggerParentEvaluationDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapped in DoubleCheck, which creates the presenter on the first request and then returns
    // that cached instance for every later injection by this component.
    this.provideParentEvaluationDetailsPresenterImplProvider =
        DoubleCheck.provider(
            ParentEvaluationDetailsModule_ProvideParentEvaluationDetailsPresenterImplFactory
                .create(builder.parentEvaluationDetailsModule));

    // Needs the provider field assigned first, because create() receives its value now, not later.
    this.parentEvaluationDetailsActivityMembersInjector =
        ParentEvaluationDetailsActivity_MembersInjector.create(
            provideParentEvaluationDetailsPresenterImplProvider);
  }

  @Override
  public void inject(ParentEvaluationDetailsActivity parentEvaluationDetailsActivity) {
    // Delegates entirely to the members injector; repeated calls reuse the cached presenter rather
    // than making a new one.
    parentEvaluationDetailsActivityMembersInjector.injectMembers(parentEvaluationDetailsActivity);
  }

  public static final class Builder {
    private ParentEvaluationDetailsModule parentEvaluationDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ParentEvaluationDetailsComponent build() {
      // Both checks must pass before the constructor runs, so initialize can rely on a non-null
      // module; a missing module throws IllegalStateException naming
      // ParentEvaluationDetailsModule.
      if (parentEvaluationDetailsModule == null) {
        throw new IllegalStateException(
            ParentEvaluationDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerParentEvaluationDetailsComponent(this);
    }

    public Builder parentEvaluationDetailsModule(
        ParentEvaluationDetailsModule parentEvaluationDetailsModule) {
      // checkNotNull turns a null argument into an immediate NullPointerException; the setter
      // returns this for chaining.
      this.parentEvaluationDetailsModule = Preconditions.checkNotNull(parentEvaluationDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

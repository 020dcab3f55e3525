/*
 * Builds the injector that gives ApplyScheduleActivity its ApplySchedulePresenterImpl. A Builder
 * must receive both an ApplyScheduleModule and an ApplicationComponent before build() will create
 * the component. On creation, initialize() links the module's presenter factory, wrapped in
 * DoubleCheck, to the activity's members injector. inject() reuses that injector, so every
 * activity injected through one component instance gets the same cached presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ApplyScheduleModule;
import com.selmevan.study.injector.modules.ApplyScheduleModule_ProvideApplySchedulePresenterImplFactory;
import com.selmevan.study.presenter.impl.ApplySchedulePresenterImpl;
import com.selmevan.study.ui.activity.ApplyScheduleActivity;
import com.selmevan.study.ui.activity.ApplyScheduleActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplyScheduleComponent implements ApplyScheduleComponent {
  private MembersInjector<ApplyScheduleActivity> applyScheduleActivityMembersInjector;

  private Provider<ApplySchedulePresenterImpl> provideApplySchedulePresenterImplProvider;

  private DaggerApplyScheduleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter is cached per component instance. Building a second component yields a second
    // presenter, even when it uses the same module object.
    this.provideApplySchedulePresenterImplProvider =
        DoubleCheck.provider(
            ApplyScheduleModule_ProvideApplySchedulePresenterImplFactory.create(
                builder.applyScheduleModule));

    // This line must stay after the provider assignment; otherwise the injector would capture a
    // null provider.
    this.applyScheduleActivityMembersInjector =
        ApplyScheduleActivity_MembersInjector.create(provideApplySchedulePresenterImplProvider);
  }

  @Override
  public void inject(ApplyScheduleActivity applyScheduleActivity) {
    applyScheduleActivityMembersInjector.injectMembers(applyScheduleActivity);
  }

  public static final class Builder {
    private ApplyScheduleModule applyScheduleModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * build() checks the module first, so when neither value is set the exception names
     * ApplyScheduleModule.
     */
    public ApplyScheduleComponent build() {
      if (applyScheduleModule == null) {
        throw new IllegalStateException(
            ApplyScheduleModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyScheduleComponent(this);
    }

    public Builder applyScheduleModule(ApplyScheduleModule applyScheduleModule) {
      this.applyScheduleModule = Preconditions.checkNotNull(applyScheduleModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Supplies an evaluation details activity with its presenter. The Builder must receive both a
 * details module and an application component before build() will create the component.
 * initialize() wraps the module's presenter factory in DoubleCheck and passes that provider to the
 * activity's members injector. inject() then assigns the one cached presenter to each activity
 * given to it.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SpecialEvaluationDetailsModule;
import com.selmevan.study.injector.modules.SpecialEvaluationDetailsModule_ProvideSpecialEvaluationDetailsPresenterImplFactory;
import com.selmevan.study.presenter.impl.SpecialEvaluationDetailsPresenterImpl;
import com.selmevan.study.ui.activity.SpecialEvaluationDetailsActivity;
import com.selmevan.study.ui.activity.SpecialEvaluationDetailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpecialEvaluationDetailsComponent implements SpecialEvaluationDetailsComponent {
  private Provider<SpecialEvaluationDetailsPresenterImpl> provideSpecialEvaluationDetailsPresenterImplProvider;

  private MembersInjector<SpecialEvaluationDetailsActivity> specialEvaluationDetailsActivityMembersInjector;

  private DaggerSpecialEvaluationDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Because of the DoubleCheck wrapper, the presenter is created lazily on the first injection and
   * reused for later ones from this component. Building a second component calls the module again
   * and yields a separate presenter.
   */
  private void initialize(final Builder builder) {

    this.provideSpecialEvaluationDetailsPresenterImplProvider =
        DoubleCheck.provider(
            SpecialEvaluationDetailsModule_ProvideSpecialEvaluationDetailsPresenterImplFactory
                .create(builder.specialEvaluationDetailsModule));

    // Its position after the provider assignment matters: create() stores the provider reference
    // it is given, which would be null if this ran first.
    this.specialEvaluationDetailsActivityMembersInjector =
        SpecialEvaluationDetailsActivity_MembersInjector.create(
            provideSpecialEvaluationDetailsPresenterImplProvider);
  }

  @Override
  public void inject(SpecialEvaluationDetailsActivity specialEvaluationDetailsActivity) {
    specialEvaluationDetailsActivityMembersInjector.injectMembers(specialEvaluationDetailsActivity);
  }

  public static final class Builder {
    private SpecialEvaluationDetailsModule specialEvaluationDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * build() checks the details module before the application component and throws
     * IllegalStateException for the first one found unset, naming it by its canonical class name.
     */
    public SpecialEvaluationDetailsComponent build() {
      if (specialEvaluationDetailsModule == null) {
        throw new IllegalStateException(SpecialEvaluationDetailsModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialEvaluationDetailsComponent(this);
    }

    public Builder specialEvaluationDetailsModule(
        SpecialEvaluationDetailsModule specialEvaluationDetailsModule) {
      // Preconditions.checkNotNull throws immediately if the argument is null; setting the module
      // a second time overwrites the first value.
      this.specialEvaluationDetailsModule = Preconditions.checkNotNull(specialEvaluationDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

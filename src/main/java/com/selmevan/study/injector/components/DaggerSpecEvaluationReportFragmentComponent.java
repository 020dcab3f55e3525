/*
 * Supplies a report fragment with its presenter. Builder gathers the fragment module and an
 * application component, and build() throws unless both are present. initialize() builds a single
 * memoized presenter provider from the module, then a members injector that reads from it.
 * Fragments passed to inject() have that presenter set on them, so all fragments injected from one
 * component share the same presenter object.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SpecEvaluationReportFragmentModule;
import com.selmevan.study.injector.modules.SpecEvaluationReportFragmentModule_ProvideSpecEvaluationReportFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.SpecEvaluationReportFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.SpecEvaluationReportFragment;
import com.selmevan.study.ui.fragment.SpecEvaluationReportFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpecEvaluationReportFragmentComponent implements SpecEvaluationReportFragmentComponent {
  private Provider<SpecEvaluationReportFragmentPresenterImpl> provideSpecEvaluationReportFragmentPresenterImplProvider;

  private MembersInjector<SpecEvaluationReportFragment> specEvaluationReportFragmentMembersInjector;

  private DaggerSpecEvaluationReportFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck.provider means the module's provide method is invoked only on the first get();
   * later calls return the stored instance. The provider is assigned before the injector is made,
   * because the injector captures the field value when it is created.
   */
  private void initialize(final Builder builder) {

    this.provideSpecEvaluationReportFragmentPresenterImplProvider =
        DoubleCheck.provider(
            SpecEvaluationReportFragmentModule_ProvideSpecEvaluationReportFragmentPresenterImplFactory
                .create(builder.specEvaluationReportFragmentModule));

    this.specEvaluationReportFragmentMembersInjector =
        SpecEvaluationReportFragment_MembersInjector.create(
            provideSpecEvaluationReportFragmentPresenterImplProvider);
  }

  @Override
  public void inject(SpecEvaluationReportFragment specEvaluationReportFragment) {
    // Delegates entirely to the injector built in initialize(), so inject() is usable only on a
    // component obtained from build().
    specEvaluationReportFragmentMembersInjector.injectMembers(specEvaluationReportFragment);
  }

  public static final class Builder {
    private SpecEvaluationReportFragmentModule specEvaluationReportFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * If both values are missing, the module's name is the one reported, because it is checked
     * first. The message is the canonical class name plus " must be set", for example
     * com.selmevan.study.injector.modules.SpecEvaluationReportFragmentModule must be set.
     */
    public SpecEvaluationReportFragmentComponent build() {
      if (specEvaluationReportFragmentModule == null) {
        throw new IllegalStateException(SpecEvaluationReportFragmentModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecEvaluationReportFragmentComponent(this);
    }

    public Builder specEvaluationReportFragmentModule(
        SpecEvaluationReportFragmentModule specEvaluationReportFragmentModule) {
      // Null is rejected here with an exception instead of surfacing later in build(); the setter
      // returns this so that calls can be chained.
      this.specEvaluationReportFragmentModule = Preconditions.checkNotNull(specEvaluationReportFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

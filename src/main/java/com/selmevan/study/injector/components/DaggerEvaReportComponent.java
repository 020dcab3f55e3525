/*
 * Provides an EvaReportFragment with its presenter. The Builder gathers an EvaReportModule and an
 * ApplicationComponent, and build refuses to go on if either is absent. The private constructor
 * runs initialize, which wraps the module's presenter factory in a caching provider and gives it
 * to the fragment's members injector, which inject then applies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.EvaReportModule;
import com.selmevan.study.injector.modules.EvaReportModule_ProvideEvaReportPresenterImplFactory;
import com.selmevan.study.presenter.impl.EvaReportPresenterImpl;
import com.selmevan.study.ui.fragment.component.EvaReportFragment;
import com.selmevan.study.ui.fragment.component.EvaReportFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaReportComponent implements EvaReportComponent {
  /**
   * DoubleCheck makes the presenter a one-per-component object: it is created on the first get()
   * and that instance is reused for every later injection.
   */
  private Provider<EvaReportPresenterImpl> provideEvaReportPresenterImplProvider;

  private MembersInjector<EvaReportFragment> evaReportFragmentMembersInjector;

  private DaggerEvaReportComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the injector below, which receives this field's value and would otherwise
    // get null.
    this.provideEvaReportPresenterImplProvider =
        DoubleCheck.provider(
            EvaReportModule_ProvideEvaReportPresenterImplFactory.create(builder.evaReportModule));
    this.evaReportFragmentMembersInjector =
        EvaReportFragment_MembersInjector.create(provideEvaReportPresenterImplProvider);
  }

  @Override
  public void inject(EvaReportFragment fragment) {
    // Fragments injected through the same component receive the same cached presenter.
    evaReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EvaReportModule evaReportModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks must pass; with only evaReportModule set, the exception message names
     * ApplicationComponent.
     */
    public EvaReportComponent build() {
      if (evaReportModule == null) {
        throw new IllegalStateException(
            EvaReportModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaReportComponent(this);
    }

    public Builder evaReportModule(EvaReportModule evaReportModule) {
      // A null argument throws NullPointerException right here.
      this.evaReportModule = Preconditions.checkNotNull(evaReportModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

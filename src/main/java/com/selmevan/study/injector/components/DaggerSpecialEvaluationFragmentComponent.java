/*
 * Supplies an evaluation fragment with a presenter and a tab adapter, both obtained from one
 * module. The Builder requires that module and an application component before build() succeeds.
 * initialize() sets up two providers with different lifetimes and combines them in a members
 * injector, which inject() applies to each fragment. The presenter is cached for the life of the
 * component, but the adapter provider is not wrapped, so it hands out whatever the module produces
 * on each request.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SpecialEvaluationFragmentModule;
import com.selmevan.study.injector.modules.SpecialEvaluationFragmentModule_ProvideSpecialEvaluationFragmentPresenterImplFactory;
import com.selmevan.study.injector.modules.SpecialEvaluationFragmentModule_ProvideSpecialEvaluationTabAdapterFactory;
import com.selmevan.study.presenter.impl.SpecialEvaluationFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.SpecialEvaluationTabAdapter;
import com.selmevan.study.ui.fragment.SpecialEvaluationFragment;
import com.selmevan.study.ui.fragment.SpecialEvaluationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpecialEvaluationFragmentComponent implements SpecialEvaluationFragmentComponent {
  private Provider<SpecialEvaluationFragmentPresenterImpl> provideSpecialEvaluationFragmentPresenterImplProvider;

  private Provider<SpecialEvaluationTabAdapter> provideSpecialEvaluationTabAdapterProvider;

  private MembersInjector<SpecialEvaluationFragment> specialEvaluationFragmentMembersInjector;

  private DaggerSpecialEvaluationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the presenter goes through DoubleCheck, so fragments injected from one component share a
   * single presenter instance.
   */
  private void initialize(final Builder builder) {

    this.provideSpecialEvaluationFragmentPresenterImplProvider =
        DoubleCheck.provider(
            SpecialEvaluationFragmentModule_ProvideSpecialEvaluationFragmentPresenterImplFactory
                .create(builder.specialEvaluationFragmentModule));

    // This is left unwrapped, so every get() calls the module's provide method again. Two
    // fragments injected through the same component therefore each get their own adapter request
    // rather than a shared cached one.
    this.provideSpecialEvaluationTabAdapterProvider =
        SpecialEvaluationFragmentModule_ProvideSpecialEvaluationTabAdapterFactory.create(
            builder.specialEvaluationFragmentModule);

    // This runs last because it captures both provider fields as they are at this point; if it ran
    // earlier, it would store nulls.
    this.specialEvaluationFragmentMembersInjector =
        SpecialEvaluationFragment_MembersInjector.create(
            provideSpecialEvaluationFragmentPresenterImplProvider,
            provideSpecialEvaluationTabAdapterProvider);
  }

  @Override
  public void inject(SpecialEvaluationFragment specialEvaluationFragment) {
    specialEvaluationFragmentMembersInjector.injectMembers(specialEvaluationFragment);
  }

  public static final class Builder {
    private SpecialEvaluationFragmentModule specialEvaluationFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the application component, so with neither set the
     * IllegalStateException message names SpecialEvaluationFragmentModule.
     */
    public SpecialEvaluationFragmentComponent build() {
      if (specialEvaluationFragmentModule == null) {
        throw new IllegalStateException(SpecialEvaluationFragmentModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialEvaluationFragmentComponent(this);
    }

    public Builder specialEvaluationFragmentModule(
        SpecialEvaluationFragmentModule specialEvaluationFragmentModule) {
      // Rejects null at once through Preconditions.checkNotNull, and a repeated call replaces the
      // stored module.
      this.specialEvaluationFragmentModule = Preconditions.checkNotNull(specialEvaluationFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Injects a ComprehensiveEvaluationFragment, rather than an activity, with a presenter produced by
 * ComprehensiveEvaluationFragmentModule. The builder requires both the module and an
 * ApplicationComponent before build() constructs the component. initialize() then memoizes the
 * module's presenter factory with DoubleCheck and builds the fragment's members injector from that
 * provider. Because the presenter is cached per component, any fragments injected through the same
 * component instance receive the same presenter, while a newly built component starts with none.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ComprehensiveEvaluationFragmentModule;
import com.selmevan.study.injector.modules.ComprehensiveEvaluationFragmentModule_ProvideComprehensiveEvaluationFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.ComprehensiveEvaluationFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.ComprehensiveEvaluationFragment;
import com.selmevan.study.ui.fragment.ComprehensiveEvaluationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComprehensiveEvaluationFragmentComponent
    implements ComprehensiveEvaluationFragmentComponent {
  /**
   * Stays empty until the first inject() triggers get(); from then on it holds the cached
   * presenter.
   */
  private Provider<ComprehensiveEvaluationFragmentPresenterImpl>
      provideComprehensiveEvaluationFragmentPresenterImplProvider;

  private MembersInjector<ComprehensiveEvaluationFragment> comprehensiveEvaluationFragmentMembersInjector;

  private DaggerComprehensiveEvaluationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory is bound to the module set on the builder, and this assignment must come before
    // the injector is created.
    this.provideComprehensiveEvaluationFragmentPresenterImplProvider =
        DoubleCheck.provider(
            ComprehensiveEvaluationFragmentModule_ProvideComprehensiveEvaluationFragmentPresenterImplFactory
                .create(builder.comprehensiveEvaluationFragmentModule));

    // The injector stores this provider and asks it for the presenter each time it injects a
    // fragment.
    this.comprehensiveEvaluationFragmentMembersInjector =
        ComprehensiveEvaluationFragment_MembersInjector.create(
            provideComprehensiveEvaluationFragmentPresenterImplProvider);
  }

  @Override
  public void inject(ComprehensiveEvaluationFragment comprehensiveEvaluationFragment) {
    // Requires a fragment instance; calling it again reassigns the same cached presenter.
    comprehensiveEvaluationFragmentMembersInjector.injectMembers(comprehensiveEvaluationFragment);
  }

  public static final class Builder {
    private ComprehensiveEvaluationFragmentModule comprehensiveEvaluationFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ComprehensiveEvaluationFragmentComponent build() {
      // Throws IllegalStateException naming the missing type; the module is checked before the
      // ApplicationComponent.
      if (comprehensiveEvaluationFragmentModule == null) {
        throw new IllegalStateException(
            ComprehensiveEvaluationFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComprehensiveEvaluationFragmentComponent(this);
    }

    public Builder comprehensiveEvaluationFragmentModule(
        ComprehensiveEvaluationFragmentModule comprehensiveEvaluationFragmentModule) {
      // A null argument throws NullPointerException immediately instead of surfacing later in
      // build().
      this.comprehensiveEvaluationFragmentModule =
          Preconditions.checkNotNull(comprehensiveEvaluationFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

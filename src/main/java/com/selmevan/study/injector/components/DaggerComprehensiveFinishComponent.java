/*
 * Builds the injector for a ComprehensiveFinishFragment, supplying a presenter and a finish dialog
 * from a ComprehensiveFinishModule. Callers go builder(), set the module and an
 * ApplicationComponent, call build(), then inject(fragment). The constructor runs initialize,
 * which wraps each module factory in a DoubleCheck provider and passes both providers to the
 * fragment's members injector. As a result, every fragment injected through one component shares
 * one presenter and one dialog.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ComprehensiveFinishModule;
import com.selmevan.study.injector.modules.ComprehensiveFinishModule_ProvideComprehensiveFinishPresenterImplFactory;
import com.selmevan.study.injector.modules.ComprehensiveFinishModule_ProvideNewEvaluationFinishDialogFactory;
import com.selmevan.study.presenter.impl.ComprehensiveFinishPresenterImpl;
import com.selmevan.study.ui.fragment.ComprehensiveFinishFragment;
import com.selmevan.study.ui.fragment.ComprehensiveFinishFragment_MembersInjector;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComprehensiveFinishComponent implements ComprehensiveFinishComponent {
  /**
   * DoubleCheck caches the result of the first get(), so the module factory runs at most once per
   * component; the dialog provider below works the same way.
   */
  private Provider<ComprehensiveFinishPresenterImpl>
      provideComprehensiveFinishPresenterImplProvider;

  private Provider<NewEvaluationFinishDialog> provideNewEvaluationFinishDialogProvider;

  private MembersInjector<ComprehensiveFinishFragment> comprehensiveFinishFragmentMembersInjector;

  private DaggerComprehensiveFinishComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both providers must be assigned before the members injector is created, because create
   * receives their current values; reversing the order would hand it nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideComprehensiveFinishPresenterImplProvider =
        DoubleCheck.provider(
            ComprehensiveFinishModule_ProvideComprehensiveFinishPresenterImplFactory.create(
                builder.comprehensiveFinishModule));

    this.provideNewEvaluationFinishDialogProvider =
        DoubleCheck.provider(
            ComprehensiveFinishModule_ProvideNewEvaluationFinishDialogFactory.create(
                builder.comprehensiveFinishModule));

    this.comprehensiveFinishFragmentMembersInjector =
        ComprehensiveFinishFragment_MembersInjector.create(
            provideComprehensiveFinishPresenterImplProvider,
            provideNewEvaluationFinishDialogProvider);
  }

  /**
   * Each call writes the same cached presenter and dialog into the fragment passed in, so repeated
   * injection reuses them.
   */
  @Override
  public void inject(ComprehensiveFinishFragment comprehensiveFinishFragment) {
    comprehensiveFinishFragmentMembersInjector.injectMembers(comprehensiveFinishFragment);
  }

  public static final class Builder {
    private ComprehensiveFinishModule comprehensiveFinishModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names
     * ComprehensiveFinishModule. Each build call makes a new component with its own cached
     * instances.
     */
    public ComprehensiveFinishComponent build() {
      if (comprehensiveFinishModule == null) {
        throw new IllegalStateException(
            ComprehensiveFinishModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComprehensiveFinishComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null; returns this for
     * chaining.
     */
    public Builder comprehensiveFinishModule(
        ComprehensiveFinishModule comprehensiveFinishModule) {
      this.comprehensiveFinishModule = Preconditions.checkNotNull(comprehensiveFinishModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Provides an EvaluationNewFragment with a NewEvaluationFragmentPresenterImpl and a
 * CreateChildInfoDialog, both supplied by one NewEvaluationFragmentModule. The Builder needs that
 * module and an ApplicationComponent, and build() throws if either is absent. initialize caches
 * the two module factories with DoubleCheck and passes both providers to the fragment's members
 * injector. Because of that caching, every fragment injected through the same component instance
 * receives the same presenter and the same dialog object.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.NewEvaluationFragmentModule;
import com.selmevan.study.injector.modules.NewEvaluationFragmentModule_ProvideCreateChildInfoDialogFactory;
import com.selmevan.study.injector.modules.NewEvaluationFragmentModule_ProvideNewEvaluationFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.NewEvaluationFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.home.EvaluationNewFragment;
import com.selmevan.study.ui.fragment.home.EvaluationNewFragment_MembersInjector;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewEvaluationFragmentComponent implements NewEvaluationFragmentComponent {
  private MembersInjector<EvaluationNewFragment> evaluationNewFragmentMembersInjector;

  private Provider<NewEvaluationFragmentPresenterImpl> provideNewEvaluationFragmentPresenterImplProvider;

  private Provider<CreateChildInfoDialog> provideCreateChildInfoDialogProvider;

  private DaggerNewEvaluationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter is created from the module on the first get and reused afterwards. Concurrent
    // first gets still produce only one.
    this.provideNewEvaluationFragmentPresenterImplProvider =
        DoubleCheck.provider(
            NewEvaluationFragmentModule_ProvideNewEvaluationFragmentPresenterImplFactory.create(
                builder.newEvaluationFragmentModule));

    // The dialog is cached as well, so repeated injections through this component reuse one dialog
    // instance instead of creating a new one each time.
    this.provideCreateChildInfoDialogProvider =
        DoubleCheck.provider(
            NewEvaluationFragmentModule_ProvideCreateChildInfoDialogFactory.create(
                builder.newEvaluationFragmentModule));

    // Must come after both provider fields are assigned, because the injector keeps the provider
    // references it is given here.
    this.evaluationNewFragmentMembersInjector =
        EvaluationNewFragment_MembersInjector.create(
            provideNewEvaluationFragmentPresenterImplProvider,
            provideCreateChildInfoDialogProvider);
  }

  @Override
  public void inject(EvaluationNewFragment evaluationNewFragment) {
    evaluationNewFragmentMembersInjector.injectMembers(evaluationNewFragment);
  }

  public static final class Builder {
    private NewEvaluationFragmentModule newEvaluationFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run module first, then application component, and the exception names the first
     * missing class.
     */
    public NewEvaluationFragmentComponent build() {
      if (newEvaluationFragmentModule == null) {
        throw new IllegalStateException(
            NewEvaluationFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewEvaluationFragmentComponent(this);
    }

    public Builder newEvaluationFragmentModule(
        NewEvaluationFragmentModule newEvaluationFragmentModule) {
      // A null argument fails immediately with NullPointerException, so the check in build only
      // catches a setter that was never called.
      this.newEvaluationFragmentModule = Preconditions.checkNotNull(newEvaluationFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

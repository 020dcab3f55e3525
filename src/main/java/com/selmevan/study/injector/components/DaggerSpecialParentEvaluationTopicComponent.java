/*
 * Supplies a parent evaluation topic activity with a presenter and a commit success dialog, both
 * produced by one module. build() requires that module and an application component and otherwise
 * throws. initialize() wraps both module factories in DoubleCheck and passes the two providers to
 * the activity's members injector. When inject() runs, it hands each activity the presenter and
 * dialog cached in this component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SpecialParentEvaluationTopicModule;
import com.selmevan.study.injector.modules.SpecialParentEvaluationTopicModule_ProvideEvaluationCommitSuccessDialogFactory;
import com.selmevan.study.injector.modules.SpecialParentEvaluationTopicModule_ProvideSpecialParentEvaluationTopicPresenterImplFactory;
import com.selmevan.study.presenter.impl.SpecialParentEvaluationTopicPresenterImpl;
import com.selmevan.study.ui.activity.SpecialParentEvaluationTopicActivity;
import com.selmevan.study.ui.activity.SpecialParentEvaluationTopicActivity_MembersInjector;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpecialParentEvaluationTopicComponent implements SpecialParentEvaluationTopicComponent {
  private Provider<SpecialParentEvaluationTopicPresenterImpl> provideSpecialParentEvaluationTopicPresenterImplProvider;

  private Provider<EvaluationCommitSuccessDialog> provideEvaluationCommitSuccessDialogProvider;

  private MembersInjector<SpecialParentEvaluationTopicActivity> specialParentEvaluationTopicActivityMembersInjector;

  private DaggerSpecialParentEvaluationTopicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both bindings are memoized: the module creates the presenter and the dialog at most once each
   * per component, on first use. As a result, several activities injected through one component
   * receive the same dialog object as well as the same presenter.
   */
  private void initialize(final Builder builder) {

    this.provideSpecialParentEvaluationTopicPresenterImplProvider =
        DoubleCheck.provider(
            SpecialParentEvaluationTopicModule_ProvideSpecialParentEvaluationTopicPresenterImplFactory
                .create(builder.specialParentEvaluationTopicModule));

    this.provideEvaluationCommitSuccessDialogProvider =
        DoubleCheck.provider(
            SpecialParentEvaluationTopicModule_ProvideEvaluationCommitSuccessDialogFactory
                .create(builder.specialParentEvaluationTopicModule));

    // The order matters because create() stores the provider references it is given at this
    // moment. Both fields above must therefore be set first, or the injector would hold nulls.
    this.specialParentEvaluationTopicActivityMembersInjector =
        SpecialParentEvaluationTopicActivity_MembersInjector.create(
            provideSpecialParentEvaluationTopicPresenterImplProvider,
            provideEvaluationCommitSuccessDialogProvider);
  }

  @Override
  public void inject(SpecialParentEvaluationTopicActivity specialParentEvaluationTopicActivity) {
    // Works only on a component made through build(), since the injector is assigned in
    // initialize() called from the constructor.
    specialParentEvaluationTopicActivityMembersInjector.injectMembers(specialParentEvaluationTopicActivity);
  }

  public static final class Builder {
    private SpecialParentEvaluationTopicModule specialParentEvaluationTopicModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the canonical class name plus " must be set". The topic
     * module is reported first when both values are missing.
     */
    public SpecialParentEvaluationTopicComponent build() {
      if (specialParentEvaluationTopicModule == null) {
        throw new IllegalStateException(SpecialParentEvaluationTopicModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialParentEvaluationTopicComponent(this);
    }

    public Builder specialParentEvaluationTopicModule(
        SpecialParentEvaluationTopicModule specialParentEvaluationTopicModule) {
      // A null module throws at once instead of at build(); the setter returns this so that calls
      // can be chained.
      this.specialParentEvaluationTopicModule = Preconditions.checkNotNull(specialParentEvaluationTopicModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

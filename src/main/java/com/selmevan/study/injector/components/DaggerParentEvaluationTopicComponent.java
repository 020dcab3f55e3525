/*
 * Wires ParentEvaluationTopicActivity. Builder gathers a ParentEvaluationTopicModule and an
 * ApplicationComponent, and build() requires both. The constructor derives a presenter provider
 * and a commit-success dialog provider from the same module, caches both with DoubleCheck, then
 * combines them in the activity's members injector. Callers use builder(), both setters, build(),
 * then inject(activity).
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ParentEvaluationTopicModule;
import com.selmevan.study.injector.modules.ParentEvaluationTopicModule_ProvideEvaluationCommitSuccessDialogFactory;
import com.selmevan.study.injector.modules.ParentEvaluationTopicModule_ProvideParentEvaluationTopicPresenterImplFactory;
import com.selmevan.study.presenter.impl.ParentEvaluationTopicPresenterImpl;
import com.selmevan.study.ui.activity.ParentEvaluationTopicActivity;
import com.selmevan.study.ui.activity.ParentEvaluationTopicActivity_MembersInjector;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerParentEvaluationTopicComponent implements ParentEvaluationTopicComponent {
  private Provider<ParentEvaluationTopicPresenterImpl>
      provideParentEvaluationTopicPresenterImplProvider;

  private Provider<EvaluationCommitSuccessDialog> provideEvaluationCommitSuccessDialogProvider;

  private MembersInjector<ParentEvaluationTopicActivity>
      parentEvaluationTopicActivityMembersInjector;

  private DaggerParentEvaluationTopicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached per component: the module's presenter method runs on the first request, and all later
    // injections receive that instance.
    this.provideParentEvaluationTopicPresenterImplProvider =
        DoubleCheck.provider(
            ParentEvaluationTopicModule_ProvideParentEvaluationTopicPresenterImplFactory.create(
                builder.parentEvaluationTopicModule));

    // Also cached, so one component hands the same dialog object to every activity it injects;
    // getting a fresh dialog needs a new component.
    this.provideEvaluationCommitSuccessDialogProvider =
        DoubleCheck.provider(
            ParentEvaluationTopicModule_ProvideEvaluationCommitSuccessDialogFactory.create(
                builder.parentEvaluationTopicModule));

    // Must come after both assignments, since create() receives the fields' current values; placed
    // before them, it would get null.
    this.parentEvaluationTopicActivityMembersInjector =
        ParentEvaluationTopicActivity_MembersInjector.create(
            provideParentEvaluationTopicPresenterImplProvider,
            provideEvaluationCommitSuccessDialogProvider);
  }

  @Override
  public void inject(ParentEvaluationTopicActivity parentEvaluationTopicActivity) {
    // Runs the injector on the activity, drawing on both cached providers.
    parentEvaluationTopicActivityMembersInjector.injectMembers(parentEvaluationTopicActivity);
  }

  public static final class Builder {
    private ParentEvaluationTopicModule parentEvaluationTopicModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ParentEvaluationTopicComponent build() {
      // The module is checked first, so with both missing, only ParentEvaluationTopicModule is
      // named in the IllegalStateException.
      if (parentEvaluationTopicModule == null) {
        throw new IllegalStateException(
            ParentEvaluationTopicModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerParentEvaluationTopicComponent(this);
    }

    public Builder parentEvaluationTopicModule(
        ParentEvaluationTopicModule parentEvaluationTopicModule) {
      // A null argument fails here via checkNotNull's NullPointerException; returning this lets
      // the setter chain into build().
      this.parentEvaluationTopicModule = Preconditions.checkNotNull(parentEvaluationTopicModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

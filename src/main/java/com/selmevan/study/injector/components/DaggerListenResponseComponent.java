/*
 * Prepares a ListenResponseActivity by injecting a presenter and two dialogs, a
 * TaskTwoPromptDialog and an EvaluationDownTimerDialog. A Builder takes a ListenResponseModule and
 * an ApplicationComponent, and build() requires both. The constructor's initialize wraps each of
 * the module's three factories in DoubleCheck and passes the resulting providers to the activity's
 * members injector. inject forwards the activity to that injector, so all three objects are
 * produced once per component instance and then shared.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ListenResponseModule;
import com.selmevan.study.injector.modules.ListenResponseModule_ProvideEvaluationDownTimerDialogFactory;
import com.selmevan.study.injector.modules.ListenResponseModule_ProvideListenResponsePresenterImplFactory;
import com.selmevan.study.injector.modules.ListenResponseModule_ProvideTaskTwoPromptDialogFactory;
import com.selmevan.study.presenter.impl.ListenResponsePresenterImpl;
import com.selmevan.study.ui.activity.ListenResponseActivity;
import com.selmevan.study.ui.activity.ListenResponseActivity_MembersInjector;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerListenResponseComponent implements ListenResponseComponent {
  private Provider<ListenResponsePresenterImpl> provideListenResponsePresenterImplProvider;

  private Provider<TaskTwoPromptDialog> provideTaskTwoPromptDialogProvider;

  private Provider<EvaluationDownTimerDialog> provideEvaluationDownTimerDialogProvider;

  private MembersInjector<ListenResponseActivity> listenResponseActivityMembersInjector;

  private DaggerListenResponseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Memoized: the first get() asks the module's factory, and every later get() on this component
    // returns that same presenter.
    this.provideListenResponsePresenterImplProvider = DoubleCheck.provider(ListenResponseModule_ProvideListenResponsePresenterImplFactory.create(builder.listenResponseModule));

    // The dialog is cached per component as well. An activity injected twice through one component
    // receives the same TaskTwoPromptDialog object both times, not a new one.
    this.provideTaskTwoPromptDialogProvider = DoubleCheck.provider(ListenResponseModule_ProvideTaskTwoPromptDialogFactory.create(builder.listenResponseModule));

    this.provideEvaluationDownTimerDialogProvider = DoubleCheck.provider(ListenResponseModule_ProvideEvaluationDownTimerDialogFactory.create(builder.listenResponseModule));

    // The three providers are passed positionally after all of them are assigned. Creating the
    // injector before those assignments would hand it null providers.
    this.listenResponseActivityMembersInjector = ListenResponseActivity_MembersInjector.create(provideListenResponsePresenterImplProvider, provideTaskTwoPromptDialogProvider, provideEvaluationDownTimerDialogProvider);
  }

  @Override
  public void inject(ListenResponseActivity activity) {
    listenResponseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ListenResponseModule listenResponseModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException, reporting the module before the ApplicationComponent
     * when both are absent. Calling build() again yields another component with its own three
     * caches.
     */
    public ListenResponseComponent build() {
      if (listenResponseModule == null) {
        throw new IllegalStateException(ListenResponseModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListenResponseComponent(this);
    }

    public Builder listenResponseModule(ListenResponseModule listenResponseModule) {
      // Preconditions.checkNotNull throws NullPointerException on null; setting the module again
      // overwrites the previous one.
      this.listenResponseModule = Preconditions.checkNotNull(listenResponseModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Wires one activity's presenter: the builder collects a module and an application component and
 * refuses to build until both are set. The constructor then runs initialize, which wraps the
 * module's presenter factory in a caching provider and hands that provider to a members injector,
 * and inject passes an activity to that injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.FindWebModule;
import com.selmevan.study.injector.modules.FindWebModule_ProvideFindWebPresenterImplFactory;
import com.selmevan.study.presenter.impl.FindWebPresenterImpl;
import com.selmevan.study.ui.activity.FindWebActivity;
import com.selmevan.study.ui.activity.FindWebActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindWebComponent implements FindWebComponent {
  private Provider<FindWebPresenterImpl> provideFindWebPresenterImplProvider;

  private MembersInjector<FindWebActivity> findWebActivityMembersInjector;

  private DaggerFindWebComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider must be assigned before the members injector is created, because the injector is
   * given the provider reference itself. DoubleCheck creates the presenter on the first get() and
   * returns that same object on later calls, so one component instance yields one presenter.
   */
  private void initialize(final Builder builder) {

    this.provideFindWebPresenterImplProvider =
        DoubleCheck.provider(FindWebModule_ProvideFindWebPresenterImplFactory.create(builder.findWebModule));

    this.findWebActivityMembersInjector =
        FindWebActivity_MembersInjector.create(provideFindWebPresenterImplProvider);
  }

  @Override
  public void inject(FindWebActivity activity) {
    findWebActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FindWebModule findWebModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither setter called the IllegalStateException names
     * the module; each message is the type's canonical name followed by " must be set".
     */
    public FindWebComponent build() {
      if (findWebModule == null) {
        throw new IllegalStateException(FindWebModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindWebComponent(this);
    }

    public Builder findWebModule(FindWebModule findWebModule) {
      // checkNotNull throws NullPointerException on a null argument, so a null module fails here
      // and build only ever sees an unset field.
      this.findWebModule = Preconditions.checkNotNull(findWebModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

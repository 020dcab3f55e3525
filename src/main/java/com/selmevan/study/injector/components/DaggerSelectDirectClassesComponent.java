/*
 * Builds the object graph that fills the injected members of a SelectDirectClassesActivity from a
 * SelectDirectClassesModule. A caller gets a Builder from builder(), sets both the module and an
 * ApplicationComponent, and then calls build(). The constructor runs initialize once, which wraps
 * the module's factory in a DoubleCheck provider and hands that provider to the activity's members
 * injector. Every later inject call reuses that same provider, so each activity injected through
 * one component instance gets the same SelectDirectClassesImpl.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SelectDirectClassesModule;
import com.selmevan.study.injector.modules.SelectDirectClassesModule_ProvideSelectDirectClassesImplFactory;
import com.selmevan.study.presenter.impl.SelectDirectClassesImpl;
import com.selmevan.study.ui.activity.SelectDirectClassesActivity;
import com.selmevan.study.ui.activity.SelectDirectClassesActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSelectDirectClassesComponent implements SelectDirectClassesComponent {
  private Provider<SelectDirectClassesImpl> provideSelectDirectClassesImplProvider;

  private MembersInjector<SelectDirectClassesActivity> selectDirectClassesActivityMembersInjector;

  private DaggerSelectDirectClassesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first object the factory returns, so the module's provide method runs
    // at most once for each component instance.
    this.provideSelectDirectClassesImplProvider = DoubleCheck
        .provider(
            SelectDirectClassesModule_ProvideSelectDirectClassesImplFactory.create(
                builder.selectDirectClassesModule));

    // This step must follow the provider assignment because the injector keeps the reference it is
    // given. If the two steps were swapped, the injector would be created with a null provider.
    this.selectDirectClassesActivityMembersInjector =
        SelectDirectClassesActivity_MembersInjector.create(
            provideSelectDirectClassesImplProvider);
  }

  @Override
  public void inject(SelectDirectClassesActivity selectDirectClassesActivity) {
    selectDirectClassesActivityMembersInjector.injectMembers(selectDirectClassesActivity);
  }

  public static final class Builder {
    private SelectDirectClassesModule selectDirectClassesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException, naming the class that is missing, when either setter was
     * skipped. The module is checked first, so if both are missing the message names the module.
     */
    public SelectDirectClassesComponent build() {
      if (selectDirectClassesModule == null) {
        throw new IllegalStateException(SelectDirectClassesModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectDirectClassesComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull instead of waiting for build. It
     * returns this so that calls can be chained, and calling it a second time replaces the earlier
     * module.
     */
    public Builder selectDirectClassesModule(SelectDirectClassesModule selectDirectClassesModule) {
      this.selectDirectClassesModule = Preconditions.checkNotNull(selectDirectClassesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Supplies a DropActivity with its presenter and adapter. A Builder collects a DropModule and an
 * ApplicationComponent, and build rejects a missing one before calling the private constructor.
 * The constructor runs initialize, which turns the module's factories into caching providers and
 * hands them to a members injector. inject then lets that injector fill the activity, so build has
 * to finish before any activity is injected.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.DropModule;
import com.selmevan.study.injector.modules.DropModule_ProvideDropAdapterFactory;
import com.selmevan.study.injector.modules.DropModule_ProvideDropPresenterImplFactory;
import com.selmevan.study.presenter.impl.DropPresenterImpl;
import com.selmevan.study.ui.activity.DropActivity;
import com.selmevan.study.ui.activity.DropActivity_MembersInjector;
import com.selmevan.study.ui.adapter.DropAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDropComponent implements DropComponent {
  /**
   * DoubleCheck makes the first get() call create the presenter through the module, and later
   * calls on this component return that same object; a component from a separate build() has its
   * own.
   */
  private Provider<DropPresenterImpl> provideDropPresenterImplProvider;

  private Provider<DropAdapter> provideDropAdapterProvider;

  private MembersInjector<DropActivity> dropActivityMembersInjector;

  private DaggerDropComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These assignments must come before the members injector is created below, because create
    // receives the fields' current values and would otherwise be handed null providers.
    this.provideDropPresenterImplProvider =
        DoubleCheck.provider(DropModule_ProvideDropPresenterImplFactory.create(builder.dropModule));
    this.provideDropAdapterProvider =
        DoubleCheck.provider(DropModule_ProvideDropAdapterFactory.create(builder.dropModule));
    this.dropActivityMembersInjector =
        DropActivity_MembersInjector.create(
            provideDropPresenterImplProvider, provideDropAdapterProvider);
  }

  @Override
  public void inject(DropActivity activity) {
    // Repeated calls inject again, but the presenter and adapter handed out are the cached
    // instances, so two activities injected by one component share them.
    dropActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DropModule dropModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first: with neither value set the message names DropModule, and with
     * only the module set it names ApplicationComponent.
     */
    public DropComponent build() {
      if (dropModule == null) {
        throw new IllegalStateException(DropModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDropComponent(this);
    }

    public Builder dropModule(DropModule dropModule) {
      // checkNotNull throws NullPointerException here on a null argument, so the failure shows at
      // this call rather than later in build.
      this.dropModule = Preconditions.checkNotNull(dropModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

/*
 * Wires one presenter into the initiate-drop activity: the builder requires a module and an
 * application component, and build rejects a missing one with IllegalStateException. The
 * constructor runs initialize, which wraps the module's presenter factory in a caching DoubleCheck
 * provider and gives it to the activity's members injector; inject hands the activity over to that
 * injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.InitiateDropModule;
import com.selmevan.study.injector.modules.InitiateDropModule_ProvideInitiateDropPresenterImplFactory;
import com.selmevan.study.presenter.impl.InitiateDropPresenterImpl;
import com.selmevan.study.ui.activity.InitiateDropActivity;
import com.selmevan.study.ui.activity.InitiateDropActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInitiateDropComponent implements InitiateDropComponent {
  private Provider<InitiateDropPresenterImpl> provideInitiateDropPresenterImplProvider;

  private MembersInjector<InitiateDropActivity> initiateDropActivityMembersInjector;

  private DaggerInitiateDropComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider is assigned first because the members injector is created with that reference;
   * reversing the two steps would give the injector null. DoubleCheck makes the first get() create
   * the presenter and later gets return the same one, so activities injected through one component
   * share it.
   */
  private void initialize(final Builder builder) {

    this.provideInitiateDropPresenterImplProvider =
        DoubleCheck.provider(
            InitiateDropModule_ProvideInitiateDropPresenterImplFactory.create(
                builder.initiateDropModule));

    this.initiateDropActivityMembersInjector =
        InitiateDropActivity_MembersInjector.create(provideInitiateDropPresenterImplProvider);
  }

  @Override
  public void inject(InitiateDropActivity activity) {
    initiateDropActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InitiateDropModule initiateDropModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * With neither value set, the error names the module, since it is checked first.
     */
    public InitiateDropComponent build() {
      if (initiateDropModule == null) {
        throw new IllegalStateException(
            InitiateDropModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInitiateDropComponent(this);
    }

    public Builder initiateDropModule(InitiateDropModule initiateDropModule) {
      // checkNotNull throws NullPointerException for a null argument, so the failure shows up at
      // this call.
      this.initiateDropModule = Preconditions.checkNotNull(initiateDropModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

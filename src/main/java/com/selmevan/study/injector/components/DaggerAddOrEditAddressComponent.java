/*
 * Implements AddOrEditAddressComponent with Dagger for AddOrEditAddressActivity. The Builder
 * collects an AddOrEditAddressModule and an ApplicationComponent, and build throws
 * IllegalStateException if either is missing. The constructor's initialize step wraps the module's
 * presenter factory in DoubleCheck and hands it to the activity's members injector, so repeated
 * inject calls on one component receive the same presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AddOrEditAddressModule;
import com.selmevan.study.injector.modules.AddOrEditAddressModule_ProvideAddOrEditAddressPresenterImplFactory;
import com.selmevan.study.presenter.impl.AddOrEditAddressPresenterImpl;
import com.selmevan.study.ui.activity.AddOrEditAddressActivity;
import com.selmevan.study.ui.activity.AddOrEditAddressActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddOrEditAddressComponent implements AddOrEditAddressComponent {
  /**
   * Cached provider; a new component built from the same module still holds its own cache.
   */
  private Provider<AddOrEditAddressPresenterImpl> provideAddOrEditAddressPresenterImplProvider;

  private MembersInjector<AddOrEditAddressActivity> addOrEditAddressActivityMembersInjector;

  private DaggerAddOrEditAddressComponent(Builder builder) {
    // The constructor is private, reachable only through Builder.build after its checks.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAddOrEditAddressPresenterImplProvider =
        DoubleCheck.provider(
            AddOrEditAddressModule_ProvideAddOrEditAddressPresenterImplFactory.create(
                builder.addOrEditAddressModule));
    // Captures the provider field, so it must come after that field is set.
    this.addOrEditAddressActivityMembersInjector =
        AddOrEditAddressActivity_MembersInjector.create(
            provideAddOrEditAddressPresenterImplProvider);
  }

  @Override
  public void inject(AddOrEditAddressActivity activity) {
    // Delegates to the members injector, which writes the presenter into the activity.
    addOrEditAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddOrEditAddressModule addOrEditAddressModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only entry point.
     */
    private Builder() {}

    public AddOrEditAddressComponent build() {
      if (addOrEditAddressModule == null) {
        throw new IllegalStateException(
            AddOrEditAddressModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddOrEditAddressComponent(this);
    }

    public Builder addOrEditAddressModule(AddOrEditAddressModule addOrEditAddressModule) {
      // checkNotNull rejects null with NullPointerException, and the method returns this for
      // chaining.
      this.addOrEditAddressModule = Preconditions.checkNotNull(addOrEditAddressModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

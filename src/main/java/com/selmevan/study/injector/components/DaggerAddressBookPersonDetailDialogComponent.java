/*
 * Injects an AddressBookPersonDetailDialogActivity with a presenter built from an
 * AddressBookPersonDetailDialogModule. Builder takes the module and an ApplicationComponent, and
 * build requires both. Construction runs initialize, which wraps the module's presenter factory in
 * DoubleCheck and gives that provider to the activity's members injector. inject only forwards to
 * that injector, so all injection for the dialog activity goes through this component's one cached
 * presenter provider.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AddressBookPersonDetailDialogModule;
import com.selmevan.study.injector.modules.AddressBookPersonDetailDialogModule_ProvideAddressBookPersonDetailDialogPresenterImplFactory;
import com.selmevan.study.presenter.impl.AddressBookPersonDetailDialogPresenterImpl;
import com.selmevan.study.ui.activity.AddressBookPersonDetailDialogActivity;
import com.selmevan.study.ui.activity.AddressBookPersonDetailDialogActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressBookPersonDetailDialogComponent
    implements AddressBookPersonDetailDialogComponent {
  /**
   * Declared before the provider, but field order has no effect; what matters is that initialize
   * assigns the provider first.
   */
  private MembersInjector<AddressBookPersonDetailDialogActivity> addressBookPersonDetailDialogActivityMembersInjector;

  private Provider<AddressBookPersonDetailDialogPresenterImpl> provideAddressBookPersonDetailDialogPresenterImplProvider;

  private DaggerAddressBookPersonDetailDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps one presenter per component: the first get creates it, and later gets
    // reuse it, including across several injected activities.
    this.provideAddressBookPersonDetailDialogPresenterImplProvider =
        DoubleCheck.provider(
            AddressBookPersonDetailDialogModule_ProvideAddressBookPersonDetailDialogPresenterImplFactory
                .create(builder.addressBookPersonDetailDialogModule));

    // Reads the provider field set just above; reversing these two assignments would hand create a
    // null provider.
    this.addressBookPersonDetailDialogActivityMembersInjector =
        AddressBookPersonDetailDialogActivity_MembersInjector.create(
            this.provideAddressBookPersonDetailDialogPresenterImplProvider);
  }

  @Override
  public void inject(AddressBookPersonDetailDialogActivity addressBookPersonDetailDialogActivity) {
    addressBookPersonDetailDialogActivityMembersInjector.injectMembers(
        addressBookPersonDetailDialogActivity);
  }

  public static final class Builder {
    private AddressBookPersonDetailDialogModule addressBookPersonDetailDialogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming whichever required piece is still null,
     * checking the module first.
     */
    public AddressBookPersonDetailDialogComponent build() {
      if (addressBookPersonDetailDialogModule == null) {
        throw new IllegalStateException(
            AddressBookPersonDetailDialogModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressBookPersonDetailDialogComponent(this);
    }

    public Builder addressBookPersonDetailDialogModule(
        AddressBookPersonDetailDialogModule addressBookPersonDetailDialogModule) {
      // checkNotNull rejects null immediately with NullPointerException, so build's checks only
      // catch a setter that was never called.
      this.addressBookPersonDetailDialogModule =
          Preconditions.checkNotNull(addressBookPersonDetailDialogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
